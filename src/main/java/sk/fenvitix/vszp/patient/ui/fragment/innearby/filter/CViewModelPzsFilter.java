/*
 * Supplies the expertise list for the filter screen as LiveData and lets the screen reload it. A
 * restart trigger feeds Transformations.switchMap, which calls CRepository.getOdbornost each time
 * the trigger is set and forwards that source's results to observers.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;

public class CViewModelPzsFilter extends AndroidViewModel
{
    @Inject
    CRepository mRepository;

    private final MutableLiveData<Void> mMutableLiveDataRestart = new MutableLiveData<>();
    private final LiveData<Resource<List<ResponseOdbornost>>> mLiveDataExpertiseList;

    public CViewModelPzsFilter(@NonNull Application application)
    {
        super(application);

        // Injection must come first, because the switchMap function reads mRepository once the
        // trigger value reaches it.
        CApplication.getComponent(application).inject(this);

        // Sets the trigger before any observer exists, so the first observer to attach at once
        // causes the first repository request.
        mMutableLiveDataRestart.setValue(null);

        mLiveDataExpertiseList = Transformations.switchMap(
                mMutableLiveDataRestart,
                (Function1<Void, LiveData<Resource<List<ResponseOdbornost>>>>) v -> mRepository.getOdbornost()
        );
    }

    /**
     * Removing the observer first keeps it from being registered twice. LiveData rejects a second
     * registration of the same observer when the owner differs.
     */
    public void addObserverExpertiseList(LifecycleOwner lifecycleOwner, Observer<Resource<List<ResponseOdbornost>>> mObserverExpertiseList)
    {
        removeObserverExpertiseList(mObserverExpertiseList);
        mLiveDataExpertiseList.observe(lifecycleOwner, mObserverExpertiseList);
    }

    public void removeObserverExpertiseList(Observer<Resource<List<ResponseOdbornost>>> mObserverExpertiseList)
    {
        if (mLiveDataExpertiseList != null)
        {
            mLiveDataExpertiseList.removeObserver(mObserverExpertiseList);
        }
    }

    /**
     * Setting the trigger again, even to the same null, makes switchMap call getOdbornost again
     * and switch to the source it returns.
     */
    public void restartExpertiseList()
    {
        mMutableLiveDataRestart.setValue(null);
    }
}
