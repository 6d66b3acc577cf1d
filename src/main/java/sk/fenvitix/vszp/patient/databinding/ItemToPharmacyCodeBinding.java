/*
 * Binds the item_to_pharmacy_code layout's child views to typed final fields, so callers reach
 * each child without repeated lookups. inflate creates the view tree without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind looks up every required
 * child by id in a fixed order. It throws on the first id it cannot find; otherwise it casts the
 * root to RotateLayout and builds the binding.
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

import com.github.rongi.rotate_layout.layout.RotateLayout;

import sk.fenvitix.vszp.patient.R;

public final class ItemToPharmacyCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RotateLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final TextView itemToPharmacyCodeImageEanCode;

  @NonNull
  public final TextView itemToPharmacyCodeTextBirthNumber;

  @NonNull
  public final TextView itemToPharmacyCodeTextBirthNumberLabel;

  @NonNull
  public final TextView itemToPharmacyCodeTextEanCode;

  @NonNull
  public final TextView itemToPharmacyCodeTextInsuredPersonLabel;

  @NonNull
  public final TextView itemToPharmacyCodeTextInsuredPersonName;

  @NonNull
  public final TextView itemToPharmacyCodeTextMedicamentName;

  @NonNull
  public final TextView itemToPharmacyCodeTextMedicamentSigned;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemToPharmacyCodeBinding(@NonNull RotateLayout rootView,
      @NonNull TextView itemToPharmacyCodeImageEanCode,
      @NonNull TextView itemToPharmacyCodeTextBirthNumber,
      @NonNull TextView itemToPharmacyCodeTextBirthNumberLabel,
      @NonNull TextView itemToPharmacyCodeTextEanCode,
      @NonNull TextView itemToPharmacyCodeTextInsuredPersonLabel,
      @NonNull TextView itemToPharmacyCodeTextInsuredPersonName,
      @NonNull TextView itemToPharmacyCodeTextMedicamentName,
      @NonNull TextView itemToPharmacyCodeTextMedicamentSigned,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.itemToPharmacyCodeImageEanCode = itemToPharmacyCodeImageEanCode;
    this.itemToPharmacyCodeTextBirthNumber = itemToPharmacyCodeTextBirthNumber;
    this.itemToPharmacyCodeTextBirthNumberLabel = itemToPharmacyCodeTextBirthNumberLabel;
    this.itemToPharmacyCodeTextEanCode = itemToPharmacyCodeTextEanCode;
    this.itemToPharmacyCodeTextInsuredPersonLabel = itemToPharmacyCodeTextInsuredPersonLabel;
    this.itemToPharmacyCodeTextInsuredPersonName = itemToPharmacyCodeTextInsuredPersonName;
    this.itemToPharmacyCodeTextMedicamentName = itemToPharmacyCodeTextMedicamentName;
    this.itemToPharmacyCodeTextMedicamentSigned = itemToPharmacyCodeTextMedicamentSigned;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToPharmacyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPharmacyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot false lets the parent generate the root's
    // layout params. Attaching is left to the check below. If attachToParent is true, parent must
    // be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_to_pharmacy_code, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater's flag keeps root pointing at the layout's
      // own root, not the parent. That way bind searches the right tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToPharmacyCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so after a break, id still names the view that
    // failed. Lookups run in field order and stop at the first miss. If several views are absent,
    // only the earliest one in this order is reported.
    missingId: {
      id = R.id.item_to_pharmacy_code_image_ean_code;
      TextView itemToPharmacyCodeImageEanCode = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeImageEanCode == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_code_text_birth_number;
      TextView itemToPharmacyCodeTextBirthNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeTextBirthNumber == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_code_text_birth_number_label;
      TextView itemToPharmacyCodeTextBirthNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeTextBirthNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_code_text_ean_code;
      TextView itemToPharmacyCodeTextEanCode = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeTextEanCode == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_code_text_insured_person_label;
      TextView itemToPharmacyCodeTextInsuredPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeTextInsuredPersonLabel == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_code_text_insured_person_name;
      TextView itemToPharmacyCodeTextInsuredPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeTextInsuredPersonName == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_code_text_medicament_name;
      TextView itemToPharmacyCodeTextMedicamentName = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeTextMedicamentName == null) {
        break missingId;
      }

      id = R.id.item_to_pharmacy_code_text_medicament_signed;
      TextView itemToPharmacyCodeTextMedicamentSigned = ViewBindings.findChildViewById(rootView, id);
      if (itemToPharmacyCodeTextMedicamentSigned == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast assumes the layout's root element
      // is a RotateLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ItemToPharmacyCodeBinding((RotateLayout) rootView, itemToPharmacyCodeImageEanCode,
          itemToPharmacyCodeTextBirthNumber, itemToPharmacyCodeTextBirthNumberLabel,
          itemToPharmacyCodeTextEanCode, itemToPharmacyCodeTextInsuredPersonLabel,
          itemToPharmacyCodeTextInsuredPersonName, itemToPharmacyCodeTextMedicamentName,
          itemToPharmacyCodeTextMedicamentSigned, linearLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // birth-number label view is absent, id holds
    // R.id.item_to_pharmacy_code_text_birth_number_label. The message then ends with
    // id/item_to_pharmacy_code_text_birth_number_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause in bind or either inflate overload.
    // It reaches their callers directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
