/*
 * Gives typed access to activity_entry_redesign, a LinearLayout root that must contain a
 * NavigationView with id nav_view. Each inflate overload builds the tree and delegates to bind.
 * bind searches below the root for nav_view and either returns a binding holding both views or
 * throws an exception that names the missing id.
 */
package com.telleza.ce.vszp.patient.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telleza.ce.vszp.patient.presentation.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityEntryRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by id under the root, so it is always a different view from rootView.
   */
  @NonNull
  public final NavigationView navView;

  private ActivityEntryRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that addView below is the only place attaching happens;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_entry_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets the failed lookup break out to one shared error path, and at that
    // point id still holds the resource id that was searched for.
    missingId: {
      id = R.id.nav_view;
      // findChildViewById returns null when no view under the root has this id, and that null
      // sends control to the error path.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new ActivityEntryRedesignBinding((LinearLayout) rootView, navView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in a readable form such as :id/nav_view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
