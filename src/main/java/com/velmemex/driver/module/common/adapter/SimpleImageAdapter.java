/*
 * Pages through a list of image URLs, one zoomable PhotoView per page. instantiateItem inflates
 * the page, registers this adapter as both tap listeners, stores the PhotoView by position and
 * passes the URL to the shared image loader with a placeholder. destroyItem takes the page out of
 * the container. A tap on or outside the photo finishes the hosting screen, so the constructor's
 * context must be a SimpleImageActivity or the casts in the tap callbacks throw.
 */
package com.velmemex.driver.module.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velmemex.driver.R;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.widget.imageloader.ImageLoader;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.luck.picture.lib.photoview.OnOutsidePhotoTapListener;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class SimpleImageAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {

    private Context context;
    private LayoutInflater inflater;

    /**
     * PhotoViews keyed by page position; each instantiateItem puts its view here, replacing any
     * earlier view stored for the same position.
     */
    private SparseArray<PhotoView> photoViews = new SparseArray<>();
    /**
     * Backing list; the page count and each page's image come straight from it, so it must stay
     * non-null.
     */
    private List<String> urls;

    public SimpleImageAdapter(Context context, @NonNull List<String> urls){
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.urls = urls;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false so the view can be added once below with explicit
        // MATCH_PARENT sizes.
        View itemView = inflater.inflate(R.layout.item_photoview, container, false);
        PhotoView photoView = (PhotoView)itemView.findViewById(R.id.photo_view);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnPhotoTapListener(this);
        photoView.setOnOutsidePhotoTapListener(this);

        photoViews.put(position, photoView);

        ImageLoader imageLoader=new ImageLoader.Builder()
                .url(urls.get(position))
                .placeHolder(R.drawable.ic_def_place_holder)
                .imgView(photoView)
                .build();
        ImageLoaderUtil.getInstance().loadImage(context,imageLoader);
        // The page view itself is returned as the page key, which is why isViewFromObject compares
        // by identity and destroyItem can cast the key back to a View.
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
        return view == object;
    }

    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        ((SimpleImageActivity)context).finish();
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((SimpleImageActivity)context).finish();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
