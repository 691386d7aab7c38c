/*
 * Binds the views of R.layout.activity_main, whose root must be a DrawerLayout. bind checks six
 * descendant ids in a fixed order, and the inflate overloads call bind after inflating. The root
 * is kept twice, as the private rootView returned by getRoot and as the public drawerLayout field,
 * both the same object. A missing descendant stops binding with a NullPointerException naming its
 * resource, so a constructed instance has every field set.
 */
package com.fenvitia.prabhakar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvitia.prabhakar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.irfaan008.irbottomnavigation.SpaceNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SpaceNavigationView bottomNavigation;

  /**
   * Same object that getRoot returns; bind takes it from the root view instead of searching by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout relBottomNavigation;

  @NonNull
  public final MaterialToolbar toolbarMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull SpaceNavigationView bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout linearLayoutMain,
      @NonNull NavigationView navView, @NonNull RelativeLayout relBottomNavigation,
      @NonNull MaterialToolbar toolbarMain) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.linearLayoutMain = linearLayoutMain;
    this.navView = navView;
    this.relBottomNavigation = relBottomNavigation;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own DrawerLayout, which bind then
    // casts; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_navigation is checked first, so if it is missing the root is never cast and the
      // error names this id.
      id = R.id.bottom_navigation;
      SpaceNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup; a root that is not a DrawerLayout throws
      // ClassCastException at this point rather than a missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_navigation;
      RelativeLayout relBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (relBottomNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      MaterialToolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, drawerLayout,
          fragmentContainer, linearLayoutMain, navView, relBottomNavigation, toolbarMain);
    }
    // id still holds the lookup that ran last, which is the one that returned null, because every
    // check breaks at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
