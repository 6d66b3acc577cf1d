/*
 * Binds the fragment's @BindView fields to views in an inflated layout and clears them again,
 * following the Butterknife Unbinder contract. The constructor fills every field from the source
 * view by id, and unbind sets all of them back to null. After unbinding, the fragment's code must
 * not rely on these fields. Each binding instance allows only one unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentVaccineCalendarPerformed_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CFragmentVaccineCalendarPerformed target;

  @UiThread
  public CFragmentVaccineCalendarPerformed_ViewBinding(CFragmentVaccineCalendarPerformed target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the quoted field name is used in that error message. Example: a layout without the travel
    // RecyclerView id fails here, during construction, rather than later at first use.
    target.recyclerViewMandatory = Utils.findRequiredViewAsType(source, R.id.recycler_view_vaccine_calendar_performed_mandatory, "field 'recyclerViewMandatory'", RecyclerView.class);
    target.recyclerViewIncreased = Utils.findRequiredViewAsType(source, R.id.recycler_view_vaccine_calendar_performed_increased, "field 'recyclerViewIncreased'", RecyclerView.class);
    target.recyclerViewProfessional = Utils.findRequiredViewAsType(source, R.id.recycler_view_vaccine_calendar_performed_professional, "field 'recyclerViewProfessional'", RecyclerView.class);
    target.recyclerViewTravel = Utils.findRequiredViewAsType(source, R.id.recycler_view_vaccine_calendar_performed_travel, "field 'recyclerViewTravel'", RecyclerView.class);
    target.relativeLayoutMandatory = Utils.findRequiredViewAsType(source, R.id.relative_layout_vaccine_calendar_performed_mandatory, "field 'relativeLayoutMandatory'", RelativeLayout.class);
    target.relativeLayoutIncreased = Utils.findRequiredViewAsType(source, R.id.relative_layout_vaccine_calendar_performed_increased, "field 'relativeLayoutIncreased'", RelativeLayout.class);
    target.relativeLayoutProfessional = Utils.findRequiredViewAsType(source, R.id.relative_layout_vaccine_calendar_performed_professional, "field 'relativeLayoutProfessional'", RelativeLayout.class);
    target.relativeLayoutTravel = Utils.findRequiredViewAsType(source, R.id.relative_layout_vaccine_calendar_performed_travel, "field 'relativeLayoutTravel'", RelativeLayout.class);
    target.arrowMandatory = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_calendar_performed_mandatory_icon, "field 'arrowMandatory'", ImageView.class);
    target.arrowIncreased = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_calendar_performed_increased_icon, "field 'arrowIncreased'", ImageView.class);
    target.arrowProfessional = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_calendar_performed_professional_icon, "field 'arrowProfessional'", ImageView.class);
    target.arrowTravel = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_calendar_performed_travel_icon, "field 'arrowTravel'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_performed_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_base_error_text, "field 'errorTextView'", TextView.class);
    target.errorButton = Utils.findRequiredViewAsType(source, R.id.item_base_error_button, "field 'errorButton'", Button.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_performed_error, "field 'errorLayout'", RelativeLayout.class);
    // mainLayout is declared as a plain View, so it is looked up without a type check.
    target.mainLayout = Utils.findRequiredView(source, R.id.vaccine_calendar_performed_linear, "field 'mainLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CFragmentVaccineCalendarPerformed target = this.target;
    // Throws instead of repeating silently, so two unbind calls on one binding surface as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fields, so
    // afterwards it holds no reference to the fragment.
    this.target = null;

    // Clearing the fields lets the old view tree be released while the fragment instance stays
    // alive. Any click listener or callback that reads these fields afterwards gets null.
    target.recyclerViewMandatory = null;
    target.recyclerViewIncreased = null;
    target.recyclerViewProfessional = null;
    target.recyclerViewTravel = null;
    target.relativeLayoutMandatory = null;
    target.relativeLayoutIncreased = null;
    target.relativeLayoutProfessional = null;
    target.relativeLayoutTravel = null;
    target.arrowMandatory = null;
    target.arrowIncreased = null;
    target.arrowProfessional = null;
    target.arrowTravel = null;
    target.progressBar = null;
    target.errorTextView = null;
    target.errorButton = null;
    target.errorLayout = null;
    target.mainLayout = null;
  }
}
