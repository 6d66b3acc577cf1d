/*
 * Gives typed access to the views of the item_my_examination_header layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from that layout resource and pass its root
 * to bind. bind looks up nine required children by id in a fixed order. When every lookup
 * succeeds, bind calls the private constructor, so each public field is set once and is never
 * null. Otherwise it throws a NullPointerException naming the first id it could not find. getRoot
 * returns the same root view the fields were found under.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public final class ItemMyExaminationHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout itemMyExaminationsHeaderDoctorHolder;

  public final ImageView itemMyExaminationsHeaderImageExamination;

  /**
   * The view found under this id must be a CViewRating, because the lookup result is assigned to
   * that type; a view of another class there makes bind fail with a ClassCastException.
   */
  public final CViewRating itemMyExaminationsHeaderRating;

  public final TextView itemMyExaminationsHeaderTextClinicAddress;

  public final TextView itemMyExaminationsHeaderTextClinicName;

  public final TextView itemMyExaminationsHeaderTextDate;

  public final TextView itemMyExaminationsHeaderTextDepartment;

  public final TextView itemMyExaminationsHeaderTextDoctorName;

  public final TextView itemMyExaminationsHeaderTextSendingDoctor;

  /**
   * Private so that bind is the only way in; bind calls it only after all nine lookups have
   * returned non-null views.
   */
  private ItemMyExaminationHeaderBinding(LinearLayout rootView,
      LinearLayout itemMyExaminationsHeaderDoctorHolder,
      ImageView itemMyExaminationsHeaderImageExamination, CViewRating itemMyExaminationsHeaderRating,
      TextView itemMyExaminationsHeaderTextClinicAddress,
      TextView itemMyExaminationsHeaderTextClinicName, TextView itemMyExaminationsHeaderTextDate,
      TextView itemMyExaminationsHeaderTextDepartment,
      TextView itemMyExaminationsHeaderTextDoctorName,
      TextView itemMyExaminationsHeaderTextSendingDoctor) {
    this.rootView = rootView;
    this.itemMyExaminationsHeaderDoctorHolder = itemMyExaminationsHeaderDoctorHolder;
    this.itemMyExaminationsHeaderImageExamination = itemMyExaminationsHeaderImageExamination;
    this.itemMyExaminationsHeaderRating = itemMyExaminationsHeaderRating;
    this.itemMyExaminationsHeaderTextClinicAddress = itemMyExaminationsHeaderTextClinicAddress;
    this.itemMyExaminationsHeaderTextClinicName = itemMyExaminationsHeaderTextClinicName;
    this.itemMyExaminationsHeaderTextDate = itemMyExaminationsHeaderTextDate;
    this.itemMyExaminationsHeaderTextDepartment = itemMyExaminationsHeaderTextDepartment;
    this.itemMyExaminationsHeaderTextDoctorName = itemMyExaminationsHeaderTextDoctorName;
    this.itemMyExaminationsHeaderTextSendingDoctor = itemMyExaminationsHeaderTextSendingDoctor;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is never attached and gets no layout params from a
   * parent.
   */
  public static ItemMyExaminationHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyExaminationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params; attaching is
    // done separately below, and with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_examination_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyExaminationHeaderBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so reaching the lines
    // after it means id holds the id that was not found.
    missingId: {
      id = R.id.item_my_examinations_header_doctor_holder;
      LinearLayout itemMyExaminationsHeaderDoctorHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderDoctorHolder == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_image_examination;
      ImageView itemMyExaminationsHeaderImageExamination = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderImageExamination == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_rating;
      CViewRating itemMyExaminationsHeaderRating = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderRating == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_text_clinic_address;
      TextView itemMyExaminationsHeaderTextClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderTextClinicAddress == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_text_clinic_name;
      TextView itemMyExaminationsHeaderTextClinicName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderTextClinicName == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_text_date;
      TextView itemMyExaminationsHeaderTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderTextDate == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_text_department;
      TextView itemMyExaminationsHeaderTextDepartment = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderTextDepartment == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_text_doctor_name;
      TextView itemMyExaminationsHeaderTextDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderTextDoctorName == null) {
        break missingId;
      }

      id = R.id.item_my_examinations_header_text_sending_doctor;
      TextView itemMyExaminationsHeaderTextSendingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemMyExaminationsHeaderTextSendingDoctor == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root is cast to LinearLayout only here,
      // so a missing child is reported before a root of the wrong type.
      return new ItemMyExaminationHeaderBinding((LinearLayout) rootView,
          itemMyExaminationsHeaderDoctorHolder, itemMyExaminationsHeaderImageExamination,
          itemMyExaminationsHeaderRating, itemMyExaminationsHeaderTextClinicAddress,
          itemMyExaminationsHeaderTextClinicName, itemMyExaminationsHeaderTextDate,
          itemMyExaminationsHeaderTextDepartment, itemMyExaminationsHeaderTextDoctorName,
          itemMyExaminationsHeaderTextSendingDoctor);
    }
    // For example, if the first five lookups succeed and the date view is absent, id still holds
    // R.id.item_my_examinations_header_text_date, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
