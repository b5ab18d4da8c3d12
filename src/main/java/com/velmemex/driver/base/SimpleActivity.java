/*
 * Base activity that wires an optional toolbar and app bar layout into the support action bar.
 * ButterKnife binds mToolbar and mAppBarLayout; initToolbar then builds an ActionBarHelper only
 * when both views exist. Title changes pass through onTitleChanged into the helper's custom title
 * view. The presenter and injection hooks are empty for subclasses that need neither.
 */
package com.velmemex.driver.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.velmemex.driver.R;

public abstract class SimpleActivity extends BaseAppCompatActivity {

    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @Nullable
    @BindView(R.id.app_bar_layout)
    protected AppBarLayout mAppBarLayout;

    protected ActionBarHelper mActionBarHelper;

    @Override
    protected abstract int getLayout();

    @Override
    protected abstract void initEventAndData();

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        initToolbarHelper();
    }


    /**
     * Both bound views must exist; if either is missing, mActionBarHelper stays null and no
     * support action bar is set.
     */
    protected void initToolbarHelper() {
        if (mToolbar != null && mAppBarLayout != null) {
            // This must come before the helper is created, because the ActionBarHelper constructor
            // captures getSupportActionBar().
            setSupportActionBar(mToolbar);
            mActionBarHelper = createActionBarHelper();
            mActionBarHelper.init();

            // View elevation exists only from API 21, so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setElevation(6.6f);
            }
        }
    }

    @Override protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);

        // The helper is null when the layout lacked the toolbar views.
        if (mActionBarHelper != null) {
            mActionBarHelper.setTitle(title);
        }
    }

    public ActionBarHelper createActionBarHelper() {
        return new ActionBarHelper();
    }



    /**
     * Inner class that uses the enclosing activity's action bar, title and mToolbar; mTitle holds
     * the drawer-closed title and mDrawerTitle the drawer-open one.
     */
    public class ActionBarHelper {
        private final ActionBar actionBar;

        public CharSequence mTitle;
        public CharSequence mDrawerTitle;

        public TextView toolbarTitle;

        public ActionBarHelper() {
            this.actionBar = getSupportActionBar();
        }

        public void init() {
            if (actionBar == null) {
                return;
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);

            // Both titles start as the activity title; if the toolbar contains a toolbar_title
            // view, the built-in title is hidden and that view shows the title instead.
            mTitle = mDrawerTitle = getTitle();
            toolbarTitle = mToolbar.findViewById(R.id.toolbar_title);
            if (toolbarTitle != null && getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                toolbarTitle.setText(mTitle);
            }
        }

        public void onDrawerClosed() {
            if (actionBar == null) {
                return;
            }
            actionBar.setTitle(mTitle);
        }

        public void onDrawerOpened() {
            if (actionBar == null) {
                return;
            }
            actionBar.setTitle(mDrawerTitle);
        }

        public void setDisplayHomeAsUpEnabled(boolean enable) {
            if (actionBar == null) {
                return;
            }
            actionBar.setDisplayHomeAsUpEnabled(enable);
        }

        /**
         * This updates only the custom title view; the action bar's own title changes only in
         * onDrawerClosed.
         */
        public void setTitle(CharSequence title) {
            mTitle = title;
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
            }
        }

        public void setDrawerTitle(CharSequence drawerTitle) {
            mDrawerTitle = drawerTitle;
        }

    }

    protected void setAppBarLayoutAlpha(float alpha){
        mAppBarLayout.setAlpha(alpha);
    }

    protected void setAppBarLayoutVisibility(boolean b){
        if(b){
            mAppBarLayout.setVisibility(View.VISIBLE);
        }else{
            mAppBarLayout.setVisibility(View.GONE);
        }
    }
}
