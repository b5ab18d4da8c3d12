/*
 * Gives typed access to the four views of the complaint-or-advice layout. The static inflate and
 * bind methods turn a LayoutInflater or an existing root view into a binding, and the subclass
 * constructor fills the final view fields once. The two-argument inflate and the one-argument bind
 * pass DataBindingUtil's default component on to the deprecated forms, which take the component as
 * a plain Object. No field changes after construction, so the binding holds no mutable state of
 * its own.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.talnomex.driver.R;

/**
 * Holder for R.layout.fragment_complaint_or_advise: a toolbar with a back image, the tab strip and
 * the pager it drives. It declares no bindable variables.
 */
public abstract class FragmentComplaintOrAdviseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  protected FragmentComplaintOrAdviseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, Toolbar toolbar, ViewPager viewPager,
      SmartTabLayout viewPagerTab) {
    // The third argument is the number of observable fields the binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @NonNull
  public static FragmentComplaintOrAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params for the new view, and attachToRoot true also adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintOrAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComplaintOrAdviseBinding>inflateInternal(inflater, R.layout.fragment_complaint_or_advise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintOrAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintOrAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComplaintOrAdviseBinding>inflateInternal(inflater, R.layout.fragment_complaint_or_advise, null, false, component);
  }

  public static FragmentComplaintOrAdviseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintOrAdviseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_complaint_or_advise, since that layout id decides
    // which binding is built for it.
    return (FragmentComplaintOrAdviseBinding)bind(component, view, R.layout.fragment_complaint_or_advise);
  }
}
