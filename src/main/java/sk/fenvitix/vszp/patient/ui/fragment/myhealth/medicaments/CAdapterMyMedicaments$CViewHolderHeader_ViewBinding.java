/*
 * Fills the view fields of a CAdapterMyMedicaments.CViewHolderHeader from the inflated header row,
 * and empties them again on release. The constructor walks the header layout ids in a fixed order.
 * It resolves each id under the source view and assigns the result to the matching holder field,
 * casting most to TextView and keeping a few as plain View, ViewGroup, ImageView or Button. Every
 * lookup is required, so the constructor completes only when all listed ids exist in the layout.
 * unbind first clears its own reference to the holder and then nulls the same fields; a second
 * call fails.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

/**
 * Implements Unbinder, so the owner can release all of the header holder's view references with
 * one call to unbind.
 */
public class CAdapterMyMedicaments$CViewHolderHeader_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It is non-null from construction until unbind, which uses null
   * to detect a repeated release.
   */
  private CAdapterMyMedicaments.CViewHolderHeader target;

  /**
   * Must receive the header row's root view: every id below is resolved within source, so a
   * different layout fails at the first missing id.
   */
  public CAdapterMyMedicaments$CViewHolderHeader_ViewBinding(CAdapterMyMedicaments.CViewHolderHeader target,
      View source) {
    this.target = target;

    // findRequiredViewAsType locates the view by id and casts it to the given class. It throws
    // IllegalStateException naming the quoted field if the view is absent or of another type.
    target.mTextMedicamentDate = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_medicament_date, "field 'mTextMedicamentDate'", TextView.class);
    target.mTextMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_medicament_title, "field 'mTextMedicamentTitle'", TextView.class);
    target.mTextMedicamentDescription = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_medicament_desc, "field 'mTextMedicamentDescription'", TextView.class);
    target.mBackPayAmount = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_back_pay_amount, "field 'mBackPayAmount'", TextView.class);
    target.mBackPayMessage = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_back_pay_message, "field 'mBackPayMessage'", TextView.class);
    target.mBackPayInfo = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_back_pay_info, "field 'mBackPayInfo'", TextView.class);
    // mBackPayTitle is declared as View, so findRequiredView is used and no type check is applied;
    // the holder only toggles its visibility.
    target.mBackPayTitle = Utils.findRequiredView(source, R.id.item_my_medicaments_header_text_back_pay, "field 'mBackPayTitle'");
    target.mTextMedicamentStateDate = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_medicament_state_date, "field 'mTextMedicamentStateDate'", TextView.class);
    target.mTextPharmacyName = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_pharmacy_name, "field 'mTextPharmacyName'", TextView.class);
    target.mTextPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_pharmacy_address, "field 'mTextPharmacyAddress'", TextView.class);
    // The leaflet area stays a plain View because the holder only attaches a click listener to it.
    target.mLayoutLeaflet = Utils.findRequiredView(source, R.id.item_my_medicaments_header_layout_leaflet, "field 'mLayoutLeaflet'");
    target.mTextGenerics = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_generics, "field 'mTextGenerics'", TextView.class);
    target.mTextNoGenerics = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_no_generics, "field 'mTextNoGenerics'", TextView.class);
    target.mTextPrescriptionDate = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_prescription_date, "field 'mTextPrescriptionDate'", TextView.class);
    target.mTextPrescriptionDoctorName = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_prescription_doctor_name, "field 'mTextPrescriptionDoctorName'", TextView.class);
    target.mTextPrescriptionDepartment = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_prescription_department, "field 'mTextPrescriptionDepartment'", TextView.class);
    target.mTextPrescriptionClinicName = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_prescription_clinic_name, "field 'mTextPrescriptionClinicName'", TextView.class);
    target.mTextPrescriptionClinicAddress = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_prescription_clinic_address, "field 'mTextPrescriptionClinicAddress'", TextView.class);
    target.mViewSeparator = Utils.findRequiredView(source, R.id.item_my_medicaments_header_separator, "field 'mViewSeparator'");
    target.mTextRecommendationDate = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_recommendation_date, "field 'mTextRecommendationDate'", TextView.class);
    // Kept as a plain View because the holder shows or hides this whole recommending-doctor block
    // depending on whether a name is present.
    target.mLayoutRecommendationDoctor = Utils.findRequiredView(source, R.id.item_my_medicaments_header_layout_recommendation_doctor, "field 'mLayoutRecommendationDoctor'");
    target.mTextRecommendationDoctorName = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_recommendation_doctor_name, "field 'mTextRecommendationDoctorName'", TextView.class);
    target.mTextRecommendationDepartment = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_recommendation_department, "field 'mTextRecommendationDepartment'", TextView.class);
    // Cast to ViewGroup; the holder shows or hides this issue section as one unit.
    target.mLayoutMedicamentIssue = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_layout_medicament_issue, "field 'mLayoutMedicamentIssue'", ViewGroup.class);
    target.mImageMedicament = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_image_medicament, "field 'mImageMedicament'", ImageView.class);
    target.mTextPackagesCount = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_text_number_of_packages, "field 'mTextPackagesCount'", TextView.class);
    // The repeatable container is a plain View that the holder makes visible only for repeatable
    // states.
    target.mRepeatableHolder = Utils.findRequiredView(source, R.id.item_my_medicaments_header_repeatable_holder, "field 'mRepeatableHolder'");
    target.mRepeatableClosestRemoval = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_repeatable_closest_removal, "field 'mRepeatableClosestRemoval'", TextView.class);
    target.mRepeatablePeriod = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_repeatable_period, "field 'mRepeatablePeriod'", TextView.class);
    target.mRepeatableValidity = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_repeatable_validity, "field 'mRepeatableValidity'", TextView.class);
    target.mRepeatableNumOfTimes = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_repeatable_num_of_times, "field 'mRepeatableNumOfTimes'", TextView.class);
    // This is the last required view. If an earlier lookup throws, the fields assigned before it
    // stay set and the later ones stay unassigned.
    target.mButtonClaim = Utils.findRequiredViewAsType(source, R.id.item_my_medicaments_header_button_claim, "field 'mButtonClaim'", Button.class);
  }

  /**
   * Drops the binding's references to every view assigned in the constructor.
   */
  @Override
  public void unbind() {
    CAdapterMyMedicaments.CViewHolderHeader target = this.target;
    // Copying this.target into a local first lets the check and the clearing below act on one
    // value; a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before any holder field is touched.
    this.target = null;

    // Fields are nulled in the order the constructor assigned them; a field added there needs a
    // matching line here.
    target.mTextMedicamentDate = null;
    target.mTextMedicamentTitle = null;
    target.mTextMedicamentDescription = null;
    target.mBackPayAmount = null;
    target.mBackPayMessage = null;
    target.mBackPayInfo = null;
    target.mBackPayTitle = null;
    target.mTextMedicamentStateDate = null;
    target.mTextPharmacyName = null;
    target.mTextPharmacyAddress = null;
    target.mLayoutLeaflet = null;
    target.mTextGenerics = null;
    target.mTextNoGenerics = null;
    target.mTextPrescriptionDate = null;
    target.mTextPrescriptionDoctorName = null;
    target.mTextPrescriptionDepartment = null;
    target.mTextPrescriptionClinicName = null;
    target.mTextPrescriptionClinicAddress = null;
    target.mViewSeparator = null;
    target.mTextRecommendationDate = null;
    target.mLayoutRecommendationDoctor = null;
    target.mTextRecommendationDoctorName = null;
    target.mTextRecommendationDepartment = null;
    target.mLayoutMedicamentIssue = null;
    target.mImageMedicament = null;
    target.mTextPackagesCount = null;
    target.mRepeatableHolder = null;
    target.mRepeatableClosestRemoval = null;
    target.mRepeatablePeriod = null;
    target.mRepeatableValidity = null;
    target.mRepeatableNumOfTimes = null;
    target.mButtonClaim = null;
  }
}
