/*
 * Lists vaccine calendar items of one type directly on RecyclerView, without the resource adapter
 * base. Each bound row shows the title and a performed icon, and can also show the publication
 * date. A row click reports the item, together with the type string given at construction, to the
 * listener set through setClickListener. The list is kept by reference, so the caller's later
 * changes to it appear only after the adapter is notified.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CAdapterVaccineCalendarByType extends RecyclerView.Adapter<CAdapterVaccineCalendarByType.ViewHolder> {
	private final List<VaccineCalendarItem> adapterList;
	private final String vaccineCalendarItemType;
	private final Boolean showVaccinationDate;
	/**
	 * Static, so one listener is shared by every instance of this adapter; setClickListener on any
	 * instance replaces it for all of them.
	 */
	private static ItemClickListener mClickListener;

	public CAdapterVaccineCalendarByType(List<VaccineCalendarItem> data, String vaccineCalendarItemType, Boolean showVaccinationOnDate) {
		this.adapterList = data;
		this.vaccineCalendarItemType = vaccineCalendarItemType;
		this.showVaccinationDate = showVaccinationOnDate;
	}

	@Override
	public CAdapterVaccineCalendarByType.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vaccine_calendar, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(CAdapterVaccineCalendarByType.ViewHolder holder, int position) {
		VaccineCalendarItem item = adapterList.get(position);
		// Unlike the base-class adapter, this one hides the icon of a not-performed item with
		// GONE, so the icon takes no space.
		holder.getChecked_icon().setVisibility(item.getPerformed() ? View.VISIBLE : View.GONE);
		holder.getTitle().setText(item.getTitle());
		holder.bind(item, vaccineCalendarItemType);
		// The date shows only when the flag is set and the item has a vaccine with a publication
		// date. Every other case hides it, which also resets rows reused from a dated item.
		if (showVaccinationDate && item.getVaccine() != null && item.getVaccine().getDateOfPublication() != null) {
			holder.getDate().setVisibility(View.VISIBLE);
			holder.getDate().setText(CVszpUtils.formatDate(item.getVaccine().getDateOfPublication()));
		} else {
			holder.getDate().setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return adapterList.size();
	}


	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_vaccine_calendar_title)
		TextView title;
		@BindView(R.id.item_vaccine_calendar_performed)
		ImageView checked_icon;
		@BindView(R.id.item_vaccine_calendar_date)
		TextView date;

		public ImageView getChecked_icon() {
			return checked_icon;
		}

		public TextView getTitle() {
			return title;
		}

		public TextView getDate() {
			return date;
		}

		public ViewHolder(View item) {
			super(item);
			title = item.findViewById(R.id.item_vaccine_calendar_title);
			checked_icon = item.findViewById(R.id.item_vaccine_calendar_performed);
			date = item.findViewById(R.id.item_vaccine_calendar_date);
		}

		public void bind(VaccineCalendarItem vaccineCalendarItem, String vaccineCalendarItemType) {
			// The click listener is replaced on each bind, so a recycled row reports the item it
			// shows now. The static listener is read at click time, not at bind time.
			itemView.setOnClickListener(v -> {
				mClickListener.onItemClick(vaccineCalendarItem, vaccineCalendarItemType);
			});
		}
	}

	public VaccineCalendarItem getItem(int id) {
		return adapterList.get(id);
	}

	public void setClickListener(ItemClickListener itemClickListener) {
		mClickListener = itemClickListener;
	}

	public interface ItemClickListener {
		void onItemClick(VaccineCalendarItem item, String vaccineCalendarItemType);
	}
}
