/*
 * Wires SendReceiptActivity's five view fields from the layout and routes clicks on three of them,
 * the express name, the image and the upload button, into the activity's single onClick. Each
 * required lookup fails if its id is missing or the view has the wrong type. The three clickable
 * views are kept in fields so unbind can detach their listeners, and each listener is a
 * DebouncingOnClickListener, which drops a repeat tap that follows too closely.
 */
package com.velmemex.driver.module.record.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

public class SendReceiptActivity_ViewBinding<T extends SendReceiptActivity> extends SimpleActivity_ViewBinding<T> {
    private View expressNameView;
    private View imageView;
    private View uploadButtonView;

    public SendReceiptActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        target.mAddressName = finder.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast.
        View view = finder.findRequiredView(source, R.id.express_name, "field 'mExpressName' and method 'onClick'");
        target.mExpressName = finder.castView(view, R.id.express_name, "field 'mExpressName'", TextView.class);
        expressNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mExpressNum = finder.findRequiredViewAsType(source, R.id.express_num, "field 'mExpressNum'", EditText.class);
        // This id comes from com.lxj.xpopup.R, the same R class the activity's @BindView uses for
        // the image.
        view = finder.findRequiredView(source, com.lxj.xpopup.R.id.image, "field 'image' and method 'onClick'");
        target.image = finder.castView(view, com.lxj.xpopup.R.id.image, "field 'image'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.upload_btn, "field 'mUploadBtn' and method 'onClick'");
        target.mUploadBtn = finder.castView(view, R.id.upload_btn, "field 'mUploadBtn'", TextView.class);
        uploadButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mAddressName = null;
        target.mExpressName = null;
        target.mExpressNum = null;
        target.image = null;
        target.mUploadBtn = null;

        // Clearing the listeners stops the views from calling onClick on the unbound activity.
        expressNameView.setOnClickListener(null);
        expressNameView = null;
        imageView.setOnClickListener(null);
        imageView = null;
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
    }
}
