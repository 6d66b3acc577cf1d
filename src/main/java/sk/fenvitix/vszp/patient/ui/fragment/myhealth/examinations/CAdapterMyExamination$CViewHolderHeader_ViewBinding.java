/*
 * Connects the nine header fields of CViewHolderHeader, the CViewRating included, to views found
 * by id in source, and nulls them all on unbind. Each constructor call binds exactly one holder. A
 * second unbind throws IllegalStateException because target is cleared on the first.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public class CAdapterMyExamination$CViewHolderHeader_ViewBinding implements Unbinder {
  private CAdapterMyExamination.CViewHolderHeader target;

  @UiThread
  public CAdapterMyExamination$CViewHolderHeader_ViewBinding(
      CAdapterMyExamination.CViewHolderHeader target, View source) {
    this.target = target;

    // mViewDoctor is a plain View, so findRequiredView is used without a type check; it fails only
    // when the id is absent.
    target.mViewDoctor = Utils.findRequiredView(source, R.id.item_my_examinations_header_doctor_holder, "field 'mViewDoctor'");
    target.mTextExaminationDate = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_text_date, "field 'mTextExaminationDate'", TextView.class);
    target.mTextDoctorName = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_text_doctor_name, "field 'mTextDoctorName'", TextView.class);
    target.mTextDepartment = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_text_department, "field 'mTextDepartment'", TextView.class);
    target.mTextClinicAddress = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_text_clinic_address, "field 'mTextClinicAddress'", TextView.class);
    target.mTextClinicName = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_text_clinic_name, "field 'mTextClinicName'", TextView.class);
    target.mTextSendingDoctorName = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_text_sending_doctor, "field 'mTextSendingDoctorName'", TextView.class);
    target.mImageExamination = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_image_examination, "field 'mImageExamination'", ImageView.class);
    // The custom CViewRating is type-checked the same way as the TextViews and the ImageView.
    target.rating = Utils.findRequiredViewAsType(source, R.id.item_my_examinations_header_rating, "field 'rating'", CViewRating.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAdapterMyExamination.CViewHolderHeader target = this.target;
    // Reading target into a local first lets the check and the clearing use the same reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added in one place needs
    // adding in the other too.
    target.mViewDoctor = null;
    target.mTextExaminationDate = null;
    target.mTextDoctorName = null;
    target.mTextDepartment = null;
    target.mTextClinicAddress = null;
    target.mTextClinicName = null;
    target.mTextSendingDoctorName = null;
    target.mImageExamination = null;
    target.rating = null;
  }
}
