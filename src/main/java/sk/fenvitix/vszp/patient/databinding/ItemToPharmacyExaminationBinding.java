/*
 * Wraps one inflated pharmacy examination row and exposes its thirteen child views as final,
 * typed, non-null fields, so callers never look views up themselves. Either inflate overload
 * builds the view tree and hands it to bind. bind finds every required child by resource ID and
 * calls the private constructor only when all of them are present; otherwise it throws naming the
 * first missing ID. The binding keeps nothing but these references, and getRoot returns the same
 * FrameLayout that bind received, which is the view callers place on screen.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * A binding is tied to the one view tree it was built from, and its fields never change after
 * construction; a different tree needs its own bind call.
 */
public final class ItemToPharmacyExaminationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to FrameLayout, so a layout whose
   * top element is another type fails with ClassCastException rather than a missing-ID error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemToPharmacyExaminationBackpayAmount;

  @NonNull
  public final TextView itemToPharmacyExaminationBackpayAmountLabel;

  @NonNull
  public final TextView itemToPharmacyExaminationCheaperMedicaments;

  /**
   * The only child typed as LinearLayout. The assignment in bind checks the found view's class, so
   * the layout must declare this ID on a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout itemToPharmacyExaminationLayout;

  @NonNull
  public final TextView itemToPharmacyExaminationMedicamentName;

  @NonNull
  public final TextView itemToPharmacyExaminationMedicamentNameLabel;

  @NonNull
  public final TextView itemToPharmacyExaminationRecipeClosestDate;

  @NonNull
  public final TextView itemToPharmacyExaminationRecipeClosestDateLabel;

  @NonNull
  public final TextView itemToPharmacyExaminationRecipeValidityDate;

  @NonNull
  public final TextView itemToPharmacyExaminationRecipeValidityDateLabel;

  @NonNull
  public final TextView itemToPharmacyExaminationRepeatableRecipe;

  @NonNull
  public final TextView itemToPharmacyExaminationSavingAmount;

  @NonNull
  public final TextView itemToPharmacyExaminationSavingAmountLabel;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ItemToPharmacyExaminationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemToPharmacyExaminationBackpayAmount,
      @NonNull TextView itemToPharmacyExaminationBackpayAmountLabel,
      @NonNull TextView itemToPharmacyExaminationCheaperMedicaments,
      @NonNull LinearLayout itemToPharmacyExaminationLayout,
      @NonNull TextView itemToPharmacyExaminationMedicamentName,
      @NonNull TextView itemToPharmacyExaminationMedicamentNameLabel,
      @NonNull TextView itemToPharmacyExaminationRecipeClosestDate,
      @NonNull TextView itemToPharmacyExaminationRecipeClosestDateLabel,
      @NonNull TextView itemToPharmacyExaminationRecipeValidityDate,
      @NonNull TextView itemToPharmacyExaminationRecipeValidityDateLabel,
      @NonNull TextView itemToPharmacyExaminationRepeatableRecipe,
      @NonNull TextView itemToPharmacyExaminationSavingAmount,
      @NonNull TextView itemToPharmacyExaminationSavingAmountLabel) {
    this.rootView = rootView;
    this.itemToPharmacyExaminationBackpayAmount = itemToPharmacyExaminationBackpayAmount;
    this.itemToPharmacyExaminationBackpayAmountLabel = itemToPharmacyExaminationBackpayAmountLabel;
    this.itemToPharmacyExaminationCheaperMedicaments = itemToPharmacyExaminationCheaperMedicaments;
    this.itemToPharmacyExaminationLayout = itemToPharmacyExaminationLayout;
    this.itemToPharmacyExaminationMedicamentName = itemToPharmacyExaminationMedicamentName;
    this.itemToPharmacyExaminationMedicamentNameLabel = itemToPharmacyExaminationMedicamentNameLabel;
    this.itemToPharmacyExaminationRecipeClosestDate = itemToPharmacyExaminationRecipeClosestDate;
    this.itemToPharmacyExaminationRecipeClosestDateLabel = itemToPharmacyExaminationRecipeClosestDateLabel;
    this.itemToPharmacyExaminationRecipeValidityDate = itemToPharmacyExaminationRecipeValidityDate;
    this.itemToPharmacyExaminationRecipeValidityDateLabel = itemToPharmacyExaminationRecipeValidityDateLabel;
    this.itemToPharmacyExaminationRepeatableRecipe = itemToPharmacyExaminationRepeatableRecipe;
    this.itemToPharmacyExaminationSavingAmount = itemToPharmacyExaminationSavingAmount;
    this.itemToPharmacyExaminationSavingAmountLabel = itemToPharmacyExaminationSavingAmountLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the view to add to a hierarchy or hand back as a
    // list row.
    return rootView;
  }

  @NonNull
  public static ItemToPharmacyExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPharmacyExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. A non-null parent still
    // lets the inflater create layout parameters for the root that match the parent's type.
    View root = inflater.inflate(R.layout.item_to_pharmacy_examination, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups and checks run whether or not the view was just attached to a parent.
    return bind(root);
  }

  @NonNull
  public static ItemToPharmacyExaminationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves id holding
    // the ID that was not found. Lookups run in the listed order; when several children are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.item_to_pharmacy_examination_backpay_amount;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when no view carries the ID, which is what the null test below relies on.
      TextView itemToPharmacyExaminationBackpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationBackpayAmount == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_backpay_amount_label;
      TextView itemToPharmacyExaminationBackpayAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationBackpayAmountLabel == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_cheaper_medicaments;
      TextView itemToPharmacyExaminationCheaperMedicaments = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationCheaperMedicaments == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_layout;
      // Assigning the result to a LinearLayout checks its class, so a view with this ID of another
      // type raises ClassCastException here, not the missing-ID exception.
      LinearLayout itemToPharmacyExaminationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationLayout == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_medicament_name;
      TextView itemToPharmacyExaminationMedicamentName = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationMedicamentName == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_medicament_name_label;
      TextView itemToPharmacyExaminationMedicamentNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationMedicamentNameLabel == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_recipe_closest_date;
      TextView itemToPharmacyExaminationRecipeClosestDate = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationRecipeClosestDate == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_recipe_closest_date_label;
      TextView itemToPharmacyExaminationRecipeClosestDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationRecipeClosestDateLabel == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_recipe_validity_date;
      TextView itemToPharmacyExaminationRecipeValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationRecipeValidityDate == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_recipe_validity_date_label;
      TextView itemToPharmacyExaminationRecipeValidityDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationRecipeValidityDateLabel == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_repeatable_recipe;
      TextView itemToPharmacyExaminationRepeatableRecipe = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationRepeatableRecipe == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_saving_amount;
      TextView itemToPharmacyExaminationSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationSavingAmount == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_examination_saving_amount_label;
      TextView itemToPharmacyExaminationSavingAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyExaminationSavingAmountLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The FrameLayout cast is the last check,
      // so a root of another type fails only at this point.
      return new ItemToPharmacyExaminationBinding((FrameLayout) rootView,
          itemToPharmacyExaminationBackpayAmount, itemToPharmacyExaminationBackpayAmountLabel,
          itemToPharmacyExaminationCheaperMedicaments, itemToPharmacyExaminationLayout,
          itemToPharmacyExaminationMedicamentName, itemToPharmacyExaminationMedicamentNameLabel,
          itemToPharmacyExaminationRecipeClosestDate,
          itemToPharmacyExaminationRecipeClosestDateLabel,
          itemToPharmacyExaminationRecipeValidityDate,
          itemToPharmacyExaminationRecipeValidityDateLabel,
          itemToPharmacyExaminationRepeatableRecipe, itemToPharmacyExaminationSavingAmount,
          itemToPharmacyExaminationSavingAmountLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message
    // identifies the view. It throws its own resources exception if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a binding with every field set or throws here, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
