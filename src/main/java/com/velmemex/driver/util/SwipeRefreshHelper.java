/*
 * Helps screens set up and drive a SwipeRefreshLayout: setting its progress colour and refresh
 * listener, starting or stopping the spinner, and toggling whether the gesture is allowed. The
 * overload that takes an AppBarLayout also links the gesture to the app bar, so pull-to-refresh
 * works only while the bar is fully expanded.
 */
package com.velmemex.driver.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.velmemex.driver.R;

/**
 * 下拉刷新处理类
 */
public class SwipeRefreshHelper {

    /**
     * 屏蔽构造函数
     */
    private SwipeRefreshHelper() {
        // The AssertionError stops instantiation even through reflection, so the class is used
        // only through its static methods.
        throw new AssertionError();
    }

    /**
     * 控制下拉刷新
     *
     * @param isRefresh 是否刷新，true则开启刷新动画，false则停止
     */
    public static void controlRefresh(SwipeRefreshLayout refreshLayout, boolean isRefresh) {
        // setRefreshing is called only when the wanted state differs from the current one. A null
        // layout is ignored, so this is harmless after the view is gone.
        if (refreshLayout != null && isRefresh != refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(isRefresh);
        }
    }

    public static void enableRefresh(SwipeRefreshLayout refreshLayout, boolean enabled) {
        if (refreshLayout != null)
            refreshLayout.setEnabled(enabled);
    }

    public static void init(final SwipeRefreshLayout refreshLayout, AppBarLayout appBarLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(listener);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the app bar is fully expanded and negative as it collapses.
                // For example, -40 disables the refresh gesture so a downward scroll expands the
                // bar instead.
                if (i >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }


    /**
     * 初始化
     *
     * @param refreshLayout 控件
     * @param listener      下拉刷新监听
     */
    public static void init(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {

        // 设置下拉进度的主题颜色
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        refreshLayout.setOnRefreshListener(listener);
    }


}
