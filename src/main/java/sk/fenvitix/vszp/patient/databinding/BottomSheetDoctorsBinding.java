/*
 * Binds the bottom_sheet_doctors layout: a LinearLayout root holding five texts for general,
 * dentist, gynecologist, specialist and laboratory-examination entries. inflate builds the tree,
 * and bind finds the five texts by id in order, throwing a NullPointerException that names the
 * first missing id. The root is exposed twice, through getRoot and as fragmentHistoryMenuBottom.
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

public final class BottomSheetDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetDoctorsTextDentist;

  @NonNull
  public final TextView bottomSheetDoctorsTextGeneral;

  @NonNull
  public final TextView bottomSheetDoctorsTextGynecologist;

  @NonNull
  public final TextView bottomSheetDoctorsTextLaboratoryExaminations;

  @NonNull
  public final TextView bottomSheetDoctorsTextSpecialist;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root, not by looking
   * up an id.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private BottomSheetDoctorsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetDoctorsTextDentist,
      @NonNull TextView bottomSheetDoctorsTextGeneral,
      @NonNull TextView bottomSheetDoctorsTextGynecologist,
      @NonNull TextView bottomSheetDoctorsTextLaboratoryExaminations,
      @NonNull TextView bottomSheetDoctorsTextSpecialist,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.bottomSheetDoctorsTextDentist = bottomSheetDoctorsTextDentist;
    this.bottomSheetDoctorsTextGeneral = bottomSheetDoctorsTextGeneral;
    this.bottomSheetDoctorsTextGynecologist = bottomSheetDoctorsTextGynecologist;
    this.bottomSheetDoctorsTextLaboratoryExaminations = bottomSheetDoctorsTextLaboratoryExaminations;
    this.bottomSheetDoctorsTextSpecialist = bottomSheetDoctorsTextSpecialist;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; the parent, when given,
    // provides its layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_doctors, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDoctorsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Lookups run dentist, general, gynecologist, laboratory examinations, specialist; only the
      // first absent one in that order is named in the exception.
      id = R.id.bottom_sheet_doctors_text_dentist;
      TextView bottomSheetDoctorsTextDentist = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDoctorsTextDentist == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_doctors_text_general;
      TextView bottomSheetDoctorsTextGeneral = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDoctorsTextGeneral == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_doctors_text_gynecologist;
      TextView bottomSheetDoctorsTextGynecologist = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDoctorsTextGynecologist == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_doctors_text_laboratory_examinations;
      TextView bottomSheetDoctorsTextLaboratoryExaminations = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDoctorsTextLaboratoryExaminations == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_doctors_text_specialist;
      TextView bottomSheetDoctorsTextSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDoctorsTextSpecialist == null) {
        break missingId;
      }

      // Runs after all five lookups, so a root that is a ViewGroup but not a LinearLayout passes
      // them and only then fails here with a ClassCastException.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as fragmentHistoryMenuBottom, so both
      // fields hold the same view.
      return new BottomSheetDoctorsBinding((LinearLayout) rootView, bottomSheetDoctorsTextDentist,
          bottomSheetDoctorsTextGeneral, bottomSheetDoctorsTextGynecologist,
          bottomSheetDoctorsTextLaboratoryExaminations, bottomSheetDoctorsTextSpecialist,
          fragmentHistoryMenuBottom);
    }
    // Turns the id of the first missing text into its resource name, for example one ending in
    // ":id/bottom_sheet_doctors_text_dentist", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
