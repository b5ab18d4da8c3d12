package com.velmemex.driver.module.common.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;
import com.velmemex.driver.util.SpUtil;

public class SplashActivity extends SimpleActivity {
    /**
     * Length of the fade in milliseconds; navigation waits for it, so it sets how long the splash
     * stays up.
     */
    private final static int animationDuration = 1500;
    @BindView(R.id.copyright)
    TextView copyright;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        ObjectAnimator copyrightObjectAnimator = ObjectAnimator.ofFloat(copyright, "alpha", 0.7f, 1f);
        if (copyrightObjectAnimator != null) {
            copyrightObjectAnimator.setDuration(animationDuration);
            copyrightObjectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    navigateNext();
                }
            });
            copyrightObjectAnimator.start();
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initWindowFlags() {
        super.initWindowFlags();
        // These flags let the splash layout extend past the usual screen insets.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onBackPressed() {

    }


    private boolean needsGuide() {
        int guideVersion = SpUtil.getInstance().getInt("guide_version", 0);
        return guideVersion < 1;
    }

    private void navigateNext() {
        // A missing "login_state" counts as logged out, which leads to LoginActivity.
        boolean isLogin = SpUtil.getInstance().getBoolean("login_state", false);
        if (isLogin) {
            openActivity(MainActivity.class);
        } else {
            openActivity(LoginActivity.class);
        }
        // Finishing removes the splash from the back stack.
        finish();
    }
}
