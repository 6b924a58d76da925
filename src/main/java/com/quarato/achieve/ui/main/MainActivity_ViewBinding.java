/*
 * Links MainActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each field's view by resource id through the Finder and stores it on the
 * target. unbind then sets the same fields to null and drops the target, so each binding can be
 * unbound only once.
 */
package com.quarato.achieve.ui.main;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarato.achieve.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: findRequiredViewAsType fails when the id is not found in source or
   * the view is not of the given class, and the quoted field name appears in that failure message.
   */
  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    // Kept so that unbind can clear the same object later.
    this.target = target;

    // Every view field of MainActivity set here is set back to null in unbind, so a field added to
    // one list must also be added to the other.
    target.root = finder.findRequiredViewAsType(source, R.id.main_root, "field 'root'", CoordinatorLayout.class);
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.main_app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.main_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    target.profileName = finder.findRequiredViewAsType(source, R.id.name, "field 'profileName'", TextView.class);
    target.level = finder.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    target.goals = finder.findRequiredViewAsType(source, R.id.goals, "field 'goals'", LinearLayout.class);
    target.shop = finder.findRequiredViewAsType(source, R.id.shop, "field 'shop'", LinearLayout.class);
    target.statistics = finder.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", LinearLayout.class);
    target.planner = finder.findRequiredViewAsType(source, R.id.planner, "field 'planner'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.attribute_list, "field 'recyclerView'", RecyclerView.class);
    target.addFab = finder.findRequiredViewAsType(source, R.id.attribute_add, "field 'addFab'", FloatingActionButton.class);
    target.mOverlay = finder.findRequiredViewAsType(source, R.id.overlay, "field 'mOverlay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields removes the activity's references to the views, and any of these fields
    // read after this point is null.
    target.root = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.profileName = null;
    target.level = null;
    target.progress = null;
    target.avatar = null;
    target.goals = null;
    target.shop = null;
    target.statistics = null;
    target.planner = null;
    target.recyclerView = null;
    target.addFab = null;
    target.mOverlay = null;

    // Marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
