/*
 * Binds a gallery screen into a GalleryActivity. It looks up the toolbar views and a
 * ViewPagerFixed, forwards back_layout clicks to target.OnClick, and forwards page selection to
 * target.onPageSelected. The binder holds the clicked view and the page listener so that unbind
 * can remove exactly those. The scroll callbacks are left empty, so only selection reaches the
 * target.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.view.ViewPagerFixed;

public class GalleryActivity_ViewBinding<T extends GalleryActivity> implements Unbinder {
  protected T target;

  private View view2131755497;

  /**
   * Stored because removeOnPageChangeListener needs the same instance that was added.
   */
  private ViewPager.OnPageChangeListener view2131755668OnPageChangeListener;

  private View view2131755668;

  @UiThread
  public GalleryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    // The field is cast to ViewPagerFixed, while the listener below casts the same view to
    // ViewPager. Both casts succeed only because ViewPagerFixed is a ViewPager.
    view = Utils.findRequiredView(source, R.id.gallery, "field 'gallery' and method 'onPageSelected'");
    target.gallery = Utils.castView(view, R.id.gallery, "field 'gallery'", ViewPagerFixed.class);
    view2131755668 = view;
    view2131755668OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        // Only the selected index is forwarded. Swiping from page 0 to page 1 calls
        // target.onPageSelected(1).
        target.onPageSelected(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131755668OnPageChangeListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.back_img = null;
    target.title_txt = null;
    target.gallery = null;

    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    ((ViewPager) view2131755668).removeOnPageChangeListener(view2131755668OnPageChangeListener);
    view2131755668OnPageChangeListener = null;
    view2131755668 = null;

    this.target = null;
  }
}
