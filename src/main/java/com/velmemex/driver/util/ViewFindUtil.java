/*
 * Finds child views by id, either directly or through a per-view cache that hold keeps in the
 * parent view's tag.
 */
package com.velmemex.driver.util;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtil {


    public static <T extends View> T find(View view, int viewId) {
        return (T) view.findViewById(viewId);
    }

    public static <T extends View> T hold(View view, int viewId) {
        // The tag must be unused or already hold this SparseArray. Any other tag object makes the
        // cast throw a ClassCastException.
        SparseArray<View> viewArray = (SparseArray<View>) view.getTag();
        if (viewArray == null) {
            viewArray = new SparseArray<View>();
            view.setTag(viewArray);
        }
        View childView = viewArray.get(viewId);
        // A lookup that found nothing is stored as null, so it is looked up again on the next
        // call.
        if (childView == null) {
            childView = view.findViewById(viewId);
            viewArray.put(viewId, childView);
        }
        return (T) childView;
    }
}
