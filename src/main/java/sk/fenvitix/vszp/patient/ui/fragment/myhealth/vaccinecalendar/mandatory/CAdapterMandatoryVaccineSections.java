/*
 * Shows the mandatory vaccine calendar as a list of age sections that can each be expanded. Every
 * row has a title, a status dot and a nested list of the mandatory vaccines whose minimum age
 * falls in that section's range. The constructor keeps only the mandatory vaccines.
 * onBindViewHolder builds each row's nested adapter through prepareList, picks the dot colour and
 * decides whether the row starts expanded. The shared field rollDownSection remembers the section
 * that contains the user's age. Tapping a row toggles it inside its ViewHolder.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VaccineCalendarSection;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMandatoryVaccineSection;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.CAdapterVaccineCalendarByType;
import sk.fenvitix.vszp.patient.util.CollectionUtils;

public class CAdapterMandatoryVaccineSections extends RecyclerView.Adapter<CAdapterMandatoryVaccineSections.ViewHolder> {

    /**
     * One row per section; its size is getItemCount and its order maps adapter positions to
     * sections.
     */
    private final List<ResponseMandatoryVaccineSection> sectionList;
    private final List<VaccineCalendarItem> vaccineList;
    private final int age;
    /**
     * Holds the nested adapter of the most recently bound row only, because every bind replaces
     * it.
     */
    CAdapterVaccineCalendarByType adapter;
    /**
     * Null until a row whose range contains age has been bound; after that it marks the section
     * that starts expanded on later binds.
     */
    ResponseMandatoryVaccineSection rollDownSection;

    public CAdapterMandatoryVaccineSections(VaccineCalendarSection vaccineCalendarSection) {
        this.sectionList = vaccineCalendarSection.getSectionList();
        // Boolean.TRUE.equals treats a null mandatory flag as not mandatory instead of failing on
        // unboxing.
        this.vaccineList = CollectionUtils.filter(vaccineCalendarSection.getVaccineItemList(), item -> Boolean.TRUE.equals(item.getMandatory()));
        this.age = vaccineCalendarSection.getAge();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vaccine_section, viewGroup, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ResponseMandatoryVaccineSection section = sectionList.get(position);
        viewHolder.getTitle().setText(section.getTitle());
        // Each bind creates a new nested adapter, so a recycled holder never keeps the vaccines of
        // the section it showed before.
        adapter = new CAdapterVaccineCalendarByType(prepareList(vaccineList, section), section.getTitle(), false);
        viewHolder.getRecyclerView().setAdapter(adapter);

        // The dot is gray only for a section that starts after the current age. Example with age
        // 5: section 0–2 gives 5 < 2 false, so green; section 3–6 contains 5, so green; section
        // 10–15 gives 5 < 15 true and 10 <= 5 false, so gray. When age equals ageTo the outer test
        // fails and the dot is green.
        if (age < section.getAgeTo()) {
            if (section.getAgeFrom() <= age && age <= section.getAgeTo()) {
                viewHolder.getCircle_icon().setImageResource(R.drawable.ic_circle_green_16);
            } else {
                viewHolder.getCircle_icon().setImageResource(R.drawable.ic_circle_gray_16);
            }
        } else {
            viewHolder.getCircle_icon().setImageResource(R.drawable.ic_circle_green_16);
        }

        // the section containing the current age is rolled down by default
        if (section.getAgeFrom() <= age && age <= section.getAgeTo()) {
            // Bounds are inclusive, so with touching ranges such as 0–2 and 2–5 at age 2 both
            // sections match, and whichever was bound last is stored.
            if ((sectionList.size() - 1) == position) {
                rollDownSection = section;
            } else {
                rollDownSection = sectionList.get(position);
            }
        }
        // Both branches set visibility and arrow explicitly, because a recycled holder keeps the
        // expanded or collapsed state of the row it showed before.
        if (section.equals(rollDownSection)) {
            viewHolder.getRecyclerView().setVisibility(View.VISIBLE);
            viewHolder.getArrowIcon().setImageResource(R.drawable.ic_chevron_up_boulder_16);
        } else {
            viewHolder.getRecyclerView().setVisibility(View.GONE);
            viewHolder.getArrowIcon().setImageResource(R.drawable.ic_chevron_down_boulder_16);
        }

    }

    /**
     * Returns a new list of the vaccines whose minAge lies in [ageFrom, ageTo], inclusive at both
     * ends, and leaves the input unchanged. For a section 2–5, minAge 2 and minAge 5 are both
     * kept, so a vaccine on a shared boundary appears in two sections. The result is empty when
     * nothing matches.
     */
    private List<VaccineCalendarItem> prepareList(List<VaccineCalendarItem> itemList, ResponseMandatoryVaccineSection vaccineType) {
        List<VaccineCalendarItem> list = new ArrayList<>();
        for (VaccineCalendarItem vaccine : itemList) {
            if (vaccineType.getAgeFrom() <= vaccine.getMinAge() && (vaccine.getMinAge() <= vaccineType.getAgeTo())) {
                list.add(vaccine);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    /**
     * Caches the row's views. The expand toggle lives here, so it needs no adapter state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView circle_icon, arrow_icon;
        TextView title;
        RecyclerView recyclerView;
        public ImageView getCircle_icon() {
            return circle_icon;
        }

        public TextView getTitle() {
            return title;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public ImageView getArrowIcon() {
            return arrow_icon;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.item_vaccine_calendar_mandatory_title);
            circle_icon = itemView.findViewById(R.id.item_vaccine_calendar_mandatory_circle);
            arrow_icon = itemView.findViewById(R.id.item_vaccine_calendar_mandatory_arrow);
            recyclerView = itemView.findViewById(R.id.item_vaccine_calendar_mandatory_recycler);

            // The toggle changes only this holder's views and is not recorded anywhere. On the
            // next bind the row is reset by the rollDownSection rule.
            itemView.setOnClickListener(view -> {
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                    arrow_icon.setImageResource(R.drawable.ic_chevron_up_boulder_16);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    arrow_icon.setImageResource(R.drawable.ic_chevron_down_boulder_16);
                }
            });
            // The layout manager is set once per holder. Only the adapter is swapped on each bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
