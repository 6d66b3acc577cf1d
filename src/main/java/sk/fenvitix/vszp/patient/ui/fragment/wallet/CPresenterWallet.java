/*
 * Loads the benefit year list from the repository and passes it to the wallet view on success. A
 * trigger value set in the constructor feeds switchMap, so the repository query runs when the
 * resulting LiveData is observed. bindView subscribes the view and unbindView detaches it. The
 * observer ignores null resources, a missing view and any status other than SUCCESS.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaRok;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterWallet extends APresenterDefault<IViewWallet> {
    @Inject CRepository mRepository;

    private LiveData<Resource<List<ResponseBenefitSkupinaRok>>> mYearData;
    private final MutableLiveData<Void> mYearDataRestart = new MutableLiveData<>();

    public CPresenterWallet() {
        // Giving the trigger a value makes switchMap call the repository once mYearData is
        // observed; without it no load would run.
        mYearDataRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // Built in onCreate, so bindView must come after onCreate, or mYearData is still null.
        mYearData = Transformations.switchMap(mYearDataRestart,
                (Function1<Void, LiveData<Resource<List<ResponseBenefitSkupinaRok>>>>) restart -> mRepository.getBenefitSumarRok());
    }

    @Override
    public void bindView(IViewWallet view) {
        super.bindView(view);
        addObserver(view, mObserverYearData, mYearData);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver(mObserverYearData, mYearData);
    }

    private final Observer<Resource<List<ResponseBenefitSkupinaRok>>> mObserverYearData = resource -> {
        IViewWallet view = getView();
        if (resource == null || view == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:

               view.setYearsList(resource.data);

        }
    };

}
