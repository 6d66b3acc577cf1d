/*
 * Screen that hosts the mandatory vaccine calendar and carries out the view calls its presenter
 * makes. The presenter drives the screen through showLoading, which toggles the progress bar,
 * through showError, which shows or hides the error panel with a retry button, and through
 * setAdapter, which installs a new section adapter. A fragment result with a matching message asks
 * the presenter to reload. An info menu item shows an explanatory tooltip.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VaccineCalendarSection;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

public class CFragmentVaccineCalendarMandatory extends AFragmentDefault<IViewVaccineCalendarMandatory, IPresenterVaccineCalendarMandatory> implements IViewVaccineCalendarMandatory {

    /**
     * A result counts only when it is sent under REQUEST_KEY and carries, under BUNDLE_KEY, a
     * string equal to BUNDLE_KEY's own value.
     */
    private static final String REQUEST_KEY = "REQUEST_KEY";
    private static final String BUNDLE_KEY = "BUNDLE_KEY";

    /**
     * These view fields are filled by the binding class when the layout is bound and set back to
     * null on unbind.
     */
    @BindView(R.id.fragment_base_list)
    RecyclerView recyclerView;
    @BindView(R.id.vaccine_calendar_mandatory_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.item_base_error_text)
    TextView errorTextView;
    @BindView(R.id.item_base_error_button)
    Button errorButton;
    @BindView(R.id.vaccine_calendar_mandatory_error)
    RelativeLayout errorLayout;
    /**
     * Replaced on every setAdapter call and never updated in place.
     */
    CAdapterMandatoryVaccineSections adapter;

    public CFragmentVaccineCalendarMandatory() {
        super();
    }

    public static CFragmentVaccineCalendarMandatory newInstance() {
        CFragmentVaccineCalendarMandatory fragment = new CFragmentVaccineCalendarMandatory();
        return fragment;
    }

    /**
     * The result listener is registered on the activity's fragment manager with this fragment as
     * lifecycle owner. Results are delivered only while the fragment is at least started, and the
     * listener is dropped when the fragment is destroyed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listen FragmentResult
        requireActivity().getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY, this, (requestKey, bundle) -> {
            String message = bundle.getString(BUNDLE_KEY);
            // Any other string under BUNDLE_KEY is ignored and triggers no reload.
            if (message.equals(BUNDLE_KEY)) {
                getPresenter().restartData();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_vaccine_calendar_mandatory;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A layout manager has to be set before setAdapter, or the list lays out nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterVaccineCalendarMandatory.class;
    }

    @Override
    public void setAdapter(VaccineCalendarSection vaccineCalendarSection) {
        // A new adapter on each data delivery means the expand state of every section starts again
        // from the default for the current age.
        adapter = new CAdapterMandatoryVaccineSections(vaccineCalendarSection);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int errorMessage) {
        // Zero means no error, and the presenter passes it on success to hide the panel. Any other
        // value is used as a string resource id by setText(int).
        if (errorMessage == 0) {
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorTextView.setText(errorMessage);
            errorButton.setText(R.string.base_adapter_error_button);
            // Retry asks the presenter to rerun the whole load.
            errorButton.setOnClickListener(view -> getPresenter().restartData());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_to_free_pass, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The tooltip is attached to the item's action view. Returns nothing when the item has no
        // action view.
        ImageView menuItem = (ImageView) menu.findItem(R.id.action_show_info).getActionView();
        if (menuItem != null) {
            menuItem.setOnClickListener(v ->
                    CCheatSheet.showTooltip(getActivity(), v, getString(R.string.vaccination_calendar_screen_filter_mandatory_info)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Returning true marks the info item as handled so the superclass does not process it.
            case R.id.action_show_info: {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


}
