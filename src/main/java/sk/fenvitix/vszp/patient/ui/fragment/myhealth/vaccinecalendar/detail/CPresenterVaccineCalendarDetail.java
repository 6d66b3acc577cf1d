/*
 * Sends the vaccine performed toggle to the repository for the currently selected user and reports
 * progress back to the view. setPerformed pushes the request into a trigger LiveData, and the
 * chain built in onCreate turns it into the repository call. The observer attached in bindView
 * maps LOADING, SUCCESS and ERROR to the view's loading, setChecked and error calls, and
 * unbindView removes it. onCreate must run before bindView, because addObserver uses the chain
 * without a null check.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestVaccinePerformed;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterVaccineCalendarDetail extends APresenterDefault<IViewVaccineCalendarDetail> implements IPresenterVaccineCalendarDetail
{
    /**
     * Null until onCreate builds the chain; removeObserver checks for that.
     */
    private LiveData<Resource<Void>> setPerformedLiveData;
    private final MutableLiveData<RequestVaccinePerformed> setPerformedTrigger = new MutableLiveData<>();

    @Inject
    CRepository mRepository;

    @Override
    protected void injectDependencies(IComponentPresenter pc)
    {
        pc.inject(this);
    }

    @Override
    public void onCreate(Bundle extras, Bundle savedState)
    {
        super.onCreate(extras, savedState);

        // Each new request switches to a fresh chain, so results of an earlier request are no
        // longer observed. Users compare by id, so the request is sent once for the selected user;
        // later emissions of the same user's record do not send it again.
        setPerformedLiveData = Transformations.switchMap(setPerformedTrigger,
                requestPerformed -> Transformations.switchMap(Transformations.distinctUntilChanged(mRepository.getSelectedUserDbLiveData()),
                        user -> mRepository.setVaccinePerformed(user.getVszpId(), requestPerformed)));
    }

    @Override
    public void setPerformed(RequestVaccinePerformed requestVaccinePerformed)
    {
        // setValue must be called on the main thread. Each call, even with an equal request, makes
        // the outer switchMap build a new chain and so a new repository call once observed.
        setPerformedTrigger.setValue(requestVaccinePerformed);
    }

    private final Observer<Resource<Void>> setPerformedObserver = resource -> {
        // Results that arrive while no view is bound are dropped.
        if (resource != null && getView() != null)
        {
            switch (resource.status)
            {
                // On success, loading stops before setChecked flips the toggle. On error, the view
                // shows the error code instead and the toggle stays as it was.
                case SUCCESS:
                    getView().showLoading(false);
                    getView().setChecked();
                    break;
                case ERROR:
                    getView().showLoading(false);
                    getView().showSnackBarError(resource.errorCode);
                    break;
                case LOADING:
                    getView().showLoading(true);
                    break;
                default:
                    break;
            }
        }
    };

    private void removeObserver()
    {
        if (setPerformedLiveData != null)
        {
            setPerformedLiveData.removeObserver(setPerformedObserver);
        }
    }

    private void addObserver()
    {
        // Removing first stops the same observer from being registered twice when bindView runs
        // again. LiveData rejects one observer added with two different lifecycle owners.
        removeObserver();
        // The view is the lifecycle owner, so delivery follows that view's lifecycle and stops
        // when it is destroyed.
        setPerformedLiveData.observe(getView(), setPerformedObserver);
    }

    @Override
    public void bindView(IViewVaccineCalendarDetail view)
    {
        super.bindView(view);
        addObserver();
    }

    @Override
    public void unbindView()
    {
        // Removed before the base class drops the view, so no callback runs against an unbound
        // view.
        removeObserver();
        super.unbindView();
    }
}
