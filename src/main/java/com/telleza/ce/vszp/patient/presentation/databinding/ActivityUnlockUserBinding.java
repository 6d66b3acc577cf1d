/*
 * Gives typed access to activity_unlock_user, a LinearLayout root holding a FragmentContainerView
 * with id content_layout. Here the fragment host is a child of the root, not the root itself, so
 * bind has to search for it and throws with the resource name when it is absent. Both inflate
 * overloads end in that same bind call.
 */
package com.telleza.ce.vszp.patient.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telleza.ce.vszp.patient.presentation.R;

public final class ActivityUnlockUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by the id content_layout under the root and is a separate view from the root
   * LinearLayout.
   */
  @NonNull
  public final FragmentContainerView contentLayout;

  private ActivityUnlockUserBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below does the attaching; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_unlock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends a failed lookup straight to the error path, with id still set to
    // content_layout.
    missingId: {
      id = R.id.content_layout;
      // This returns null if no view under the root carries this id, for example when it is passed
      // a view from a different layout.
      FragmentContainerView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      return new ActivityUnlockUserBinding((LinearLayout) rootView, contentLayout);
    }
    // The numeric id is turned back into its resource name, so the message names content_layout
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
