/*
 * Connects the detail fragment's annotated view fields to the views in its inflated layout, and
 * clears them again later. The constructor looks up each id in the source view and assigns the
 * result to the matching field. unbind nulls every field, so the fragment stops holding its views
 * once the layout is torn down.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentVaccineCalendarDetail_ViewBinding implements Unbinder
{
    /**
     * Non-null while the views are bound. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private CFragmentVaccineCalendarDetail target;

    public CFragmentVaccineCalendarDetail_ViewBinding(CFragmentVaccineCalendarDetail target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so the layout and the field declarations must stay in step. A new bound field needs a
        // line here and a matching line in unbind.
        target.vaccinePerformed = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_detail_performed, "field 'vaccinePerformed'", TextView.class);
        target.vaccinePerformedCheck = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_detail_performed_check, "field 'vaccinePerformedCheck'", ImageView.class);
        target.vaccineTitle = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_detail_title, "field 'vaccineTitle'", TextView.class);
        target.vaccineDescription = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_detail_description, "field 'vaccineDescription'", TextView.class);
        target.linearLayoutVaccineDetail = Utils.findRequiredViewAsType(source, R.id.linear_layout_vaccine_detail, "field 'linearLayoutVaccineDetail'", LinearLayout.class);
        target.vaccineName = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_detail_name, "field 'vaccineName'", TextView.class);
        target.vaccineDate = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_detail_date, "field 'vaccineDate'", TextView.class);
        target.vaccineCode = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_detail_code, "field 'vaccineCode'", TextView.class);
        target.linearLayoutPerformed = Utils.findRequiredViewAsType(source, R.id.linear_layout_vaccine_performed, "field 'linearLayoutPerformed'", LinearLayout.class);
        target.imagePerformed = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_detail_checkbox_img, "field 'imagePerformed'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_detail_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind()
    {
        // Copied into a local before the field is cleared, so the views can still be nulled after
        // this.target is reset.
        CFragmentVaccineCalendarDetail target = this.target;
        if (target == null)
        {
            // Calling unbind a second time is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vaccinePerformed = null;
        target.vaccinePerformedCheck = null;
        target.vaccineTitle = null;
        target.vaccineDescription = null;
        target.linearLayoutVaccineDetail = null;
        target.vaccineName = null;
        target.vaccineDate = null;
        target.vaccineCode = null;
        target.linearLayoutPerformed = null;
        target.imagePerformed = null;
        target.progressBar = null;
    }
}
