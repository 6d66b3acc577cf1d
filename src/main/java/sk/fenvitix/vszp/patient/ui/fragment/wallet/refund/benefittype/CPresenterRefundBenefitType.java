/*
 * Loads the benefit types for the refund step and keeps the user's choice. bindView wires a
 * switchMap from a trigger LiveData to a repository call, so each ID posted by callBenefitTyp
 * starts a request whose result the observer forwards to the view. The first result carrying data
 * is cached in fullResponseData and shown again on each later emission, and the fragment reads it
 * for selection and navigation. The mini flag picks both the posted ID and the repository method,
 * so it must be set before callBenefitTyp.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;

public class CPresenterRefundBenefitType extends APresenterDefault<IViewRefundBenefitType> implements IPresenterRefundBenefitType {

    @Inject
    CRepository mRepository;

    private LiveData<Resource<List<ResponseBenefitZiadostTyp>>> mLiveDataBenefitZiadostTyp;

    /**
     * Holds the ID to load for; each posted value reruns the switchMap, and postValue delivers it
     * on the main thread later.
     */
    private final MutableLiveData<Long> mLiveDataBenefitZiadostTypTrigger = new MutableLiveData<>();

    private ResponseBenefitZiadostTyp responseBenefitZiadostTyp = null;
    /**
     * Once it is set from a response with non-null data, nothing replaces it, so later responses
     * do not change what the view shows.
     */
    private Resource<List<ResponseBenefitZiadostTyp>> fullResponseData = null;
    private Long clenId = null;
    private Long poistenecId = null;
    private boolean isMini = false;
    private String iban;

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void bindView(IViewRefundBenefitType view) {
        super.bindView(view);
        // Runs on each trigger value, so the wallet year and mini flag are read when the ID
        // arrives, not when bindView runs.
        mLiveDataBenefitZiadostTyp = Transformations.switchMap(mLiveDataBenefitZiadostTypTrigger, aLong -> {

            int year;

            // A wallet year stored in CSingletonHelp takes precedence over the year from the
            // view's arguments.
            if(CSingletonHelp.getInstance().getWalletYear() != null){
                year = CSingletonHelp.getInstance().getWalletYear();
            }else{
                year = view.getYear();
            }

            // The posted ID is poistenecId in mini mode and clenId otherwise, matching the branch
            // in callBenefitTyp.
            if(isMini){
                return mRepository.getBenefitZiadostTypMini(aLong, year);
            }else{
                return mRepository.getBenefitZiadostTyp(aLong, year);
            }

        });
        // The view is the lifecycle owner, so results reach the observer only while the view is
        // active.
        mLiveDataBenefitZiadostTyp.observe(view, benefitZiadostTypObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // The LiveData is null until bindView runs; this check lets unbindView run before any
        // bind.
        if (mLiveDataBenefitZiadostTyp != null) {
            mLiveDataBenefitZiadostTyp.removeObserver(benefitZiadostTypObserver);
        }
    }

    private final Observer<Resource<List<ResponseBenefitZiadostTyp>>> benefitZiadostTypObserver = responseBenefitZiadostTypResource -> {
        IViewRefundBenefitType view = getView();
        if (view != null) {

            // After caching, each later emission is replaced by the cached resource, whatever the
            // new resource holds.
            if (fullResponseData != null) {
                view.setResourceData(fullResponseData);
            } else {
                // A resource without data is still shown but not cached, so the next emission gets
                // another chance to fill the cache.
                if (responseBenefitZiadostTypResource != null && responseBenefitZiadostTypResource.data != null) {
                    fullResponseData = responseBenefitZiadostTypResource;
                }
                view.setResourceData(responseBenefitZiadostTypResource);
            }
        }
    };

    @Override
    public void callBenefitTyp(Long clenId, Long poistenecId) {
        // Both IDs are stored for navigation; IDs missing from the fragment's arguments arrive
        // here as 0.
        this.clenId = clenId;
        this.poistenecId = poistenecId;
        if(isMini){
            mLiveDataBenefitZiadostTypTrigger.postValue(poistenecId);
        }else{
            mLiveDataBenefitZiadostTypTrigger.postValue(clenId);
        }
    }

    @Override
    public void restartData() {

    }

    @Override
    public void setMini(boolean mini) {
        this.isMini = mini;
    }

    @Override
    public boolean isMini() {
        return this.isMini;
    }

    @Override
    public Resource<List<ResponseBenefitZiadostTyp>> getFullResponseData() {
        return fullResponseData;
    }

    @Override
    public ResponseBenefitZiadostTyp getResponseBenefitZiadostTyp() {
        return responseBenefitZiadostTyp;
    }

    @Override
    public void setResponseBenefitZiadostTyp(ResponseBenefitZiadostTyp responseBenefitZiadostTyp) {
        this.responseBenefitZiadostTyp = responseBenefitZiadostTyp;
    }

    @Override
    public Long getClenId() {
        return clenId;
    }

    @Override
    public Long getPoistenecId() {
        return poistenecId;
    }

    @Override
    public String getIban() {
        return iban;
    }

    @Override
    public void setIban(String iban) {
        this.iban = iban;
    }
}
