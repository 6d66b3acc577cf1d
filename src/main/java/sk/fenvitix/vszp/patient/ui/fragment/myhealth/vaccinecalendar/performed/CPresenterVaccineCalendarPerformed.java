/*
 * Loads the selected user's vaccination calendar and passes only the performed entries to the
 * view, split into four categories. A restart LiveData drives a switchMap chain: each restart
 * re-reads the selected user and, if there is one, requests the calendar from CRepository. A
 * single observer is attached in bindView and detached in unbindView, and it turns each Resource
 * into loading, error or list calls on the view. onCreate must run before bindView, because
 * bindView observes the chain that onCreate builds.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseVaccineCalendar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.EVaccineCalendarItemType;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterVaccineCalendarPerformed extends APresenterDefault<IViewVaccineCalendarPerformed> implements IPresenterVaccineCalendarPerformed {

    /**
     * Used only as a trigger. Its value is always null, but each setValue still counts as a new
     * emission.
     */
    private final MutableLiveData<String> mLiveDataVaccineRestart;
    private LiveData<Resource<ResponseVaccineCalendar>> mLiveDataVaccineList;

    @Inject
    CRepository mRepository;

    public CPresenterVaccineCalendarPerformed(){
        mLiveDataVaccineRestart = new MutableLiveData<>();
        // Giving the trigger an initial value makes the switchMap chain emit as soon as it is
        // observed. Without it, nothing would load until restartData is called.
        mLiveDataVaccineRestart.setValue( null );
    }

    @Override
    protected void injectDependencies( @NonNull IComponentPresenter viewComponent){
        viewComponent.inject( this );
    }

    @Override
    public void onCreate( Bundle arguments, Bundle savedInstanceState ) {
        super.onCreate( arguments, savedInstanceState );
        // The inner switchMap follows the selected user, so a change of user also reloads the
        // calendar. When there is no selected user, an error Resource from CAbsentLiveDataResource
        // is emitted instead of making a request.
        mLiveDataVaccineList = Transformations.switchMap( mLiveDataVaccineRestart, input -> {
            return Transformations.switchMap( mRepository.getSelectedUserDb(), inputUser -> {
                if ( inputUser != null ) {
                    return mRepository.getVaccineCalendar( inputUser.getVszpId(), true );
                } else {

                    return CAbsentLiveDataResource.createResourceError( null );
                }
            } );
        } );
    }

    @Override
    public void restartData(){
        // Emitting null again restarts the outer switchMap, which drops the previous inner sources
        // and issues a new repository request.
        mLiveDataVaccineRestart.setValue( null );
    }

    /**
     * Kept as a single field so removeObserver detaches exactly the instance that was added. A new
     * method reference on each call would be a different object.
     */
    private final Observer<Resource<ResponseVaccineCalendar>> mObserverVaccineList = this::setData;

    private void removeObserver(){
        if ( mLiveDataVaccineList != null ){
            mLiveDataVaccineList.removeObserver( mObserverVaccineList );
        }
    }

    private void addObserver(){
        // Removing first keeps the observer registered at most once, even if bindView runs more
        // than once.
        removeObserver();
        // The view acts as the LifecycleOwner, so updates pause while it is inactive and the
        // observer is dropped when it is destroyed.
        mLiveDataVaccineList.observe( getView(), mObserverVaccineList );
    }

    private void setData( @NonNull Resource<ResponseVaccineCalendar> data ){
        IViewVaccineCalendarPerformed view = getView();
        // Updates that arrive while no view is bound are discarded.
        if ( view != null ){
            List<VaccineCalendarItem> mandatory;
            List<VaccineCalendarItem> increased;
            List<VaccineCalendarItem> professional;
            List<VaccineCalendarItem> travel;
            switch ( data.status ){
                case ERROR:
                    view.showLoading( false );
                    // An error without an errorCode only hides the progress bar and leaves the
                    // previous content or error on screen.
                    if ( data.errorCode != null ){
                        view.showError( data.errorCode.getLocalizedErrorMessage() );
                    }
                    break;
                case LOADING:
                    view.showLoading( true );
                    break;
                case SUCCESS:
                    view.showLoading( false );
                    // Clears any earlier error before the lists are filled, so a successful reload
                    // after a failure shows the content again.
                    view.showError( 0 );
                    if ( data.data != null ){
                        if ( data.data.getOckovania() != null ){
                            // The same source list is scanned once per category. Example: the
                            // items (mandatory, performed), (mandatory, not performed) and
                            // (travel, performed) give lists of sizes 1, 0, 0, 1.
                            mandatory = prepareList( data.data.getOckovania(), EVaccineCalendarItemType.MANDATORY );
                            increased = prepareList( data.data.getOckovania(), EVaccineCalendarItemType.INCREASED );
                            professional = prepareList( data.data.getOckovania(), EVaccineCalendarItemType.PROFESSIONAL );
                            travel = prepareList( data.data.getOckovania(), EVaccineCalendarItemType.TRAVEL );
                            if ( mandatory.isEmpty() && increased.isEmpty() && professional.isEmpty() && travel.isEmpty() ){
                                // 1 tells the view to show the "no performed vaccinations" message
                                view.showError( 1 );
                            } else {
                                view.setAdapters( mandatory, increased, professional, travel );
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void bindView( IViewVaccineCalendarPerformed view ) {
        super.bindView( view );
        addObserver();
    }

    @Override
    public void unbindView() {
        // Detaches before the base class releases the view, so no update reaches a view that is
        // being unbound.
        removeObserver();
        super.unbindView();
    }

    /**
     * Keeps, in source order, the items whose obligation code equals the category's code and whose
     * performed flag is true. Items that match no category appear in none of the four lists, and
     * an empty input gives an empty list.
     */
    private List<VaccineCalendarItem> prepareList(List<VaccineCalendarItem> itemList, EVaccineCalendarItemType vaccineType ){
        List<VaccineCalendarItem> result = new ArrayList<>();

        for ( VaccineCalendarItem vaccineCalendarItem : itemList ) {
            switch ( vaccineType ){
                case MANDATORY:
                    if ( vaccineCalendarItem.getObligationCode().equals( EVaccineCalendarItemType.MANDATORY.getObligationCode() ) && vaccineCalendarItem.getPerformed() ){
                        result.add( vaccineCalendarItem );
                    }
                    break;
                case INCREASED:
                    if ( vaccineCalendarItem.getObligationCode().equals( EVaccineCalendarItemType.INCREASED.getObligationCode() ) && vaccineCalendarItem.getPerformed() ){
                        result.add( vaccineCalendarItem );
                    }
                    break;
                case PROFESSIONAL:
                    if ( vaccineCalendarItem.getObligationCode().equals( EVaccineCalendarItemType.PROFESSIONAL.getObligationCode() ) && vaccineCalendarItem.getPerformed() ){
                        result.add( vaccineCalendarItem );
                    }
                    break;
                case TRAVEL:
                    if ( vaccineCalendarItem.getObligationCode().equals( EVaccineCalendarItemType.TRAVEL.getObligationCode() ) && vaccineCalendarItem.getPerformed() ){
                        result.add( vaccineCalendarItem );
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }

}
