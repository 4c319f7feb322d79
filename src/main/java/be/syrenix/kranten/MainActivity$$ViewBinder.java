/*
 * Wires MainActivity's views for ButterKnife. bind looks up each required view in the source by
 * resource id, casts four of them into the activity's fields, and attaches click listeners that
 * forward the Facebook image and twelve numbered buttons to the activity's matching methods.
 * unbind clears only the four field references, and the click listeners stay on their views.
 */
package be.syrenix.kranten;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets this binder serve MainActivity or any subclass. The target fields are
 * assigned directly, so they cannot be private.
 */
public class MainActivity$$ViewBinder<T extends be.syrenix.kranten.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. findRequiredView fails with the quoted
   * description when an id is absent from the source, so each id here must exist in the bound
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plus_one_button, "field 'mPlusOneButton'");
    // castView converts the found view to the declared type of the field it is assigned to.
    target.mPlusOneButton = finder.castView(view, R.id.plus_one_button, "field 'mPlusOneButton'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'");
    target.txtToolbarTitle = finder.castView(view, R.id.txtToolbarTitle, "field 'txtToolbarTitle'");
    view = finder.findRequiredView(source, R.id.llKranten, "field 'llKranten'");
    target.llKranten = finder.castView(view, R.id.llKranten, "field 'llKranten'");
    // The imgFacebook view is not kept in a field; only its listener holds a reference to target.
    view = finder.findRequiredView(source, R.id.imgFacebook, "method 'shareFacebook'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap starts the
    // share once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.shareFacebook(p0);
      }
    });
    // Each button from btn1 to btn12 maps to the load method with the same number. The method name
    // in the description only appears in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.btn1, "method 'load1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'load2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "method 'load3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn4, "method 'load4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn5, "method 'load5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn6, "method 'load6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load6(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn7, "method 'load7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load7(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn8, "method 'load8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load8(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn9, "method 'load9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load9(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn10, "method 'load10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load10(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn11, "method 'load11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load11(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn12, "method 'load12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.load12(p0);
      }
    });
  }

  /**
   * Only field references are nulled, which releases the views from the activity. The listeners
   * installed in bind are not removed and still refer to target.
   */
  @Override public void unbind(T target) {
    target.mPlusOneButton = null;
    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.llKranten = null;
  }
}
