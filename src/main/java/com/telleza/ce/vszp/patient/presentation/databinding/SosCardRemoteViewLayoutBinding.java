/*
 * Gives typed access to sos_card_remote_view_layout, a LinearLayout root with five TextViews and
 * five LinearLayouts, each reached by its own id. inflate builds the tree and delegates to bind.
 * bind checks all ten ids one after another in a fixed order and throws for the first one that is
 * missing, so a binding exists only if every view was found. The TextViews and the LinearLayouts
 * with matching prefixes are held as separate fields, and callers can change a text or its
 * surrounding row on their own.
 */
package com.telleza.ce.vszp.patient.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telleza.ce.vszp.patient.presentation.R;

public final class SosCardRemoteViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sosNotificationAllergies;

  /**
   * This is looked up by its own id, independent of sosNotificationAllergies; the binding does not
   * check whether one contains the other.
   */
  @NonNull
  public final LinearLayout sosNotificationAllergiesRoot;

  @NonNull
  public final TextView sosNotificationBloodType;

  @NonNull
  public final LinearLayout sosNotificationBloodTypeRoot;

  /**
   * This is a LinearLayout rather than a button, so any action on it depends entirely on the code
   * that uses the binding.
   */
  @NonNull
  public final LinearLayout sosNotificationCall;

  /**
   * This row is found by id like the other fields, and nothing in bind relates it to the text
   * views.
   */
  @NonNull
  public final LinearLayout sosNotificationFirstDataRow;

  @NonNull
  public final TextView sosNotificationMedications;

  @NonNull
  public final LinearLayout sosNotificationMedicationsRoot;

  @NonNull
  public final TextView sosNotificationName;

  @NonNull
  public final TextView sosNotificationPhoneNumber;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private SosCardRemoteViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sosNotificationAllergies,
      @NonNull LinearLayout sosNotificationAllergiesRoot,
      @NonNull TextView sosNotificationBloodType,
      @NonNull LinearLayout sosNotificationBloodTypeRoot, @NonNull LinearLayout sosNotificationCall,
      @NonNull LinearLayout sosNotificationFirstDataRow, @NonNull TextView sosNotificationMedications,
      @NonNull LinearLayout sosNotificationMedicationsRoot, @NonNull TextView sosNotificationName,
      @NonNull TextView sosNotificationPhoneNumber) {
    this.rootView = rootView;
    this.sosNotificationAllergies = sosNotificationAllergies;
    this.sosNotificationAllergiesRoot = sosNotificationAllergiesRoot;
    this.sosNotificationBloodType = sosNotificationBloodType;
    this.sosNotificationBloodTypeRoot = sosNotificationBloodTypeRoot;
    this.sosNotificationCall = sosNotificationCall;
    this.sosNotificationFirstDataRow = sosNotificationFirstDataRow;
    this.sosNotificationMedications = sosNotificationMedications;
    this.sosNotificationMedicationsRoot = sosNotificationMedicationsRoot;
    this.sosNotificationName = sosNotificationName;
    this.sosNotificationPhoneNumber = sosNotificationPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosCardRemoteViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosCardRemoteViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so addView below is the only place attaching happens. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sos_card_remote_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosCardRemoteViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This is a sequence of ten lookups, and id is overwritten before each one. The order decides
    // which name is reported: if both sos_notification_call and sos_notification_name were
    // missing, the break comes at the fifth check, and the message names sos_notification_call.
    missingId: {
      id = R.id.sos_notification_allergies;
      // findChildViewById returns null when no view under the root has this id, and that null
      // stops binding straight away.
      TextView sosNotificationAllergies = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationAllergies == null) {
        break missingId;
      }

      id = R.id.sos_notification_allergies_root;
      LinearLayout sosNotificationAllergiesRoot = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationAllergiesRoot == null) {
        break missingId;
      }

      id = R.id.sos_notification_blood_type;
      TextView sosNotificationBloodType = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationBloodType == null) {
        break missingId;
      }

      id = R.id.sos_notification_blood_type_root;
      LinearLayout sosNotificationBloodTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationBloodTypeRoot == null) {
        break missingId;
      }

      id = R.id.sos_notification_call;
      LinearLayout sosNotificationCall = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationCall == null) {
        break missingId;
      }

      id = R.id.sos_notification_first_data_row;
      LinearLayout sosNotificationFirstDataRow = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationFirstDataRow == null) {
        break missingId;
      }

      id = R.id.sos_notification_medications;
      TextView sosNotificationMedications = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationMedications == null) {
        break missingId;
      }

      id = R.id.sos_notification_medications_root;
      LinearLayout sosNotificationMedicationsRoot = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationMedicationsRoot == null) {
        break missingId;
      }

      id = R.id.sos_notification_name;
      TextView sosNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationName == null) {
        break missingId;
      }

      id = R.id.sos_notification_phone_number;
      TextView sosNotificationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (sosNotificationPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten views are found, so a root of another
      // type throws ClassCastException and not the missing-view error.
      return new SosCardRemoteViewLayoutBinding((LinearLayout) rootView, sosNotificationAllergies,
          sosNotificationAllergiesRoot, sosNotificationBloodType, sosNotificationBloodTypeRoot,
          sosNotificationCall, sosNotificationFirstDataRow, sosNotificationMedications,
          sosNotificationMedicationsRoot, sosNotificationName, sosNotificationPhoneNumber);
    }
    // The numeric id left in id is turned back into its full resource name, so the message points
    // to the exact view from the layout that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
