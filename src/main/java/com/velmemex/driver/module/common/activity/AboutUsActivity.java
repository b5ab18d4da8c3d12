/*
 * Static about screen that inflates its layout and writes a version label into the version_name
 * TextView. It registers no listeners.
 */
package com.velmemex.driver.module.common.activity;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;

/**
 * @desc: 关于我们
 */

public class AboutUsActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEventAndData() {
        TextView versionName = findViewById(R.id.version_name);
        // The label is a fixed literal, so the shown version changes only when this string is
        // edited.
        String versionStr = "V 2.2.7";
        versionName.setText(versionStr);


    }

    @Override
    protected void initListeners() {

    }
}
