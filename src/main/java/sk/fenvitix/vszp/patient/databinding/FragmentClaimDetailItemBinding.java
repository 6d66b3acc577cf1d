/*
 * Binds the claim detail item layout, whose root is a ScrollView, to typed fields for a list
 * container, two separators and a storno button. inflate builds the layout from its resource and
 * passes the root to bind. bind looks up the four children in a fixed order and stops at the first
 * absent one to throw; otherwise it wraps them with the root. Each field is final and set once in
 * the private constructor.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentClaimDetailItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so any view at that id satisfies bind.
   */
  @NonNull
  public final View fragmentClaimDetailItemViewFooterSeparator;

  @NonNull
  public final LinearLayout fragmentClaimDetailItemViewList;

  @NonNull
  public final View fragmentClaimDetailItemViewSeparator;

  @NonNull
  public final Button stornoButton;

  /**
   * Private. The two View arguments share a type, so swapping them would still compile but would
   * exchange the two separators.
   */
  private FragmentClaimDetailItemBinding(@NonNull ScrollView rootView,
      @NonNull View fragmentClaimDetailItemViewFooterSeparator,
      @NonNull LinearLayout fragmentClaimDetailItemViewList,
      @NonNull View fragmentClaimDetailItemViewSeparator, @NonNull Button stornoButton) {
    this.rootView = rootView;
    this.fragmentClaimDetailItemViewFooterSeparator = fragmentClaimDetailItemViewFooterSeparator;
    this.fragmentClaimDetailItemViewList = fragmentClaimDetailItemViewList;
    this.fragmentClaimDetailItemViewSeparator = fragmentClaimDetailItemViewSeparator;
    this.stornoButton = stornoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_claim_detail_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The footer separator is checked first, so if it and the list are both missing, its id is
      // the one reported.
      id = R.id.fragment_claim_detail_item_view_footer_separator;
      View fragmentClaimDetailItemViewFooterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimDetailItemViewFooterSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_claim_detail_item_view_list;
      LinearLayout fragmentClaimDetailItemViewList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimDetailItemViewList == null) {
        break missingId;
      }

      id = R.id.fragment_claim_detail_item_view_separator;
      View fragmentClaimDetailItemViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimDetailItemViewSeparator == null) {
        break missingId;
      }

      id = R.id.storno_button;
      Button stornoButton = ViewBindings.findChildViewById(rootView, id);
      if (stornoButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when all four children
      // were found.
      return new FragmentClaimDetailItemBinding((ScrollView) rootView,
          fragmentClaimDetailItemViewFooterSeparator, fragmentClaimDetailItemViewList,
          fragmentClaimDetailItemViewSeparator, stornoButton);
    }
    // E.g. "sk.fenvitix.vszp.patient:id/storno_button" when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding with a NullPointerException naming its resource, never with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
