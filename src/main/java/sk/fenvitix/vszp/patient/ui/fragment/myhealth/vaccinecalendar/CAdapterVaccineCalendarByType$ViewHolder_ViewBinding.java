/*
 * Connects the typed vaccine calendar row holder to its three views: the constructor finds the
 * performed icon, the title and the date by id inside the row view and assigns them to the holder,
 * and unbind nulls all three.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterVaccineCalendarByType$ViewHolder_ViewBinding implements Unbinder {
  private CAdapterVaccineCalendarByType.ViewHolder target;

  public CAdapterVaccineCalendarByType$ViewHolder_ViewBinding(CAdapterVaccineCalendarByType.ViewHolder target, View source) {
    this.target = target;

    target.checked_icon = Utils.findRequiredViewAsType(source, R.id.item_vaccine_calendar_performed, "field 'checked_icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_vaccine_calendar_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_vaccine_calendar_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterVaccineCalendarByType.ViewHolder target = this.target;
    // Unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checked_icon = null;
    target.title = null;
    target.date = null;
  }
}
