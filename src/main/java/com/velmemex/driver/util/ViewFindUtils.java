/*
 * Same logic as ViewFindUtil: find does an uncached findViewById, and hold caches each found child
 * in a SparseArray stored as the parent view's tag.
 */
package com.velmemex.driver.util;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {


    public static <T extends View> T find(View view, int viewId) {
        return (T) view.findViewById(viewId);

    }

    /**
     * View优化，以View的tag缓存查找过的子View
     *
     * @param view   View
     * @param viewId viewId
     */
    public static <T extends View> T hold(View view, int viewId) {
        // The parent's tag is taken over for the cache. A tag of any other type throws a
        // ClassCastException here, and overwriting the tag later drops the cache.
        SparseArray<View> viewArray = (SparseArray<View>) view.getTag();
        if (viewArray == null) {
            viewArray = new SparseArray<View>();
            view.setTag(viewArray);
        }
        View childView = viewArray.get(viewId);
        // Null results are cached as null and so are searched for again on each call, until a view
        // with that id is found.
        if (childView == null) {
            childView = view.findViewById(viewId);
            viewArray.put(viewId, childView);
        }
        return (T) childView;
    }
}
