/*
 * Vertical LinearLayout base for item views. Its only constructor takes attributes and a default
 * style attribute, then sets the orientation.
 */
package com.velmemex.driver.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 地址条目的基类：竖向排列，子类把各自的布局加载进来
 */
public class BaseItemLayout extends LinearLayout {

    public BaseItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
