/*
 * ButterKnife binding that looks up the required RecyclerView on UnloadPhotoActivity after the
 * base binding has run, and clears it on unbind.
 */
package com.velmemex.driver.module.depart.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

public class UnloadPhotoActivity_ViewBinding<T extends UnloadPhotoActivity> extends SimpleActivity_ViewBinding<T> {

    public UnloadPhotoActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        // Cleared after the base unbind.
        target.mRecyclerView = null;
    }
}
