/*
 * Binds the pharmacy detail fragment's view fields to views found under a given root view, and
 * clears them again on unbind. The constructor looks up 27 ids with Utils.findRequiredViewAsType,
 * which throws if a view is missing or is not of the expected class. It writes each result
 * straight into a field of the target fragment. unbind() sets those same fields back to null and
 * drops its own reference to the fragment. After that, a second unbind() call throws instead of
 * running again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

import sk.fenvitix.vszp.patient.R;

public class CFragmentToPharmacyDetail_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled in; it is set back to null on unbind, and that
   * null is what marks the bindings as cleared.
   */
  private CFragmentToPharmacyDetail target;

  /**
   * source must be the root view that holds every id used below; the lookups run in order, so if
   * one throws, the fields assigned before it keep their views.
   */
  public CFragmentToPharmacyDetail_ViewBinding(CFragmentToPharmacyDetail target, View source) {
    this.target = target;

    // The first five lookups take the container views: the main layout, tabs, pager, animator and
    // pager indicator. The text views that follow use item_ ids, but they still have to be found
    // under the same source.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.fragment_in_nearby_layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_detail_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_detail_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mViewAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_detail_view_animator, "field 'mViewAnimator'", ViewAnimator.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_detail_pager_indicator, "field 'mPagerIndicator'", CircleIndicator.class);
    // The quoted string names the field and only appears in the exception message when the lookup
    // fails; it has no effect on which view is chosen.
    target.mTextMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_medicament_title, "field 'mTextMedicamentTitle'", TextView.class);
    target.mTextMedicamentSigned = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_medicament_signed, "field 'mTextMedicamentSigned'", TextView.class);
    target.mTextInsuredPersonName = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_insurer, "field 'mTextInsuredPersonName'", TextView.class);
    target.mTextBirthNumber = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_birth_number, "field 'mTextBirthNumber'", TextView.class);
    target.mTextInsuranceCompanyCode = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_insurance_company_code, "field 'mTextInsuranceCompanyCode'", TextView.class);
    target.mTextInsuredPersonAddress = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_address, "field 'mTextInsuredPersonAddress'", TextView.class);
    target.mTextDiagnosisCode = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_diagnosis_code, "field 'mTextDiagnosisCode'", TextView.class);
    target.mTextMedicamentCode = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_medicament_code, "field 'mTextMedicamentCode'", TextView.class);
    target.mTextPackagesCount = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_packages_count, "field 'mTextPackagesCount'", TextView.class);
    target.mTextDosing = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_dosing, "field 'mTextDosing'", TextView.class);
    target.mTextPrescriptionDate = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_medicament_prescription_date, "field 'mTextPrescriptionDate'", TextView.class);
    target.mTextPrescriptionValidity = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_medicament_prescription_validity, "field 'mTextPrescriptionValidity'", TextView.class);
    target.mTextPrescriptionBackpay = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_medicament_prescription_backpay, "field 'mTextPrescriptionBackpay'", TextView.class);
    target.mTextDoctorName = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_doctor_name, "field 'mTextDoctorName'", TextView.class);
    target.mTextDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_doctor_department, "field 'mTextDoctorDepartment'", TextView.class);
    target.mTextDoctorCode = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_doctor_code, "field 'mTextDoctorCode'", TextView.class);
    // Labels and values are bound as separate fields, such as mTextValidityDateLabel and
    // mTextValidityDate, so each can be changed on its own.
    target.mTextValidityDateLabel = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_validity_date_label, "field 'mTextValidityDateLabel'", TextView.class);
    target.mTextValidityDate = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_validity_date, "field 'mTextValidityDate'", TextView.class);
    target.mTextPeriodLabel = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_period_label, "field 'mTextPeriodLabel'", TextView.class);
    target.mTextPeriod = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_period, "field 'mTextPeriod'", TextView.class);
    target.mTextMaxRepeatsLabel = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_max_repeats_label, "field 'mTextMaxRepeatsLabel'", TextView.class);
    target.mTextMaxRepeats = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_detail_text_max_repeats, "field 'mTextMaxRepeats'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // released; a second call then sees null and throws.
    CFragmentToPharmacyDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here makes the binding hold no fragment from this point on.
    this.target = null;

    // This list mirrors the constructor field for field, so any view added there must be nulled
    // here too or the fragment keeps holding it after unbind.
    target.mLayoutMain = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mViewAnimator = null;
    target.mPagerIndicator = null;
    target.mTextMedicamentTitle = null;
    target.mTextMedicamentSigned = null;
    target.mTextInsuredPersonName = null;
    target.mTextBirthNumber = null;
    target.mTextInsuranceCompanyCode = null;
    target.mTextInsuredPersonAddress = null;
    target.mTextDiagnosisCode = null;
    target.mTextMedicamentCode = null;
    target.mTextPackagesCount = null;
    target.mTextDosing = null;
    target.mTextPrescriptionDate = null;
    target.mTextPrescriptionValidity = null;
    target.mTextPrescriptionBackpay = null;
    target.mTextDoctorName = null;
    target.mTextDoctorDepartment = null;
    target.mTextDoctorCode = null;
    target.mTextValidityDateLabel = null;
    target.mTextValidityDate = null;
    target.mTextPeriodLabel = null;
    target.mTextPeriod = null;
    target.mTextMaxRepeatsLabel = null;
    target.mTextMaxRepeats = null;
  }
}
