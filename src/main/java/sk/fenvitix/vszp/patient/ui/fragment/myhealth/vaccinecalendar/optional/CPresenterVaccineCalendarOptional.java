/*
 * Loads the selected user's vaccination calendar and passes the optional entries to the view. A
 * string MutableLiveData acts as a trigger for a chain built in onCreate: each trigger switches to
 * the selected user from the repository, and each user switches to that user's calendar, or to a
 * loading resource while there is no user. bindView attaches one observer to the chain's output,
 * using the view as lifecycle owner, and unbindView detaches it. onCreate must run before
 * bindView, because the chain is only assigned there. Each emitted resource becomes loading, error
 * or success calls on the view, and success splits the list into three groups.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseVaccineCalendar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.EVaccineCalendarItemType;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

import timber.log.Timber;

public class CPresenterVaccineCalendarOptional extends APresenterDefault<IViewVaccineCalendarOptional> implements IPresenterVaccineCalendarOptional
{
    @Inject
    CRepository mRepository;

    /**
     * Output of the switchMap chain; it is null until onCreate and only emits while an observer is
     * attached.
     */
    private LiveData<Resource<ResponseVaccineCalendar>> mLiveDataVaccineList;

    /**
     * The trigger's value is ignored; every setValue, even of null, counts as a change and
     * restarts the chain.
     */
    private final MutableLiveData<String> mLiveDataVaccineRestart = new MutableLiveData<>();

    public CPresenterVaccineCalendarOptional()
    {
        super();

        // Fire a null (string type), so the registered lamda will process the next step
        mLiveDataVaccineRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent)
    {
        presenterComponent.inject(this);
    }

    @Override
    public void restartData()
    {
        // setValue must run on the main thread, so restartData must as well; the fragment calls it
        // from a click listener and from a fragment-result callback.
        mLiveDataVaccineRestart.setValue(null);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState)
    {
        super.onCreate(arguments, savedInstanceState);

        // switchMap drops the previous inner source when the trigger fires, so a restart abandons
        // the current load and starts again from the user query.
        this.mLiveDataVaccineList = Transformations.switchMap(mLiveDataVaccineRestart, new Function1<String, LiveData<Resource<ResponseVaccineCalendar>>>()
        {
            @Override
            public LiveData<Resource<ResponseVaccineCalendar>> invoke(final String input)
            {
                // A new user query for each trigger. Because the inner switchMap follows this
                // LiveData, a change of selected user also reloads the calendar.
                LiveData<CUser> cUserLiveData = mRepository.getSelectedUserDb();

                return Transformations.switchMap(cUserLiveData, new Function1<CUser, LiveData<Resource<ResponseVaccineCalendar>>>()
                    {
                        @Override
                        public LiveData<Resource<ResponseVaccineCalendar>> invoke(final CUser cUser)
                        {
                            // With no selected user the screen stays in the loading state. For
                            // example, a null CUser emits a loading resource and showLoading(true)
                            // runs until a user arrives.
                            return (cUser != null) ? mRepository.getVaccineCalendar(cUser.getVszpId(), true) : CAbsentLiveDataResource.createResourceLoading();
                        }
                    });
            }
        });
    }

    private void removeObserver()
    {
        if (this.mLiveDataVaccineList != null)
        {
            this.mLiveDataVaccineList.removeObserver(mObserverVaccineList);
        }
    }

    private void addObserver(IViewVaccineCalendarOptional view)
    {
        // LiveData rejects one observer registered under two different lifecycle owners, so the
        // observer is detached first; this lets bindView run again with a new view.
        removeObserver();
        this.mLiveDataVaccineList.observe(view, mObserverVaccineList);
    }

    @Override
    public void bindView(IViewVaccineCalendarOptional view)
    {
        super.bindView(view);

        // Once attached, LiveData delivers the latest resource as soon as the view is at least
        // started, so a rebound view is refreshed without a restart.
        addObserver(view);
    }

    @Override
    public void unbindView()
    {
        // Detaching before the base unbind keeps setData from running for a view that is going
        // away; setData also checks getView for null.
        removeObserver();

        super.unbindView();
    }

    private void setData(Resource<ResponseVaccineCalendar> responseResource)
    {
        IViewVaccineCalendarOptional view = getView();

        if (view != null)
        {
            Resource<ResponseVaccineCalendar> resource = responseResource;

            // responseResource must not be null here, because the observer passes whatever the
            // chain emits straight through.
            switch (resource.status)
            {
                case SUCCESS:
                    view.showLoading(false);
                    // Clears the error panel before the body is checked, so a null body still
                    // restores the main layout but leaves the lists unchanged.
                    view.showError(0);

                    ResponseVaccineCalendar responseVaccineCalendar = resource.data;

                    if (responseVaccineCalendar == null)
                    {
                        Timber.e("Vaccination response is success but is null.");
                        break;
                    }

                    // The same full list is filtered three times, once per group; a null list
                    // leaves the existing adapters untouched.
                    if (responseVaccineCalendar.getOckovania() != null)
                    {
                        view.setAdapters(
                            prepareList(responseVaccineCalendar.getOckovania(), EVaccineCalendarItemType.INCREASED),
                            prepareList(responseVaccineCalendar.getOckovania(), EVaccineCalendarItemType.PROFESSIONAL),
                            prepareList(responseVaccineCalendar.getOckovania(), EVaccineCalendarItemType.TRAVEL));
                    }
                    break;

                case ERROR:
                    view.showLoading(false);

                    // With a null errorCode only the spinner stops, and whichever layout was
                    // showing stays as it was.
                    if (resource.errorCode != null)
                    {
                        view.showError(resource.errorCode.getLocalizedErrorMessage());
                    }

                    break;

                case LOADING:
                    view.showLoading(true);

                    break;
            }
        }
    }

    private List<VaccineCalendarItem> prepareList(List<VaccineCalendarItem> itemList, EVaccineCalendarItemType vaccineType)
    {
        List<VaccineCalendarItem> list = new ArrayList<>();

        for (VaccineCalendarItem item : itemList)
        {
            // Boolean.FALSE.equals keeps only items whose mandatory flag is exactly false, so a
            // null flag is skipped just like true. Example: A(false, increased code), B(true,
            // increased code) and C(null, travel code) give increased [A] and travel [].
            if (Boolean.FALSE.equals(item.getMandatory()))
            {
                // Each case compares the item's obligation code with the requested type's code, so
                // getObligationCode must return non-null for every item not marked mandatory.
                switch (vaccineType)
                {
                    case INCREASED:
                        if (item.getObligationCode().equals(EVaccineCalendarItemType.INCREASED.getObligationCode()))
                        {
                            list.add(item);
                        }
                        break;
                    case PROFESSIONAL:
                        if (item.getObligationCode().equals(EVaccineCalendarItemType.PROFESSIONAL.getObligationCode()))
                        {
                            list.add(item);
                        }
                        break;
                    case TRAVEL:
                        if (item.getObligationCode().equals(EVaccineCalendarItemType.TRAVEL.getObligationCode()))
                        {
                            list.add(item);
                        }
                        break;
                }
            }
        }

        return list;
    }

    /**
     * Field initializers run before the constructor body, so this observer exists by the time
     * bindView adds it, even though it is declared last. Reusing this single instance is what lets
     * removeObserver detach it later.
     */
    private final Observer<Resource<ResponseVaccineCalendar>> mObserverVaccineList = new Observer<Resource<ResponseVaccineCalendar>>()
    {
        @Override
        public void onChanged(@Nullable Resource<ResponseVaccineCalendar> mResource)
        {
            setData(mResource);
        }
    };
}
