// Stand-in for FlycoBanner (not served): a pager of item views with a bar of indicator dots.
// No auto-scrolling; the pages move by swiping.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.banner.anim.BaseAnimator;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends RelativeLayout {

    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    protected ViewPager mViewPager;
    protected LinearLayout mIndicatorBar;
    private final List<View> mIndicators = new ArrayList<>();
    private boolean mBarShowWhenLast = true;
    private float mIndicatorWidth = 6, mIndicatorHeight = 6, mIndicatorGap = 8, mIndicatorCornerRadius = 3;
    private int mSelectColor = 0xFFFFFFFF, mUnselectColor = 0x88FFFFFF;
    private Class<? extends BaseAnimator> mSelectAnimClass;

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorBar = new LinearLayout(context);
        mIndicatorBar.setGravity(Gravity.CENTER);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIndicatorBar, barParams);
    }

    public abstract View onCreateItemView(int position);

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public T setSource(List<E> list) {
        mDatas = list;
        return (T) this;
    }

    public T setBarShowWhenLast(boolean barShowWhenLast) {
        mBarShowWhenLast = barShowWhenLast;
        return (T) this;
    }

    public T setIndicatorWidth(float width) {
        mIndicatorWidth = width;
        return (T) this;
    }

    public T setIndicatorHeight(float height) {
        mIndicatorHeight = height;
        return (T) this;
    }

    public T setIndicatorGap(float gap) {
        mIndicatorGap = gap;
        return (T) this;
    }

    public T setIndicatorCornerRadius(float cornerRadius) {
        mIndicatorCornerRadius = cornerRadius;
        return (T) this;
    }

    public T setIndicatorSelectColor(int color) {
        mSelectColor = color;
        return (T) this;
    }

    public T setIndicatorUnselectColor(int color) {
        mUnselectColor = color;
        return (T) this;
    }

    public T setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
        mSelectAnimClass = selectAnimClass;
        return (T) this;
    }

    public T setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        try {
            mViewPager.setPageTransformer(true, transformerClass.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return (T) this;
    }

    public T barPadding(float left, float top, float right, float bottom) {
        mIndicatorBar.setPadding(dp(left), dp(top), dp(right), dp(bottom));
        return (T) this;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** Builds the pages and the indicators from the source. */
    public void startScroll() {
        // The page count is just the source size, with no wrap-around as in FlycoBanner's looping
        // pager, so swiping stops at the first and last item.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = onCreateItemView(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mIndicatorBar.removeAllViews();
        mIndicators.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            View indicator = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(mIndicatorWidth), dp(mIndicatorHeight));
            params.leftMargin = i == 0 ? 0 : dp(mIndicatorGap);
            mIndicatorBar.addView(indicator, params);
            mIndicators.add(indicator);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentIndicator(position);
            }
        });
        setCurrentIndicator(mViewPager.getCurrentItem());
    }

    private void setCurrentIndicator(int position) {
        for (int i = 0; i < mIndicators.size(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(dp(mIndicatorCornerRadius));
            drawable.setColor(i == position ? mSelectColor : mUnselectColor);
            mIndicators.get(i).setBackground(drawable);
        }
        if (mSelectAnimClass != null && position < mIndicators.size()) {
            try {
                mSelectAnimClass.newInstance().playOn(mIndicators.get(position));
            } catch (ReflectiveOperationException ignored) {
            }
        }
        mIndicatorBar.setVisibility(!mBarShowWhenLast && position == mDatas.size() - 1 ? GONE : VISIBLE);
    }
}
