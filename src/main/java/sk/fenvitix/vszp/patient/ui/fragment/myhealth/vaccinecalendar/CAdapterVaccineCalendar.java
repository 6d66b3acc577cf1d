/*
 * Shows a list of vaccine calendar items as rows through the shared resource adapter base. The
 * list passes through processData unchanged, each row inflates the vaccine calendar item layout,
 * and the holder writes the item's title and shows a tick icon for performed items. Loading and
 * click callbacks go straight to the base class.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;

public class CAdapterVaccineCalendar extends BaseResourceAdapter<List<VaccineCalendarItem>, VaccineCalendarItem> {

	/**
	 * Implementation of {@link BaseViewHolder} for {@link VaccineCalendarItem}.
	 */
	public static class CViewHolderVaccineCalendarItem extends BaseViewHolder<VaccineCalendarItem> {

		@BindView(R.id.item_vaccine_calendar_title)
		TextView title;
		@BindView(R.id.item_vaccine_calendar_performed)
		ImageView checked_icon;

		protected CViewHolderVaccineCalendarItem(View itemView) {
			super(itemView);
		}

		@Override
		protected void bind(VaccineCalendarItem vaccineCalendarItem) {
			title.setText(vaccineCalendarItem.getTitle());
			// Both branches set the visibility, so a recycled row never keeps the previous item's
			// icon state. INVISIBLE, rather than GONE, keeps the icon's space in the row.
			if (vaccineCalendarItem.getPerformed()) {
				checked_icon.setVisibility(View.VISIBLE);
			} else {
				checked_icon.setVisibility(View.INVISIBLE);
			}
		}
	}

	public CAdapterVaccineCalendar(ResourceAdapterCallback callback, ResourceAdapterClickCallback<VaccineCalendarItem> clickCallback) {
		super(callback, clickCallback);
	}

	@Override
	protected BaseViewHolder<VaccineCalendarItem> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		// Passing false for attachToRoot leaves attaching the row to the RecyclerView, while
		// parent still supplies the layout params.
		View view = inflater.inflate(R.layout.item_vaccine_calendar, parent, false);
		return new CViewHolderVaccineCalendarItem(view);
	}

	@Override
	protected Collection<VaccineCalendarItem> processData(List<VaccineCalendarItem> vaccineCalendarItems) {
		return vaccineCalendarItems;
	}
}
