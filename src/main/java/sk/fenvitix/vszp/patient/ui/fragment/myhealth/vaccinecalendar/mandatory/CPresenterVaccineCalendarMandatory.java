/*
 * Loads the mandatory vaccine calendar for the selected user and forwards each Resource state to
 * the view. A restart trigger switches to the selected-user stream, which in turn switches to the
 * repository data. restartData re-emits the trigger, which rebuilds the inner sources. onCreate
 * must run before bindView, because addObserver dereferences mLiveDataVaccineList. The observer is
 * attached on bindView and detached on unbindView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VaccineCalendarSection;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterVaccineCalendarMandatory extends APresenterDefault<IViewVaccineCalendarMandatory> implements IPresenterVaccineCalendarMandatory {
    @Inject
    CRepository mRepository;
    /**
     * Its value is always null. Only the emission counts, as a signal to reload.
     */
    private final MutableLiveData<String> mLiveDataVaccineRestart = new MutableLiveData<>();
    private LiveData<Resource<VaccineCalendarSection>> mLiveDataVaccineList;
    /**
     * A single stored Observer instance lets removeObserver detach exactly the one that was added.
     */
    private final Observer<Resource<VaccineCalendarSection>> mObserverVaccineList = this::setData;

    public CPresenterVaccineCalendarMandatory() {
        // The seed value makes the switchMap chain fetch as soon as it is first observed. setValue
        // requires the main thread.
        mLiveDataVaccineRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle intentData, @Nullable Bundle instanceData) {
        super.onCreate(intentData, instanceData);
        // Each restart discards the previous repository source. The inner switchMap also follows
        // changes of the selected user, and while no user is selected it emits a loading resource,
        // so the progress bar stays visible.
        mLiveDataVaccineList = Transformations.switchMap(mLiveDataVaccineRestart,
                input -> Transformations.switchMap(mRepository.getSelectedUserDb(), user -> {
                    if (user != null) {
                        return mRepository.getMandatoryVaccineCalendarData(user.getVszpId());
                    }
                    return CAbsentLiveDataResource.createResourceLoading();
                }));
    }


    @Override
    public void restartData() {
        mLiveDataVaccineRestart.setValue(null);
    }

    private void removeObserver() {
        if (mLiveDataVaccineList != null) {
            mLiveDataVaccineList.removeObserver(mObserverVaccineList);
        }
    }

    private void addObserver() {
        // Removing first keeps repeated bindView calls from registering the same observer twice.
        removeObserver();
        // The bound view serves as the lifecycle owner, so delivery follows its lifecycle.
        mLiveDataVaccineList.observe(getView(), mObserverVaccineList);
    }

    private void setData(Resource<VaccineCalendarSection> data) {
        IViewVaccineCalendarMandatory view = getView();
        // A delivery that arrives with no bound view is dropped.
        if (view == null) {
            return;
        }

        switch (data.status) {
            case ERROR:
                view.showLoading(false);
                // An error without an errorCode only hides loading and leaves the error panel as
                // it was.
                if (data.errorCode != null) {
                    view.showError(data.errorCode.getLocalizedErrorMessage());
                }
                break;
            case SUCCESS:
                view.showLoading(false);
                // Zero hides any error panel left from an earlier failed attempt.
                view.showError(0);
                view.setAdapter(data.data);
                break;
            case LOADING:
                view.showLoading(true);
                break;
        }
    }

    @Override
    public void bindView(IViewVaccineCalendarMandatory view) {
        super.bindView(view);
        addObserver();
    }

    @Override
    public void unbindView() {
        removeObserver();
        super.unbindView();
    }

}
