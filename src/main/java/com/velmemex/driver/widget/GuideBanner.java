/*
 * Onboarding pager built on an indicator banner whose items are drawable resource ids. Each page
 * inflates an item layout, loads its image through the shared image loader, and shows a login
 * button only on the last page. Clicking that button forwards to an optional jump listener. The
 * constructor asks the base banner not to show its bar on the last page.
 */
package com.velmemex.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.velmemex.driver.R;
import com.velmemex.driver.util.ViewFindUtil;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;

public class GuideBanner extends BaseIndicatorBanner<Integer, GuideBanner> {

   private OnJumpClickListener onJumpClickListener;

    public GuideBanner(Context context){
        // Both shorter constructors delegate here so setBarShowWhenLast runs on every construction
        // path.
        this(context, null, 0);
    }

    public GuideBanner(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public GuideBanner(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        setBarShowWhenLast(false);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.item_guide_pager, null);
        ImageView imageView = ViewFindUtil.find(inflate, com.lxj.xpopup.R.id.image);
        TextView loginButton = ViewFindUtil.find(inflate, R.id.login);
        Integer resid = mDatas.get(position);
        // With three items only position 2 shows the button; INVISIBLE keeps its space so every
        // page lays out alike.
        loginButton.setVisibility(position == mDatas.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        ImageLoaderUtil.getInstance().loadImage(mContext, resid, imageView);
        // The listener field is read at click time, so pages built before setOnJumpClickListener
        // still forward clicks.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onJumpClickListener != null) {
                    onJumpClickListener.onJumpClick();
                }
            }
        });
        return inflate;
    }

    public interface OnJumpClickListener {
        void onJumpClick();
    }

    public void setOnJumpClickListener(OnJumpClickListener onJumpClickListener) {
        this.onJumpClickListener = onJumpClickListener;
    }
}
