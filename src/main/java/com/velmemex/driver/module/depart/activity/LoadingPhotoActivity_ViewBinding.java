/*
 * Binds the activity's RecyclerView from the layout after the base binding runs, failing when the
 * id is absent. unbind clears that field after the base unbind.
 */
package com.velmemex.driver.module.depart.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

public class LoadingPhotoActivity_ViewBinding<T extends LoadingPhotoActivity> extends SimpleActivity_ViewBinding<T> {

  public LoadingPhotoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mRecyclerView = null;
  }
}
