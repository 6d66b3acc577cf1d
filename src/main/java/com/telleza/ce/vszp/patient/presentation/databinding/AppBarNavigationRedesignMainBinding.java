/*
 * Gives typed access to app_bar_navigation_redesign_main, a ConstraintLayout root holding a bottom
 * ComposeView, a CoordinatorLayout, a shadow view and a Toolbar. It can be inflated on its own,
 * and it is also used as a nested binding: ActivityRedesignMainBinding.bind passes its included
 * view to this bind. Because of that, a view missing here makes the outer bind fail with this
 * class's error message. The lookups run in declaration order, and only the first view that is
 * missing gets reported.
 */
package com.telleza.ce.vszp.patient.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telleza.ce.vszp.patient.presentation.R;

public final class AppBarNavigationRedesignMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bottomComposeNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This field is typed as a plain View, so any widget carrying the id shadow_bottom_bar satisfies
   * the lookup, and callers get no widget-specific methods.
   */
  @NonNull
  public final View shadowBottomBar;

  /**
   * This is the AppCompat Toolbar. A view with this id that is of another type would fail the
   * assignment from findChildViewById with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final Toolbar toolbar;

  private AppBarNavigationRedesignMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bottomComposeNavigationView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View shadowBottomBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomComposeNavigationView = bottomComposeNavigationView;
    this.coordinatorLayout = coordinatorLayout;
    this.shadowBottomBar = shadowBottomBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavigationRedesignMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavigationRedesignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and attached only by addView when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_bar_navigation_redesign_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNavigationRedesignMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are four lookups in a row, and id is overwritten before each one. If both
    // coordinator_layout and toolbar were missing, the break happens while id is still
    // coordinator_layout, so only that name shows up in the message.
    missingId: {
      id = R.id.bottom_compose_navigation_view;
      ComposeView bottomComposeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.shadow_bottom_bar;
      View shadowBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottomBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so when this is called from the outer binding, the
      // included view must also be a ConstraintLayout or this throws ClassCastException.
      return new AppBarNavigationRedesignMainBinding((ConstraintLayout) rootView,
          bottomComposeNavigationView, coordinatorLayout, shadowBottomBar, toolbar);
    }
    // This is reached only by break from one of the four checks, and it reports the id that was
    // being searched for at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
