/*
 * Connects the fragment's view fields to the views of its inflated layout by id and releases them
 * again. The constructor requires each id to be present with the expected type and fails
 * otherwise. unbind may run only once per binding, because a second call throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentVaccineCalendarMandatory_ViewBinding implements Unbinder {
    private CFragmentVaccineCalendarMandatory target;

    @UiThread
    public CFragmentVaccineCalendarMandatory_ViewBinding(CFragmentVaccineCalendarMandatory target, View source) {
        this.target = target;

        // The quoted field name appears in the error message when the view is missing or has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_mandatory_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_base_error_text, "field 'errorTextView'", TextView.class);
        target.errorButton = Utils.findRequiredViewAsType(source, R.id.item_base_error_button, "field 'errorButton'", Button.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_mandatory_error, "field 'errorLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CFragmentVaccineCalendarMandatory target = this.target;
        // target is cleared before the fields are, so calling unbind again throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding views after they are released.
        target.recyclerView = null;
        target.progressBar = null;
        target.errorTextView = null;
        target.errorButton = null;
        target.errorLayout = null;
    }
}
