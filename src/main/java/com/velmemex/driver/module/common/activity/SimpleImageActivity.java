/*
 * Shows a swipeable pager of images from a list of URLs, opened at a given index, with a caption
 * of the form current/total. start puts the list and the index into the intent, initEventAndData
 * reads them back to fill the pager, and a page listener updates the caption on each swipe.
 */
package com.velmemex.driver.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;
import com.velmemex.driver.module.common.adapter.SimpleImageAdapter;
import com.velmemex.driver.widget.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageActivity extends SimpleActivity {

    @BindView(R.id.view_pager)
    FixedViewPager mViewPager;
    @BindView(R.id.tv_tip)
    TextView mTvTip;


    private List<String> imageUrls;
    private int currentPosition;


    /**
     * 启动这个Activity的Intent
     */
    public static void start(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, SimpleImageActivity.class);
        intent.putStringArrayListExtra("IMAGE_INFO", imageUrls);
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    /**
     * A single URL is wrapped in a one-element list and opened at index 0.
     */
    public static void start(Context context, String imageUrl) {
        ArrayList<String> imageUrls = new ArrayList<>(1);
        imageUrls.add(imageUrl);
        start(context, imageUrls, 0);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_simple_image;
    }


    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();

        imageUrls = intent.getStringArrayListExtra("IMAGE_INFO");
        currentPosition = intent.getIntExtra("POSITION", 0);

        // The caption uses a 1-based index: position 2 of 5 images formats 3 and 5 into the
        // image_index string.
        mTvTip.setText(String.format(getString(R.string.image_index), currentPosition + 1, imageUrls.size()));

        SimpleImageAdapter adapter = new SimpleImageAdapter(mContext, imageUrls);
        mViewPager.setAdapter(adapter);
        // Moves to the requested page after the adapter is set, since the pager has no pages
        // before then.
        mViewPager.setCurrentItem(currentPosition);
    }

    @Override
    protected void initListeners() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with the page shown, so the caption matches after
                // each swipe.
                currentPosition = position;
                mTvTip.setText(String.format(getString(R.string.image_index),
                                             currentPosition + 1,
                                             imageUrls.size()));
            }
        });
    }

}
