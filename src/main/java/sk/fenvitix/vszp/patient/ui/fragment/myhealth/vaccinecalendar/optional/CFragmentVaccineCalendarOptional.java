/*
 * Shows the selected user's optional vaccinations in three collapsible sections (increased,
 * professional, travel), each a RecyclerView under a header that toggles it. The presenter drives
 * this view through showLoading, showError and setAdapters. showError with zero swaps the error
 * panel out for the main layout; any other value swaps them back and wires a retry button. Reloads
 * go through getPresenter().restartData(), which is reached from that button and from a fragment
 * result posted under REQUEST_KEY on the activity's fragment manager. Tapping a row opens the
 * detail screen, and the options menu adds an info icon that shows a tooltip.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.CAdapterVaccineCalendarByType;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.EVaccineCalendarItemType;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail.CFragmentVaccineCalendarDetail;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentVaccineCalendarOptional extends AFragmentDefault<IViewVaccineCalendarOptional, IPresenterVaccineCalendarOptional> implements IViewVaccineCalendarOptional, CAdapterVaccineCalendarByType.ItemClickListener
{
    public static final String TAG = CFragmentVaccineCalendarOptional.class.getSimpleName();

    /**
     * Serves as the request key for the fragment result; a sender must also put the string
     * "BUNDLE_KEY" under BUNDLE_KEY in its bundle, or the result is ignored.
     */
    private static final String REQUEST_KEY = "REQUEST_KEY";
    private static final String BUNDLE_KEY = "BUNDLE_KEY";

    @BindView(R.id.recycler_view_vaccine_calendar_increased)
    RecyclerView recyclerViewIncreased;
    @BindView(R.id.recycler_view_vaccine_calendar_professional)
    RecyclerView recyclerViewProfessional;
    @BindView(R.id.recycler_view_vaccine_calendar_travel)
    RecyclerView recyclerViewTravel;

    @BindView(R.id.relative_layout_vaccine_calendar_increased)
    RelativeLayout relativeLayoutIncreased;
    @BindView(R.id.relative_layout_vaccine_calendar_professional)
    RelativeLayout relativeLayoutProfessional;
    @BindView(R.id.relative_layout_vaccine_calendar_travel)
    RelativeLayout relativeLayoutTravel;

    @BindView(R.id.fragment_vaccine_calendar_optional_increased_icon)
    ImageView arrowIncreased;
    @BindView(R.id.fragment_vaccine_calendar_optional_professional_icon)
    ImageView arrowProfessional;
    @BindView(R.id.fragment_vaccine_calendar_optional_travel_icon)
    ImageView arrowTravel;

    @BindView(R.id.item_base_error_text)
    TextView errorTextView;
    @BindView(R.id.item_base_error_button)
    Button errorButton;
    @BindView(R.id.vaccine_calendar_optional_error)
    RelativeLayout errorLayout;
    @BindView(R.id.vaccine_calendar_optional_linear)
    LinearLayout mainLayout;
    @BindView(R.id.vaccine_calendar_optional_progress_bar)
    ProgressBar progressBar;

    /**
     * Replaced by new instances on every setAdapters call, so any state held by the previous
     * adapter is dropped when data reloads.
     */
    CAdapterVaccineCalendarByType adapterIncreased;
    CAdapterVaccineCalendarByType adapterProfessional;
    CAdapterVaccineCalendarByType adapterTravel;

    /**
     * Expanded state of each section; all start collapsed. The flags live on the fragment instance
     * rather than on the views, so they outlast a recreated view, and onViewCreated reapplies
     * them. They are not written to savedInstanceState.
     */
    private boolean isRecyclerViewIncreasedVisible = false;
    private boolean isRecyclerViewProfessionalVisible = false;
    private boolean isRecyclerViewTravelVisible = false;

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_vaccine_calendar_optional;
    }

    @Override
    public Class getPresenterClass()
    {
        return CPresenterVaccineCalendarOptional.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent)
    {
        viewComponent.inject(this);
    }

    public static Fragment newInstance()
    {
        return new CFragmentVaccineCalendarOptional();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The listener is bound to this fragment's lifecycle, so results are delivered only while
        // it is at least started, and the listener is removed when the fragment is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY, this, (requestKey, bundle) ->
        {
            String fragmentKey = bundle.getString(BUNDLE_KEY);
            if (fragmentKey.equals(BUNDLE_KEY))
            {
                // Re-fires the presenter's trigger, which rebuilds the whole load chain starting
                // from the selected user.
                getPresenter().restartData();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Each header flips its own flag and then redraws from it, which keeps the flag and the
        // screen in step. For example, starting from false, the first tap sets true, shows the
        // list and turns the chevron up; the second tap reverses all three.
        relativeLayoutIncreased.setOnClickListener(v -> {
            isRecyclerViewIncreasedVisible = !isRecyclerViewIncreasedVisible;
            changeRecycleViewVisibility(recyclerViewIncreased, arrowIncreased, isRecyclerViewIncreasedVisible);
        });

        relativeLayoutProfessional.setOnClickListener(v -> {
            isRecyclerViewProfessionalVisible = !isRecyclerViewProfessionalVisible;
            changeRecycleViewVisibility(recyclerViewProfessional, arrowProfessional, isRecyclerViewProfessionalVisible);
        });

        relativeLayoutTravel.setOnClickListener(v -> {
            isRecyclerViewTravelVisible = !isRecyclerViewTravelVisible;
            changeRecycleViewVisibility(recyclerViewTravel, arrowTravel, isRecyclerViewTravelVisible);
        });

        // Applies the current flags to the fresh views. Without this, the lists would keep
        // whatever visibility the layout gives them, which could disagree with the flags the
        // headers toggle.
        changeRecycleViewVisibility(recyclerViewIncreased, arrowIncreased, isRecyclerViewIncreasedVisible);
        changeRecycleViewVisibility(recyclerViewProfessional, arrowProfessional, isRecyclerViewProfessionalVisible);
        changeRecycleViewVisibility(recyclerViewTravel, arrowTravel, isRecyclerViewTravelVisible);
    }

    @Override
    public void onItemClick(VaccineCalendarItem item, String vaccineType)
    {
        // The detail screen receives the tapped item and its section type through the bundle that
        // CFragmentVaccineCalendarDetail.prepareBundle builds.
        ENavigationItem.VACCINE_CALENDAR_DETAIL.navigate(getMenuCallback(), CFragmentVaccineCalendarDetail.prepareBundle(item, vaccineType), true);
    }

    @Override
    public void setAdapters(List<VaccineCalendarItem> increased, List<VaccineCalendarItem> professionalNonReimbursable, List<VaccineCalendarItem> travelNonReimbursable)
    {
        // Builds three fresh adapters from the lists the presenter filtered, each titled from the
        // matching EVaccineCalendarItemType. This fragment is the click listener for all three, so
        // row clicks from any section arrive at onItemClick.
        adapterIncreased = new CAdapterVaccineCalendarByType(
            increased,
            getResources().getString(EVaccineCalendarItemType.INCREASED.getTitle()),
            false);
        adapterIncreased.setClickListener(this);
        recyclerViewIncreased.setAdapter(adapterIncreased);

        adapterProfessional = new CAdapterVaccineCalendarByType(
            professionalNonReimbursable,
            getResources().getString(EVaccineCalendarItemType.PROFESSIONAL.getTitle()),
            false);
        adapterProfessional.setClickListener(this);
        recyclerViewProfessional.setAdapter(adapterProfessional);

        adapterTravel = new CAdapterVaccineCalendarByType(
            travelNonReimbursable,
            getResources().getString(EVaccineCalendarItemType.TRAVEL.getTitle()),
            false);
        adapterTravel.setClickListener(this);
        recyclerViewTravel.setAdapter(adapterTravel);
    }

    @Override
    public void showLoading(boolean show)
    {
        // Only toggles the progress bar; the main and error layouts keep their current visibility.
        if (show)
        {
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void showError(int errorResId)
    {
        // Zero is the "no error" value from IViewVaccineCalendarOptional, which the presenter
        // sends on success.
        if (errorResId == 0)
        {
            errorLayout.setVisibility(View.GONE);            
            mainLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            errorLayout.setVisibility(View.VISIBLE);            
            mainLayout.setVisibility(View.GONE);

            // Any non-zero value is used as a string resource id, so it must be a valid one. The
            // retry listener is set again on every error, replacing the previous one.
            errorTextView.setText(errorResId);
            errorButton.setText(R.string.base_adapter_error_button);
            errorButton.setOnClickListener(v -> getPresenter().restartData());
        }        
    }

    /**
     * Accepts any View as the list; the chevron points up while the list is open and down while it
     * is closed.
     */
    private void changeRecycleViewVisibility(View recycleView, ImageView icon, boolean visibleRecycleView)
    {
        recycleView.setVisibility(visibleRecycleView ? View.VISIBLE : View.GONE);
        icon.setImageResource(visibleRecycleView ? R.drawable.ic_chevron_up_boulder_16 : R.drawable.ic_chevron_down_boulder_16);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu resource must contain action_show_info, since onPrepareOptionsMenu calls
        // getActionView on that item without checking the item for null.
        inflater.inflate(R.menu.menu_to_free_pass, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
       // The cast requires the item's action view to be an ImageView. Because the item uses an
       // action view, taps reach the listener set here and show the tooltip anchored to the tapped
       // view.
       ImageView actionViewToFreePassInfo = (ImageView) menu.findItem(R.id.action_show_info).getActionView();

        if (actionViewToFreePassInfo != null)
        {
            actionViewToFreePassInfo.setOnClickListener(view -> CCheatSheet.showTooltip(getActivity(), view, getString(R.string.vaccination_calendar_screen_filter_optional_info)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Consumes the info item so the base class does not handle it; the tooltip itself comes
        // from the action view's listener.
        if (item.getItemId() == R.id.action_show_info)
        {
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }
}
