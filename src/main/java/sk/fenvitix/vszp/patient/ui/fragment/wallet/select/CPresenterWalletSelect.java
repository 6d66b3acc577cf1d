/*
 * Fetches the mini benefit summary for the view's year and passes it to the view. getBenefitMini
 * clears the cached response and posts to a trigger. The switchMap built once in bindView turns
 * that post into a repository call with getView().getYear(), and the observer reports loading,
 * error or success. While a response is cached the observer ignores every emission, so a rebind
 * does not deliver the result again until getBenefitMini clears the cache.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.select;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterWalletSelect extends APresenterDefault<IViewWalletSelect> implements IPresenterWalletSelect {

    /**
     * Created on the first bindView and reused afterwards, so the same source survives unbind and
     * rebind.
     */
    private LiveData<Resource<ResponseBenefitZiadostSumar>> mLiveDataBenefitMini;
    @Inject
    CRepository mRepository;
    private ResponseBenefitZiadostSumar responseBenefitMiniSumar;

    /**
     * Only the act of posting matters; the value is always null.
     */
    private final MutableLiveData<Void> mLiveDataBenefitMiniTrigger = new MutableLiveData<>();

    private final Observer<Resource<ResponseBenefitZiadostSumar>> getBenefitMiniObserver = resource -> {
        IViewWalletSelect view = getView();

        if (view == null) {
            return;
        }

        // A non-null cache means the last result was already delivered, so later emissions, such
        // as a replay after re-observing, are dropped.
        if (responseBenefitMiniSumar == null) {
            switch (resource.status) {
                case LOADING:
                    view.showLoading(true);
                    break;
                case SUCCESS:
                    view.showLoading(false);
                    if (resource.data != null) {
                        view.onSuccess(resource.data);
                        // Only non-null data is cached; a success without data just hides loading
                        // and leaves the cache empty.
                        responseBenefitMiniSumar = resource.data;
                    }
                    break;
                case ERROR:
                    view.showLoading(false);
                    view.showError(resource.errorCode);
                    break;
            }
        }
    };

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    /**
     * Assign the service call once and observe it
     *
     * @param view provided view
     */
    @Override
    public void bindView(IViewWalletSelect view) {
        super.bindView(view);

        if (mLiveDataBenefitMini == null) {
            mLiveDataBenefitMini = Transformations.switchMap(mLiveDataBenefitMiniTrigger,
                    input -> mRepository.getBenefitMiniSumar(getView().getYear()));
        }

        addObserver(view, getBenefitMiniObserver, mLiveDataBenefitMini);
    }

    /**
     * Remove observer from service call
     */
    @Override
    public void unbindView() {
        super.unbindView();

        removeObserver(getBenefitMiniObserver, mLiveDataBenefitMini);
    }

    @Override
    public void getBenefitMini() {
        // Clearing the cache first lets the observer accept the new result.
        responseBenefitMiniSumar = null;
        mLiveDataBenefitMiniTrigger.postValue(null);
    }
}
