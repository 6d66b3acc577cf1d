/*
 * Connects a vaccine calendar row holder to its views: the constructor finds the performed icon
 * and the title inside the row view and assigns them to the holder, and unbind clears them again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterVaccineCalendar$CViewHolderVaccineCalendarItem_ViewBinding implements Unbinder {
  private CAdapterVaccineCalendar.CViewHolderVaccineCalendarItem target;

  public CAdapterVaccineCalendar$CViewHolderVaccineCalendarItem_ViewBinding(
      CAdapterVaccineCalendar.CViewHolderVaccineCalendarItem target, View source) {
    this.target = target;

    target.checked_icon = Utils.findRequiredViewAsType(source, R.id.item_vaccine_calendar_performed, "field 'checked_icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_vaccine_calendar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterVaccineCalendar.CViewHolderVaccineCalendarItem target = this.target;
    // Unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checked_icon = null;
    target.title = null;
  }
}
