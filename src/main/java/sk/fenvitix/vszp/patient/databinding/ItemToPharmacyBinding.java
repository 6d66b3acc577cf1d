/*
 * Binds the item_to_pharmacy layout to typed fields: a FrameLayout holding three value texts
 * (doctor name, prescription date, saving amount), each with its own label text. Both inflate
 * overloads inflate the layout detached, attach it to parent only when attachToParent is true, and
 * pass the root to bind. bind looks up all six children by id and either returns the binding or
 * throws, naming the first one missing. The FrameLayout cast happens only after every lookup has
 * succeeded.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemToPharmacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemToPharmacyDoctorName;

  @NonNull
  public final TextView itemToPharmacyDoctorNameLabel;

  @NonNull
  public final TextView itemToPharmacyPrescriptionDate;

  @NonNull
  public final TextView itemToPharmacyPrescriptionDateLabel;

  @NonNull
  public final TextView itemToPharmacySavingAmount;

  @NonNull
  public final TextView itemToPharmacySavingAmountLabel;

  private ItemToPharmacyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemToPharmacyDoctorName, @NonNull TextView itemToPharmacyDoctorNameLabel,
      @NonNull TextView itemToPharmacyPrescriptionDate,
      @NonNull TextView itemToPharmacyPrescriptionDateLabel,
      @NonNull TextView itemToPharmacySavingAmount,
      @NonNull TextView itemToPharmacySavingAmountLabel) {
    this.rootView = rootView;
    this.itemToPharmacyDoctorName = itemToPharmacyDoctorName;
    this.itemToPharmacyDoctorNameLabel = itemToPharmacyDoctorNameLabel;
    this.itemToPharmacyPrescriptionDate = itemToPharmacyPrescriptionDate;
    this.itemToPharmacyPrescriptionDateLabel = itemToPharmacyPrescriptionDateLabel;
    this.itemToPharmacySavingAmount = itemToPharmacySavingAmount;
    this.itemToPharmacySavingAmountLabel = itemToPharmacySavingAmountLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attaching is done separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_to_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToPharmacyBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Lookups run in pairs, value before label: doctor name, its label, prescription date, its
    // label, saving amount, its label. If both the date label and the saving amount are absent,
    // only the date label is reported, because the block stops at the first miss.
    missingId: {
      TextView itemToPharmacyDoctorName = ViewBindings.findChildViewById(rootView, R.id.item_to_pharmacy_doctor_name);
      if (itemToPharmacyDoctorName == null) {
        id = R.id.item_to_pharmacy_doctor_name;
        break missingId;
      }

      TextView itemToPharmacyDoctorNameLabel = ViewBindings.findChildViewById(rootView, R.id.item_to_pharmacy_doctor_name_label);
      if (itemToPharmacyDoctorNameLabel == null) {
        id = R.id.item_to_pharmacy_doctor_name_label;
        break missingId;
      }

      TextView itemToPharmacyPrescriptionDate = ViewBindings.findChildViewById(rootView, R.id.item_to_pharmacy_prescription_date);
      if (itemToPharmacyPrescriptionDate == null) {
        id = R.id.item_to_pharmacy_prescription_date;
        break missingId;
      }

      TextView itemToPharmacyPrescriptionDateLabel = ViewBindings.findChildViewById(rootView, R.id.item_to_pharmacy_prescription_date_label);
      if (itemToPharmacyPrescriptionDateLabel == null) {
        id = R.id.item_to_pharmacy_prescription_date_label;
        break missingId;
      }

      TextView itemToPharmacySavingAmount = ViewBindings.findChildViewById(rootView, R.id.item_to_pharmacy_saving_amount);
      if (itemToPharmacySavingAmount == null) {
        id = R.id.item_to_pharmacy_saving_amount;
        break missingId;
      }

      TextView itemToPharmacySavingAmountLabel = ViewBindings.findChildViewById(rootView, R.id.item_to_pharmacy_saving_amount_label);
      if (itemToPharmacySavingAmountLabel == null) {
        id = R.id.item_to_pharmacy_saving_amount_label;
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // after all six lookups have passed, not a missing-view error.
      return new ItemToPharmacyBinding((FrameLayout) rootView, itemToPharmacyDoctorName,
          itemToPharmacyDoctorNameLabel, itemToPharmacyPrescriptionDate,
          itemToPharmacyPrescriptionDateLabel, itemToPharmacySavingAmount,
          itemToPharmacySavingAmountLabel);
    }
    // The name has the form package:type/entry, e.g.
    // sk.fenvitix.vszp.patient:id/item_to_pharmacy_saving_amount, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
