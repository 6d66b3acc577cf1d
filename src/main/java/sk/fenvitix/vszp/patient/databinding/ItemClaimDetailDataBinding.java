/*
 * Binds the item_claim_detail_data layout, a RelativeLayout row with an arrow image and two text
 * views. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * and hand it to bind. bind looks up the three children in field order, stops at the first missing
 * one and throws an exception naming it; otherwise it builds the binding from the found views.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemClaimDetailDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClaimDetailDataImageArrow;

  /**
   * Not a child: holds the root RelativeLayout itself, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout itemClaimDetailDataLayout;

  @NonNull
  public final TextView itemClaimDetailDataTextClaimName;

  @NonNull
  public final TextView itemClaimDetailDataTextClaimText;

  private ItemClaimDetailDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClaimDetailDataImageArrow,
      @NonNull RelativeLayout itemClaimDetailDataLayout,
      @NonNull TextView itemClaimDetailDataTextClaimName,
      @NonNull TextView itemClaimDetailDataTextClaimText) {
    this.rootView = rootView;
    this.itemClaimDetailDataImageArrow = itemClaimDetailDataImageArrow;
    this.itemClaimDetailDataLayout = itemClaimDetailDataLayout;
    this.itemClaimDetailDataTextClaimName = itemClaimDetailDataTextClaimName;
    this.itemClaimDetailDataTextClaimText = itemClaimDetailDataTextClaimText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_claim_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimDetailDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both the arrow and the name text are missing, only the
      // arrow's id appears in the exception.
      ImageView itemClaimDetailDataImageArrow = ViewBindings.findChildViewById(rootView, R.id.item_claim_detail_data_image_arrow);
      if (itemClaimDetailDataImageArrow == null) {
        id = R.id.item_claim_detail_data_image_arrow;
        break missingId;
      }

      // No lookup is needed because this field is the root, so this step never reaches the
      // missing-id branch; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemClaimDetailDataLayout = (RelativeLayout) rootView;

      TextView itemClaimDetailDataTextClaimName = ViewBindings.findChildViewById(rootView, R.id.item_claim_detail_data_text_claim_name);
      if (itemClaimDetailDataTextClaimName == null) {
        id = R.id.item_claim_detail_data_text_claim_name;
        break missingId;
      }

      TextView itemClaimDetailDataTextClaimText = ViewBindings.findChildViewById(rootView, R.id.item_claim_detail_data_text_claim_text);
      if (itemClaimDetailDataTextClaimText == null) {
        id = R.id.item_claim_detail_data_text_claim_text;
        break missingId;
      }

      return new ItemClaimDetailDataBinding((RelativeLayout) rootView, itemClaimDetailDataImageArrow,
          itemClaimDetailDataLayout, itemClaimDetailDataTextClaimName, itemClaimDetailDataTextClaimText);
    }
    // Reached only through a break; id holds the first missing view and is turned into its full
    // resource name, ending in id/item_claim_detail_data_text_claim_text when that text is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
