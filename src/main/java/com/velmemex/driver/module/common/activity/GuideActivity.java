/*
 * First-run guide that shows three images in an auto-scrolling banner. The banner's jump callback
 * calls enterApp. enterApp writes guide_version, opens MainActivity or LoginActivity depending on
 * the stored login_state flag, and finishes this screen.
 */
package com.velmemex.driver.module.common.activity;

import android.graphics.Color;
import android.view.WindowManager;

import butterknife.BindView;

import com.flyco.banner.anim.select.ZoomInEnter;
import com.flyco.banner.transform.FadeSlideTransformer;
import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.widget.GuideBanner;

import java.util.ArrayList;

/**
 * @desc: 引导页
 */

public class GuideActivity extends SimpleActivity {


    @BindView(R.id.guide_banner)
    GuideBanner mGuideBanner;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initEventAndData() {
        initBanner();

    }

    @Override
    protected void initWindowFlags() {
        super.initWindowFlags();
        // Together these flags let the guide images draw over the whole screen, including behind
        // the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    protected void initListeners() {
        // The jump callback is the only path in this class that leaves the guide.
        mGuideBanner.setOnJumpClickListener(new GuideBanner.OnJumpClickListener() {
            @Override
            public void onJumpClick() {
                enterApp();
            }
        });
    }

    /**
     * 进入应用
     */
    private void enterApp() {

        // Written before navigation, so the value is saved even though the activity finishes right
        // after.
        SpUtil.getInstance().putInt("guide_version", 1);

        // login_state defaults to false, so a device with no stored state goes to the login
        // screen.
        if (SpUtil.getInstance().getBoolean("login_state", false)) {
            openActivity(MainActivity.class);
        } else {
            openActivity(LoginActivity.class);
        }
        // Finishing removes the guide from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    private void initBanner() {

        // The chained setters configure the indicator look, the page-change animation and the bar
        // padding, then load the image list. startScroll runs last, on the fully configured
        // banner.
        mGuideBanner.setIndicatorWidth(6)
                .setIndicatorHeight(6)
                .setIndicatorGap(7)
                .setIndicatorCornerRadius(3.5f)
                .setIndicatorSelectColor(Color.rgb(39, 39, 39))
                .setIndicatorUnselectColor(Color.rgb(147, 146, 138))
                .setSelectAnimClass(ZoomInEnter.class)
                .setTransformerClass(FadeSlideTransformer.class)
                .barPadding(0, 32, 0, 32)
                .setSource(getGuideImages())
                .startScroll();
    }

    /**
     * 装载引导图
     */
    private ArrayList<Integer> getGuideImages() {
        // Pages appear in the order the drawables are added.
        ArrayList<Integer> list = new ArrayList<>();

        list.add(R.drawable.img_guide_1);
        list.add(R.drawable.img_guide_2);
        list.add(R.drawable.img_guide_3);

        return list;
    }
}
