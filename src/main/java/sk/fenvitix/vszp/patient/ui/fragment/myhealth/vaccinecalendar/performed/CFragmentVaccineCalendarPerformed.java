/*
 * Shows a user's performed vaccinations in four collapsible sections: mandatory, increased,
 * professional and travel. Each section has a header row with a chevron and a RecyclerView. The
 * presenter pushes state in through setAdapters, showLoading and showError, and the fragment
 * itself keeps only one expanded or collapsed flag per section. Clicking a header flips its flag
 * and re-applies the section's visibility. A fragment result sent under REQUEST_KEY, or the retry
 * button on the error layout, asks the presenter to reload through restartData, and an options
 * menu item shows an info tooltip.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed;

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

public class CFragmentVaccineCalendarPerformed extends AFragmentDefault<IViewVaccineCalendarPerformed, IPresenterVaccineCalendarPerformed> implements IViewVaccineCalendarPerformed
{
    @BindView(R.id.recycler_view_vaccine_calendar_performed_mandatory)
    RecyclerView recyclerViewMandatory;
    @BindView(R.id.recycler_view_vaccine_calendar_performed_increased)
    RecyclerView recyclerViewIncreased;
    @BindView(R.id.recycler_view_vaccine_calendar_performed_professional)
    RecyclerView recyclerViewProfessional;
    @BindView(R.id.recycler_view_vaccine_calendar_performed_travel)
    RecyclerView recyclerViewTravel;
    @BindView(R.id.relative_layout_vaccine_calendar_performed_mandatory)
    RelativeLayout relativeLayoutMandatory;
    @BindView(R.id.relative_layout_vaccine_calendar_performed_increased)
    RelativeLayout relativeLayoutIncreased;
    @BindView(R.id.relative_layout_vaccine_calendar_performed_professional)
    RelativeLayout relativeLayoutProfessional;
    @BindView(R.id.relative_layout_vaccine_calendar_performed_travel)
    RelativeLayout relativeLayoutTravel;
    @BindView(R.id.fragment_vaccine_calendar_performed_mandatory_icon)
    ImageView arrowMandatory;
    @BindView(R.id.fragment_vaccine_calendar_performed_increased_icon)
    ImageView arrowIncreased;
    @BindView(R.id.fragment_vaccine_calendar_performed_professional_icon)
    ImageView arrowProfessional;
    @BindView(R.id.fragment_vaccine_calendar_performed_travel_icon)
    ImageView arrowTravel;
    @BindView(R.id.vaccine_calendar_performed_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.item_base_error_text)
    TextView errorTextView;
    @BindView(R.id.item_base_error_button)
    Button errorButton;
    @BindView(R.id.vaccine_calendar_performed_error)
    RelativeLayout errorLayout;
    @BindView(R.id.vaccine_calendar_performed_linear)
    View mainLayout;

    /**
     * Expanded state for each section, with false meaning collapsed, so every section starts
     * collapsed. The state lives in fields rather than in the views, so onViewCreated can re-apply
     * it when the view is rebuilt.
     */
    private boolean isRecyclerViewMandatoryVisible = false;
    private boolean isRecyclerViewIncreasedVisible = false;
    private boolean isRecyclerViewProfessionalVisible = false;
    private boolean isRecyclerViewTravelVisible = false;

    /**
     * Each call to setAdapters with a non-empty list for a section creates a new adapter for that
     * section. A section whose list has always been empty keeps a null adapter.
     */
    CAdapterVaccineCalendarByType adapterMandatory;
    CAdapterVaccineCalendarByType adapterIncreased;
    CAdapterVaccineCalendarByType adapterProfessional;
    CAdapterVaccineCalendarByType adapterTravel;

    /**
     * Key pair for the fragment result listener. REQUEST_KEY selects the result, and BUNDLE_KEY is
     * both the bundle entry that is read and the value that triggers a reload.
     */
    private static final String REQUEST_KEY = "REQUEST_KEY";
    private static final String BUNDLE_KEY = "BUNDLE_KEY";


    public CFragmentVaccineCalendarPerformed()
    {
    }

    @Override
    public Class getPresenterClass()
    {
        return CPresenterVaccineCalendarPerformed.class;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Registered on the activity's fragment manager with this fragment as lifecycle owner. A
        // result sent there under REQUEST_KEY is delivered only while this fragment is at least
        // started, and the listener is removed when the fragment is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener( REQUEST_KEY, this, ( requestKey, bundle ) ->
        {
            String result = bundle.getString( BUNDLE_KEY );
            // Reloads only when the stored string equals BUNDLE_KEY itself; any other string is
            // ignored.
            if( result.equals( BUNDLE_KEY ) )
            {
                getPresenter().restartData();
            }

        } );
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_vaccine_calendar_performed;
    }


    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Each header toggles only its own section. The flag is flipped before drawing, so it
        // always matches what changeRecycleViewVisibility shows.
        relativeLayoutMandatory.setOnClickListener( view1 ->
        {
            boolean isVisible = !isRecyclerViewMandatoryVisible;
            isRecyclerViewMandatoryVisible = isVisible;
            changeRecycleViewVisibility( recyclerViewMandatory, arrowMandatory, isVisible );

        } );

        relativeLayoutIncreased.setOnClickListener( view1 ->
        {
            boolean isVisible = !isRecyclerViewIncreasedVisible;
            isRecyclerViewIncreasedVisible = isVisible;
            changeRecycleViewVisibility( recyclerViewIncreased, arrowIncreased, isVisible );

        } );

        relativeLayoutProfessional.setOnClickListener( view1 ->
        {
            boolean isVisible = !isRecyclerViewProfessionalVisible;
            isRecyclerViewProfessionalVisible = isVisible;
            changeRecycleViewVisibility( recyclerViewProfessional, arrowProfessional, isVisible );

        } );

        relativeLayoutTravel.setOnClickListener( view1 ->
        {
            boolean isVisible = !isRecyclerViewTravelVisible;
            isRecyclerViewTravelVisible = isVisible;
            changeRecycleViewVisibility( recyclerViewTravel, arrowTravel, isVisible );

        } );

        // Applies the stored flags once when the view is created, so a rebuilt view shows the same
        // sections expanded as before. On first creation all four flags are false, so every
        // section is collapsed.
        changeRecycleViewVisibility( recyclerViewMandatory, arrowMandatory, isRecyclerViewMandatoryVisible );
        changeRecycleViewVisibility( recyclerViewIncreased, arrowIncreased, isRecyclerViewIncreasedVisible );
        changeRecycleViewVisibility( recyclerViewProfessional, arrowProfessional, isRecyclerViewProfessionalVisible );
        changeRecycleViewVisibility( recyclerViewTravel, arrowTravel, isRecyclerViewTravelVisible );
    }



    /**
     * {@inheritDoc}
     */
    @Override
    protected void injectDependencies( @NonNull IComponentFragment viewComponent )
    {
        viewComponent.inject( this );
    }

    /**
     * Creates a new instance of the {@link CFragmentVaccineCalendarPerformed}.
     *
     * @return a fragment.
     */
    public static CFragmentVaccineCalendarPerformed newInstance()
    {
        return new CFragmentVaccineCalendarPerformed();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAdapters( @NonNull List<VaccineCalendarItem> mandatory, List<VaccineCalendarItem> increased, List<VaccineCalendarItem> professional, List<VaccineCalendarItem> travel )
    {
        // Each section is handled on its own. An empty list hides the header row, and a non-empty
        // list shows it and installs a new adapter titled from the matching
        // EVaccineCalendarItemType string resource. Example: lists of sizes 2, 0, 0, 1 leave only
        // the mandatory and travel headers visible.
        if( mandatory.isEmpty() )
        {
            relativeLayoutMandatory.setVisibility( View.GONE );
        }
        else
        {
            relativeLayoutMandatory.setVisibility( View.VISIBLE );
            adapterMandatory = new CAdapterVaccineCalendarByType( mandatory, getResources().getString( EVaccineCalendarItemType.MANDATORY.getTitle() ), true );
            recyclerViewMandatory.setAdapter( adapterMandatory );
        }

        if( increased.isEmpty() )
        {
            relativeLayoutIncreased.setVisibility( View.GONE );
        }
        else
        {
            relativeLayoutIncreased.setVisibility( View.VISIBLE );
            adapterIncreased = new CAdapterVaccineCalendarByType( increased, getResources().getString( EVaccineCalendarItemType.INCREASED.getTitle() ), true );
            recyclerViewIncreased.setAdapter( adapterIncreased );
        }

        if( professional.isEmpty() )
        {
            relativeLayoutProfessional.setVisibility( View.GONE );
        }
        else
        {
            relativeLayoutProfessional.setVisibility( View.VISIBLE );
            adapterProfessional = new CAdapterVaccineCalendarByType( professional, getResources().getString( EVaccineCalendarItemType.PROFESSIONAL.getTitle() ), true );
            recyclerViewProfessional.setAdapter( adapterProfessional );
        }

        if( travel.isEmpty() )
        {
            relativeLayoutTravel.setVisibility( View.GONE );
        }
        else
        {
            relativeLayoutTravel.setVisibility( View.VISIBLE );
            adapterTravel = new CAdapterVaccineCalendarByType( travel, getResources().getString( EVaccineCalendarItemType.TRAVEL.getTitle() ), true );
            recyclerViewTravel.setAdapter( adapterTravel );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoading( boolean show )
    {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        if( show )
        {
            progressBar.setVisibility( View.VISIBLE );
        }
        else
        {
            progressBar.setVisibility( View.GONE );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showError( int mErrorMessage )
    {
        // The int is either a code or a string resource id. 0 clears the error and shows the
        // content, 1 shows the fixed empty-list message, and any other value is used as the
        // message resource.
        if( mErrorMessage == 0 )
        {
            mainLayout.setVisibility( View.VISIBLE );
            errorLayout.setVisibility( View.GONE );
        }
        else
        {
            // Hides the content and every section header, so only the error layout stays on
            // screen.
            mainLayout.setVisibility( View.GONE );
            relativeLayoutMandatory.setVisibility( View.GONE );
            relativeLayoutIncreased.setVisibility( View.GONE );
            relativeLayoutProfessional.setVisibility( View.GONE );
            relativeLayoutTravel.setVisibility( View.GONE );

            errorLayout.setVisibility( View.VISIBLE );
            if( mErrorMessage == 1 )
            {
                errorTextView.setText( R.string.vaccination_calendar_screen_filter_completed_empty );
                // INVISIBLE hides the retry action but keeps its space in the layout.
                errorButton.setVisibility( View.INVISIBLE );
            }
            else
            {
                errorTextView.setText( mErrorMessage );
                errorButton.setVisibility( View.VISIBLE );

            }
            errorButton.setText( R.string.base_adapter_error_button );
            // Setting the listener replaces any earlier one, so repeated error calls still leave
            // exactly one restartData per tap.
            errorButton.setOnClickListener( view -> getPresenter().restartData() );
        }
    }

    /**
     * Expanded shows the list with an up chevron. Collapsed removes the list from the layout with
     * GONE and shows a down chevron.
     */
    private void changeRecycleViewVisibility( View recycleView, ImageView icon, boolean isVisible )
    {
        recycleView.setVisibility( ( isVisible ) ? View.VISIBLE : View.GONE );
        icon.setImageResource( ( isVisible ) ? R.drawable.ic_chevron_up_boulder_16 : R.drawable.ic_chevron_down_boulder_16 );
    }



    @Override
    public void onCreateOptionsMenu( @NonNull Menu menu, @NonNull MenuInflater inflater )
    {
        super.onCreateOptionsMenu( menu, inflater );
        inflater.inflate( R.menu.menu_to_free_pass, menu );
    }

    @Override
    public void onPrepareOptionsMenu( @NonNull Menu menu )
    {
        super.onPrepareOptionsMenu( menu );
        // The info item uses a custom action view, and taps on that view are handled by the
        // listener attached here. If the item has no action view, no listener is attached.
        ImageView actionImageView = ( ImageView ) menu.findItem( R.id.action_show_info ).getActionView();

        if( actionImageView != null )
        {
            actionImageView.setOnClickListener( v -> CCheatSheet.showTooltip( getActivity(), v, getString( R.string.vaccination_calendar_screen_filter_mandatory_info ) ) );
        }
    }

    @Override
    public boolean onOptionsItemSelected( @NonNull MenuItem item )
    {
        int itemId = item.getItemId();
        // The info item is consumed by returning true, because its tooltip comes from the action
        // view listener; every other item is passed on to the superclass.
        if( itemId != R.id.action_show_info )
        {
            return super.onOptionsItemSelected( item );
        }
        return true;
    }
}
