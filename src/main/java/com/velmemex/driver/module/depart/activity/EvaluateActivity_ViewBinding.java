/*
 * Connects an evaluation screen's views to fields of its activity. A text input, five star images
 * and a submit view are looked up from the source through the Finder, and each star gets a click
 * listener that forwards to the activity's onClick. The constructor runs after the base binding.
 * unbind reverses the work: it clears the activity fields, then detaches the star listeners.
 */
package com.velmemex.driver.module.depart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

public class EvaluateActivity_ViewBinding<T extends EvaluateActivity>
        extends SimpleActivity_ViewBinding<T> {
  /**
   * Each starNView keeps the bound star view after construction so unbind can still remove its
   * click listener once the matching activity field has been nulled.
   */
  private View star1View;

  private View star2View;

  private View star3View;

  private View star4View;

  private View star5View;

  public EvaluateActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails with the quoted description when the layout lacks the id, so a
    // missing input stops binding instead of leaving a null field.
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    View view;
    // The view is looked up once, cast into the activity field, remembered for unbind and given a
    // listener; the same four steps repeat for each of the five stars.
    view = finder.findRequiredView(source, com.velmemex.driver.R.id.iv_star1, "field 'iv_star1' and method 'onClick'");
    target.iv_star1 = finder.castView(view, com.velmemex.driver.R.id.iv_star1, "field 'iv_star1'", ImageView.class);
    star1View = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then passes the
    // view to onClick, which can tell the stars apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, com.velmemex.driver.R.id.iv_star2, "field 'iv_star2' and method 'onClick'");
    target.iv_star2 = finder.castView(view, com.velmemex.driver.R.id.iv_star2, "field 'iv_star2'", ImageView.class);
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, com.velmemex.driver.R.id.iv_star3, "field 'iv_star3' and method 'onClick'");
    target.iv_star3 = finder.castView(view, com.velmemex.driver.R.id.iv_star3, "field 'iv_star3'", ImageView.class);
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, com.velmemex.driver.R.id.iv_star4, "field 'iv_star4' and method 'onClick'");
    target.iv_star4 = finder.castView(view, com.velmemex.driver.R.id.iv_star4, "field 'iv_star4'", ImageView.class);
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, com.velmemex.driver.R.id.iv_star5, "field 'iv_star5' and method 'onClick'");
    target.iv_star5 = finder.castView(view, com.velmemex.driver.R.id.iv_star5, "field 'iv_star5'", ImageView.class);
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit view is bound as a plain View and gets no listener here.
    target.btn_submit = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
  }

  @Override
  public void unbind() {
    // target is captured locally before super.unbind runs, and every clear below uses that local
    // reference.
    T target = this.target;

    super.unbind();
    target.et_content = null;
    target.iv_star1 = null;
    target.iv_star2 = null;
    target.iv_star3 = null;
    target.iv_star4 = null;
    target.iv_star5 = null;
    target.btn_submit = null;

    // Removing the listeners releases the anonymous listeners, which reference the activity; the
    // starNView fields still hold the views at this point, so the order after the field clears
    // works.
    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
  }
}
