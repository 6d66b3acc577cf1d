/*
 * Connects the fragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in the given root view and stores the view in the matching fragment
 * field. unbind sets the same fields back to null and forgets the fragment. Every field the
 * fragment marks with @BindView appears here once in each direction, so adding or removing a bound
 * view means changing both lists together with the annotation.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentVaccineCalendarOptional_ViewBinding implements Unbinder
{
    /**
     * Holds the bound fragment until unbind and is null afterwards; that null is how a second
     * unbind is detected.
     */
    private CFragmentVaccineCalendarOptional target;

    @UiThread
    public CFragmentVaccineCalendarOptional_ViewBinding(CFragmentVaccineCalendarOptional target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the field in its message, when the id is missing from the
        // layout or the view is not of the given class. A layout lacking any of these fourteen
        // views therefore cannot be bound.
        target.recyclerViewIncreased = Utils.findRequiredViewAsType(source, R.id.recycler_view_vaccine_calendar_increased, "field 'recyclerViewIncreased'", RecyclerView.class);
        target.recyclerViewProfessional = Utils.findRequiredViewAsType(source, R.id.recycler_view_vaccine_calendar_professional, "field 'recyclerViewProfessional'", RecyclerView.class);
        target.recyclerViewTravel = Utils.findRequiredViewAsType(source, R.id.recycler_view_vaccine_calendar_travel, "field 'recyclerViewTravel'", RecyclerView.class);
        target.relativeLayoutIncreased = Utils.findRequiredViewAsType(source, R.id.relative_layout_vaccine_calendar_increased, "field 'relativeLayoutIncreased'", RelativeLayout.class);
        target.relativeLayoutProfessional = Utils.findRequiredViewAsType(source, R.id.relative_layout_vaccine_calendar_professional, "field 'relativeLayoutProfessional'", RelativeLayout.class);
        target.relativeLayoutTravel = Utils.findRequiredViewAsType(source, R.id.relative_layout_vaccine_calendar_travel, "field 'relativeLayoutTravel'", RelativeLayout.class);
        target.arrowIncreased = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_calendar_optional_increased_icon, "field 'arrowIncreased'", ImageView.class);
        target.arrowProfessional = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_calendar_optional_professional_icon, "field 'arrowProfessional'", ImageView.class);
        target.arrowTravel = Utils.findRequiredViewAsType(source, R.id.fragment_vaccine_calendar_optional_travel_icon, "field 'arrowTravel'", ImageView.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_base_error_text, "field 'errorTextView'", TextView.class);
        target.errorButton = Utils.findRequiredViewAsType(source, R.id.item_base_error_button, "field 'errorButton'", Button.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_optional_error, "field 'errorLayout'", RelativeLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_optional_linear, "field 'mainLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_optional_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copies the target to a local and clears the field before nulling the views, so a
        // repeated unbind reaches the exception instead of touching the fragment again.
        CFragmentVaccineCalendarOptional target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the old view hierarchy be collected while the fragment
        // instance stays alive; any use of these fields after unbind sees null.
        target.recyclerViewIncreased = null;
        target.recyclerViewProfessional = null;
        target.recyclerViewTravel = null;
        target.relativeLayoutIncreased = null;
        target.relativeLayoutProfessional = null;
        target.relativeLayoutTravel = null;
        target.arrowIncreased = null;
        target.arrowProfessional = null;
        target.arrowTravel = null;
        target.errorTextView = null;
        target.errorButton = null;
        target.errorLayout = null;
        target.mainLayout = null;
        target.progressBar = null;
    }
}
