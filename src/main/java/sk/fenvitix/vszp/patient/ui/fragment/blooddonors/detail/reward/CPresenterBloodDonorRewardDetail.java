/*
 * Drives the reward detail screen from four LiveData streams taken from the repository. onCreate
 * builds them; three sit behind MutableLiveData triggers via switchMap, so each request starts
 * only when its trigger gets a value. bindView attaches one observer per stream with the view as
 * lifecycle owner, and unbindView detaches them. fetchDetailData starts the detail load. A
 * successful detail whose flags allow it starts the delivery type load, and confirmDelivery sends
 * the confirmation. onCreate must run before bindView, which reads the fields onCreate assigns.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorDeliveryType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorRewardDetail;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonorDeliveryTypeList;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterBloodDonorRewardDetail extends APresenterDefault<IViewBloodDonorRewardDetail> implements IPresenterBloodDonorRewardDetail {

    @Inject
    CRepository repository;

    /**
     * These are assigned in onCreate and stay null until then.
     */
    private LiveData<Resource<ResponseBloodDonorRewardDetail>> liveDataBloodDonorRewardDetail;
    private LiveData<Resource<ResponseBloodDonor>> liveDataBloodDonor;
    private LiveData<Resource<List<ResponseBloodDonorDeliveryType>>> liveDataBloodDonorDeliveryType;
    private LiveData<Resource<Void>> liveDataBloodDonorConfirmDelivery;

    /**
     * Setting a trigger re-runs its switchMap function. Observers then move to the new repository
     * LiveData, and the previous one is dropped.
     */
    private final MutableLiveData<Long> mLiveDataBloodDonorRewardDetailTrigger = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLiveDataBloodDonorDeliveryTypeTrigger = new MutableLiveData<>();
    private final MutableLiveData<Long> liveDataBloodDonorConfirmDeliveryTrigger = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // The donor stream starts at once rather than behind a trigger, so user info arrives
        // without any call from the view.
        liveDataBloodDonor = repository.getBloodDonor(false);
        // The Boolean value is ignored; only the act of setting the trigger matters.
        liveDataBloodDonorDeliveryType = Transformations.switchMap(mLiveDataBloodDonorDeliveryTypeTrigger, (Function1<Boolean, LiveData<Resource<List<ResponseBloodDonorDeliveryType>>>>) trigger -> repository.getBloodDonorDeliveryType());
        liveDataBloodDonorRewardDetail = Transformations.switchMap(mLiveDataBloodDonorRewardDetailTrigger, (Function1<Long, LiveData<Resource<ResponseBloodDonorRewardDetail>>>) id -> repository.getBloodDonorRewardDetail(id));
        liveDataBloodDonorConfirmDelivery = Transformations.switchMap(liveDataBloodDonorConfirmDeliveryTrigger, (Function1<Long, LiveData<Resource<Void>>>) id -> repository.postBloodDonorConfirmDelivery(id));
    }

    @Override
    public void bindView(IViewBloodDonorRewardDetail view) {
        super.bindView(view);

        // With the view as owner, updates arrive only while the view's lifecycle is at least
        // started, and they stop when it is destroyed. This is why the view type must be a
        // LifecycleOwner.
        liveDataBloodDonor.observe(view, observerBloodDonor);
        liveDataBloodDonorRewardDetail.observe(view, observerBloodDonorRewardDetail);
        liveDataBloodDonorDeliveryType.observe(view, observerBloodDonorDeliveryType);
        liveDataBloodDonorConfirmDelivery.observe(view, observerConfirmDelivery);
    }

    private final Observer<Resource<ResponseBloodDonor>> observerBloodDonor = resource -> {

        // All four observers call showLoading with their own status, so they share one indicator.
        // For example, if the donor stream succeeds while the detail is still loading,
        // showLoading(false) hides the indicator even though a request is pending.
        boolean isLoading = resource.status == Status.LOADING;
        runSafeViewAction(v -> v.showLoading(isLoading));

        switch (resource.status) {
            case SUCCESS:
                ResponseBloodDonor data = resource.data;
                // A success without data leaves the screen unchanged.
                if (data != null) {
                    runSafeViewAction(v -> v.showUserInfo(data));
                }

                break;
            case ERROR:
            default:
                break;
        }
    };

    private final Observer<Resource<List<ResponseBloodDonorDeliveryType>>> observerBloodDonorDeliveryType = resource -> {

        boolean isLoading = resource.status == Status.LOADING;
        runSafeViewAction(v -> v.showLoading(isLoading));

        switch (resource.status) {
            case SUCCESS:
                List<ResponseBloodDonorDeliveryType> list = resource.data;
                // The wrapper is built even for a null list, but it reaches the view only when the
                // list is non-null. That same branch reveals the request button.
                CBloodDonorDeliveryTypeList containerList = new CBloodDonorDeliveryTypeList();
                containerList.setDeliveryTypeList(list);
                if (list != null) {
                    runSafeViewAction(v -> {
                        v.setBloodDonorDeliveryType(containerList);
                        v.hideRequestButton(false);
                    });
                }

                break;
            case ERROR:
                // On failure the request button is hidden, since no delivery type is available to
                // choose.
                runSafeViewAction(v1 -> {
                    v1.showSnackBarError(resource.errorCode);
                    v1.hideRequestButton(true);
                });

                break;
            default:
                break;
        }
    };

    private final Observer<Resource<ResponseBloodDonorRewardDetail>> observerBloodDonorRewardDetail = resource -> {

        boolean isLoading = resource.status == Status.LOADING;
        runSafeViewAction(v -> v.showLoading(isLoading));

        switch (resource.status) {
            case SUCCESS:
                ResponseBloodDonorRewardDetail data = resource.data;
                runSafeViewAction(v -> {
                    v.showRewardInfo(data);
                });

                // Either flag starts the delivery type load. If neither is set, no delivery types
                // are fetched and this presenter never calls hideRequestButton.
                if (data.getCanAskForReward()) {
                    mLiveDataBloodDonorDeliveryTypeTrigger.setValue(true);
                } else if (data.getCanChangeBranch()) {
                    mLiveDataBloodDonorDeliveryTypeTrigger.setValue(true);
                }

                break;
            case ERROR:
                runSafeViewAction(v -> {
                    v.showSnackBarError(resource.errorCode);
                });

                break;
            default:
                break;
        }
    };

    private final Observer<Resource<Void>> observerConfirmDelivery = resource -> {

        boolean isLoading = resource.status == Status.LOADING;
        runSafeViewAction(v -> v.showLoading(isLoading));

        switch (resource.status) {
            case SUCCESS:
                // The event is posted on the shared bus before and apart from the view update, so
                // its subscribers learn of the delivery whether or not a view is attached.
                mBus.post(new CEventBloodDonorRefreshHomeItems());

                runSafeViewAction(v -> {
                    v.setDelivered();
                });

                break;
            case ERROR:
                runSafeViewAction(v -> {
                    v.showSnackBarError(resource.errorCode);
                });

                break;
            default:
                break;
        }
    };

    /**
     * The observers are final fields, so the same instances passed to observe are removed here,
     * and a later bindView can attach them again.
     */
    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver(observerBloodDonor, liveDataBloodDonor);
        removeObserver(observerBloodDonorDeliveryType, liveDataBloodDonorDeliveryType);
        removeObserver(observerBloodDonorRewardDetail, liveDataBloodDonorRewardDetail);
        removeObserver(observerConfirmDelivery, liveDataBloodDonorConfirmDelivery);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    /**
     * This must run on the main thread, as MutableLiveData.setValue requires. A null id reaches
     * the repository unchanged.
     */
    @Override
    public void fetchDetailData(Long id) {
        mLiveDataBloodDonorRewardDetailTrigger.setValue(id);
    }

    /**
     * Each call re-invokes the repository's confirm method through switchMap while the stream is
     * observed, even for an id already confirmed.
     */
    @Override
    public void confirmDelivery(Long id) {
        liveDataBloodDonorConfirmDeliveryTrigger.setValue(id);
    }

}
