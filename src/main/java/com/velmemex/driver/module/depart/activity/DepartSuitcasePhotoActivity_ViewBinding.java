/*
 * ButterKnife binding for the suitcase photo screen: the constructor finds the required
 * RecyclerView and stores it in the activity's field, and unbind clears that field after the
 * parent binding unbinds.
 */
package com.velmemex.driver.module.depart.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

public class DepartSuitcasePhotoActivity_ViewBinding<T extends DepartSuitcasePhotoActivity> extends SimpleActivity_ViewBinding<T> {
  public DepartSuitcasePhotoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Fails if the id is missing from the layout, naming the field in its message.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
  }
}
