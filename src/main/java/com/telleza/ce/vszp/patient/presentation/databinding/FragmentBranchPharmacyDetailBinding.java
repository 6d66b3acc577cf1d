/*
 * Gives typed access to fragment_branch_pharmacy_detail, a FrameLayout root holding two
 * ComposeViews and a FrameLayout with id map_fragment. inflate builds the tree and calls bind,
 * which checks compose_back, compose_content and map_fragment in that order and throws for the
 * first one that is absent. The binding only hands out references; what goes into each view is
 * decided by the code that uses it.
 */
package com.telleza.ce.vszp.patient.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telleza.ce.vszp.patient.presentation.R;

public final class FragmentBranchPharmacyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeBack;

  @NonNull
  public final ComposeView composeContent;

  /**
   * This is typed as a FrameLayout, so the lookup only needs some FrameLayout with the id
   * map_fragment. The binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout mapFragment;

  private FragmentBranchPharmacyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeBack, @NonNull ComposeView composeContent,
      @NonNull FrameLayout mapFragment) {
    this.rootView = rootView;
    this.composeBack = composeBack;
    this.composeContent = composeContent;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so addView below is the only place attaching happens. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_branch_pharmacy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchPharmacyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks to one shared error path, with id holding the resource that was
    // searched for last.
    missingId: {
      id = R.id.compose_back;
      ComposeView composeBack = ViewBindings.findChildViewById(rootView, id);
      if (composeBack == null) {
        break missingId;
      }

      // Both ComposeViews are checked separately, so a layout that has only one of them still
      // fails here or at the check above.
      id = R.id.compose_content;
      ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout at this point, so a root of another type throws
      // ClassCastException after all three lookups have succeeded.
      return new FragmentBranchPharmacyDetailBinding((FrameLayout) rootView, composeBack,
          composeContent, mapFragment);
    }
    // For example, if compose_back is found but compose_content is missing, id was set to
    // compose_content before the break, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
