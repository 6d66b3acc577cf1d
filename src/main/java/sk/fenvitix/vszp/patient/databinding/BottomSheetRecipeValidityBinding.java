/*
 * Gives typed access to a bottom sheet layout with three text views (delivered, not delivered and
 * prescribed) plus its LinearLayout root. The inflate overloads create the tree from
 * R.layout.bottom_sheet_recipe_validity and pass its root to bind. bind checks each required child
 * in turn and either returns a complete binding or throws; it never returns a partial one. The
 * root is private and exposed through getRoot, while the other fields are public and final.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class BottomSheetRecipeValidityBinding implements ViewBinding {
  /**
   * Identical to fragmentHistoryMenuBottom; both come from the single rootView argument in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetRecipeValidityTextDelivered;

  @NonNull
  public final TextView bottomSheetRecipeValidityTextNotDelivered;

  @NonNull
  public final TextView bottomSheetRecipeValidityTextPrescribed;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private BottomSheetRecipeValidityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetRecipeValidityTextDelivered,
      @NonNull TextView bottomSheetRecipeValidityTextNotDelivered,
      @NonNull TextView bottomSheetRecipeValidityTextPrescribed,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.bottomSheetRecipeValidityTextDelivered = bottomSheetRecipeValidityTextDelivered;
    this.bottomSheetRecipeValidityTextNotDelivered = bottomSheetRecipeValidityTextNotDelivered;
    this.bottomSheetRecipeValidityTextPrescribed = bottomSheetRecipeValidityTextPrescribed;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static BottomSheetRecipeValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecipeValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent, if any, serves only for layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_recipe_validity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecipeValidityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run delivered, not delivered, prescribed; that order sets which id is reported
      // when several are missing.
      id = R.id.bottom_sheet_recipe_validity_text_delivered;
      TextView bottomSheetRecipeValidityTextDelivered = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecipeValidityTextDelivered == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recipe_validity_text_not_delivered;
      TextView bottomSheetRecipeValidityTextNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecipeValidityTextNotDelivered == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recipe_validity_text_prescribed;
      TextView bottomSheetRecipeValidityTextPrescribed = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecipeValidityTextPrescribed == null) {
        break missingId;
      }

      // Unlike the three text views this is not looked up: the root itself is cast, which throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      return new BottomSheetRecipeValidityBinding((LinearLayout) rootView,
          bottomSheetRecipeValidityTextDelivered, bottomSheetRecipeValidityTextNotDelivered,
          bottomSheetRecipeValidityTextPrescribed, fragmentHistoryMenuBottom);
    }
    // For example, with not delivered and prescribed both absent, id was last set to the not
    // delivered id, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
