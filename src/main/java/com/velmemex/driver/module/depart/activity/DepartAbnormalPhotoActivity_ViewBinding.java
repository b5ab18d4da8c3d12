/*
 * Binds DepartAbnormalPhotoActivity's layout to its fields and its click handler. The constructor
 * looks up each view by id and casts it into the matching target field. For the three image slots
 * and the upload button it also installs a debouncing listener that forwards clicks to
 * target.onClick. Those four views are kept here so that unbind can detach their listeners and
 * clear both the target fields and these references.
 */
package com.velmemex.driver.module.depart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class DepartAbnormalPhotoActivity_ViewBinding<T extends DepartAbnormalPhotoActivity> extends SimpleActivity_ViewBinding<T> {

    /**
     * Held only so unbind can remove the click listeners; the description field has no click
     * binding and needs none.
     */
    private View imageOneView;
    private View imageTwoView;
    private View imageThreeView;
    private View uploadBtnView;

    public DepartAbnormalPhotoActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // The required-view lookup throws when the layout lacks the id, with the quoted text
        // naming the field in the error.
        target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);

        View view;
        view = finder.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onClick'");
        target.imageOne = finder.castView(view, R.id.image_one, "field 'imageOne'", RoundedImageView.class);
        imageOneView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.image_two, "field 'imageTwo' and method 'onClick'");
        target.imageTwo = finder.castView(view, R.id.image_two, "field 'imageTwo'", RoundedImageView.class);
        imageTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.image_three, "field 'imageThree' and method 'onClick'");
        target.imageThree = finder.castView(view, R.id.image_three, "field 'imageThree'", RoundedImageView.class);
        imageThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The upload button shares the same onClick, and the activity tells the views apart by
        // their ids.
        view = finder.findRequiredView(source, R.id.upload_btn, "field 'mUploadBtn' and method 'onClick'");
        target.mUploadBtn = finder.castView(view, R.id.upload_btn, "field 'mUploadBtn'", TextView.class);
        uploadBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(){
        // The target is read into a local before super.unbind() runs, so its fields can still be
        // cleared afterwards.
        DepartAbnormalPhotoActivity target = (DepartAbnormalPhotoActivity)this.target;
        super.unbind();

        target.desc = null;
        target.imageOne = null;
        target.imageTwo = null;
        target.imageThree = null;
        target.mUploadBtn = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // into the unbound activity.
        imageOneView.setOnClickListener(null);
        imageOneView = null;
        imageTwoView.setOnClickListener(null);
        imageTwoView = null;
        imageThreeView.setOnClickListener(null);
        imageThreeView = null;
        uploadBtnView.setOnClickListener(null);
        uploadBtnView = null;
    }

}
