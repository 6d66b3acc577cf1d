/*
 * Binds the pharmacy interactions row, a RelativeLayout holding one ImageView and two TextViews,
 * to final typed fields. Both inflate overloads lead into bind, which finds each child by ID. It
 * builds the binding only when all three children exist; otherwise it throws an exception naming
 * the first missing ID.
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

public final class ItemToPharmacyInteractionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemToPharmacyImage;

  @NonNull
  public final TextView itemToPharmacySubtitleBelow;

  @NonNull
  public final TextView itemToPharmacyTextTitle;

  private ItemToPharmacyInteractionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemToPharmacyImage,
      @NonNull TextView itemToPharmacySubtitleBelow,
      @NonNull TextView itemToPharmacyTextTitle) {
    this.rootView = rootView;
    this.itemToPharmacyImage = itemToPharmacyImage;
    this.itemToPharmacySubtitleBelow = itemToPharmacySubtitleBelow;
    this.itemToPharmacyTextTitle = itemToPharmacyTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToPharmacyInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPharmacyInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the view
    // manually. Here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_to_pharmacy_interactions, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToPharmacyInteractionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first child not found. The
    // children are checked in the order image, subtitle, title.
    missingId: {
      id = R.id.item_to_pharmacy_image;
      ImageView itemToPharmacyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyImage == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_subtitle_below;
      TextView itemToPharmacySubtitleBelow = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacySubtitleBelow == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_text_title;
      TextView itemToPharmacyTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyTextTitle == null) {
        break missingId;
      }

      // Built only when all three lookups have found their views.
      return new ItemToPharmacyInteractionsBinding((RelativeLayout) rootView, itemToPharmacyImage,
          itemToPharmacySubtitleBelow, itemToPharmacyTextTitle);
    }
    // Converts the failing ID into its resource name for the exception text, because a raw integer
    // would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
