/*
 * Gives typed access to activity_redesign_main, a DrawerLayout root holding an included app bar, a
 * ComposeView for the drawer and a NavigationView. bind checks the children in a fixed order and
 * stops at the first one that is missing. For the included app bar it passes the found view to
 * AppBarNavigationRedesignMainBinding.bind, so that nested binding checks its own four children
 * before this one continues. The root is exposed twice, through getRoot and through the
 * drawerLayout field.
 */
package com.telleza.ce.vszp.patient.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telleza.ce.vszp.patient.presentation.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityRedesignMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the nested binding for the included app_bar_navigation layout, not a raw view, so its
   * toolbar and other children are reached through this field.
   */
  @NonNull
  public final AppBarNavigationRedesignMainBinding appBarNavigation;

  @NonNull
  public final ComposeView drawerComposeView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityRedesignMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarNavigationRedesignMainBinding appBarNavigation,
      @NonNull ComposeView drawerComposeView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarNavigation = appBarNavigation;
    this.drawerComposeView = drawerComposeView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedesignMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedesignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so addView below is the only place attaching happens; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redesign_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedesignMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out to one shared error path, with id left set to the resource
    // that was not found.
    missingId: {
      id = R.id.app_bar_navigation;
      View appBarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (appBarNavigation == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException when a view inside the included
      // layout is missing; that exception leaves this method directly, so its message names the
      // inner id rather than one of this layout's ids.
      AppBarNavigationRedesignMainBinding binding_appBarNavigation = AppBarNavigationRedesignMainBinding.bind(appBarNavigation);

      id = R.id.drawer_compose_view;
      ComposeView drawerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (drawerComposeView == null) {
        break missingId;
      }

      // drawerLayout is not looked up and so can never be missing, but a root that is not a
      // DrawerLayout fails this cast with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityRedesignMainBinding((DrawerLayout) rootView, binding_appBarNavigation,
          drawerComposeView, drawerLayout, navView);
    }
    // This is reached only through break. For example, if the app bar is found but the drawer
    // ComposeView is absent, id was last set to drawer_compose_view, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
