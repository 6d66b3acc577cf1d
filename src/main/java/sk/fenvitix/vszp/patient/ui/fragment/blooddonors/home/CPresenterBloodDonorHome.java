/*
 * Loads blood donor data from the repository and turns it into home screen items of one type
 * (donations, acknowledgments or rewards), chosen from the fragment arguments. A boolean trigger
 * LiveData feeds a switchMap that asks the repository for data and maps each Resource into a
 * Resource of items with the same status. The bound view receives these through the bloodDonor
 * observer. Successful loads also store the three code lists returned by the filter code getters.
 * The item getters and filters read the last emitted list, and restartData or a refresh bus event
 * reloads it.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonationData;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CReward;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EAcknowledgmentState;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EBloodDonorHomeItemType;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EDonationState;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.ERewardStatus;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.IBloodDonorHomeItem;

public class CPresenterBloodDonorHome extends APresenterDefaultSaved<IViewBloodDonorHome> implements IPresenterBloodDonorHome {

    /**
     * Package-private so the generated members injector can assign it directly; it must be set
     * before observation starts, because that is when the switchMap first calls it.
     */
    @Inject
    CRepository mRepository;

    /**
     * Held in one field so bindView and unbindView register and remove the same observer instance;
     * a new method reference on each call would not match on removal.
     */
    private final Observer<Resource<List<IBloodDonorHomeItem<?>>>> bloodDonor = this::setBloodDonor;
    /**
     * Reload trigger: every setValue, even with an unchanged value, makes the switchMap query the
     * repository again, passing the boolean along.
     */
    private MutableLiveData<Boolean> restartBloodDonorLiveData = new MutableLiveData<>();
    /**
     * Built in onCreate and null until then, so onCreate must run before bindView or any item
     * getter.
     */
    private LiveData<Resource<List<IBloodDonorHomeItem<?>>>> bloodDonorLiveData;
    /**
     * These start as empty lists and are replaced only by a SUCCESS emission with non-null data,
     * so before the first successful load the code getters return empty lists.
     */
    private List<ResponseCodeList> donationCodeList = Collections.emptyList();
    private List<ResponseCodeList> acknowledgeCodeList = Collections.emptyList();
    private List<ResponseCodeList> rewardCodeList = Collections.emptyList();
    /**
     * Default used when onCreate receives no arguments.
     */
    private EBloodDonorHomeItemType type = EBloodDonorHomeItemType.DONATION;

    public CPresenterBloodDonorHome() {
        // Seeds the trigger so the first observation immediately runs the switchMap with false;
        // later restarts pass true.
        restartBloodDonorLiveData.setValue(false);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        if (arguments != null) {
            type = (EBloodDonorHomeItemType) arguments.getSerializable("EXISTING_DONOR_TYPE_KEY");
        }

        // The lambda parameter view is the trigger boolean, forwarded to getBloodDonationData; the
        // switchMap stays idle until bindView observes the result.
        bloodDonorLiveData = Transformations.switchMap(restartBloodDonorLiveData, view -> Transformations.map(mRepository.getBloodDonationData(view), resource -> {
            // Items are built for every status, so LOADING and ERROR emissions still carry
            // whatever data the repository already holds; null data gives an empty list.
            List<IBloodDonorHomeItem<?>> dataFiltered = createItemList((resource.data == null ? null : resource.data.getBloodDonor()));

            Resource<List<IBloodDonorHomeItem<?>>> result = null;

            switch (resource.status) {
                case SUCCESS:
                    if (resource.data != null) {
                        donationCodeList = resource.data.getBloodDonorType();
                        acknowledgeCodeList = resource.data.getBloodDonorRewardType();
                        rewardCodeList = resource.data.getBloodDonorRewards();
                    }
                    result = Resource.success(dataFiltered);
                    break;

                case LOADING:
                    result = Resource.loading(dataFiltered);
                    break;

                case ERROR:
                    // The error emission keeps the repository's message and errorCode along with
                    // the mapped items.
                    result = Resource.error(resource.message, dataFiltered, resource.errorCode);
                    break;
                // Any other status leaves result null, so the observer receives a null Resource.
                default:
                    break;
            }
            return result;
        }));
    }

    @Override
    public void bindView(IViewBloodDonorHome view) {
        super.bindView(view);
        // The view acts as the lifecycle owner, so delivery pauses and resumes with the view's
        // lifecycle.
        bloodDonorLiveData.observe(view, bloodDonor);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver(bloodDonor, bloodDonorLiveData);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void restartData() {
        restartBloodDonorLiveData.setValue(true);
    }

    /**
     * Forwards only while a view is bound; emissions that arrive with no view are dropped.
     */
    private void setBloodDonor(Resource<List<IBloodDonorHomeItem<?>>> response) {
        IViewBloodDonorHome view = getView();
        if (view != null) {
            view.setResourceData(response);
        }
    }

    /**
     * Example: with type REWARD and a response holding 3 rewards, this returns 3 CReward items; a
     * null response returns a new empty list.
     */
    private List<IBloodDonorHomeItem<?>> createItemList(ResponseBloodDonor response) {
        if (response == null) {
            return new ArrayList<>();
        }

        List<?> itemList = null;

        switch (type) {
            case DONATION:
                itemList = map(response.getDonationsSorted(), CDonation::new);
                break;

            case ACKNOWLEDGMENT:
                itemList = map(response.getAcknowledgments(), CAcknowledgment::new);
                break;

            case REWARD:
                itemList = map(response.getRewards(), CReward::new);
                break;
        }

        // The cast is unchecked, so elements are only type-checked when callers use them as
        // IBloodDonorHomeItem.
        return (List<IBloodDonorHomeItem<?>>) itemList;
    }

    /**
     * Produces one output per input in input order; a null input yields an empty mutable list.
     */
    private <I, O> List<O> map(List<I> input, Function<I, O> mapFunction) {
        List<O> list = new ArrayList<>();

        if (input == null) {
            return list;
        }

        for (I element : input) {
            list.add(mapFunction.apply(element));
        }

        return list;
    }

    @Override
    public List<ResponseCodeList> getDonationFilterCodes() {
        return donationCodeList;
    }

    @Override
    public List<ResponseCodeList> getAcknowledgmentFilterCodes() {
        return acknowledgeCodeList;
    }

    @Override
    public List<ResponseCodeList> getRewardFilterCodes() {
        return rewardCodeList;
    }

    @Override
    public List<IBloodDonorHomeItem<?>> getDonations() {
        // All three item getters return the same latest list, which holds only items of the
        // configured type; before any emission they return an immutable empty list.
        return bloodDonorLiveData.getValue() == null ? Collections.emptyList() : bloodDonorLiveData.getValue().data;
    }

    @Override
    public List<IBloodDonorHomeItem<?>> getAcknowledgments() {
        return bloodDonorLiveData.getValue() == null ? Collections.emptyList() : bloodDonorLiveData.getValue().data;
    }

    @Override
    public List<IBloodDonorHomeItem<?>> getRewards() {
        return bloodDonorLiveData.getValue() == null ? Collections.emptyList() : bloodDonorLiveData.getValue().data;
    }

    @Override
    public List<IBloodDonorHomeItem<?>> filterByDonation(List<String> selectedNames, List<EDonationState> selectedStates) {
        List<IBloodDonorHomeItem<?>> itemList = getDonations();

        // With both selections empty, the current list itself is returned unfiltered and not
        // copied.
        if (selectedNames.isEmpty() && selectedStates.isEmpty()) {
            return itemList;
        }

        return filter(itemList, item -> item.matchDonationCriteria(selectedNames, selectedStates));
    }

    @Override
    public List<IBloodDonorHomeItem<?>> filterByAcknowledgment(List<String> selectedNames, List<EAcknowledgmentState> selectedStates) {

        List<IBloodDonorHomeItem<?>> itemList = getAcknowledgments();

        // There is no empty-selection shortcut here, so the result depends entirely on how
        // matchAcknowledgeCriteria treats empty lists.
        return filter(itemList, item -> item.matchAcknowledgeCriteria(selectedNames, selectedStates));
    }

    @Override
    public List<IBloodDonorHomeItem<?>> filterByReward(List<String> selectedNames, List<ERewardStatus> selectedStates) {

        List<IBloodDonorHomeItem<?>> itemList = getRewards();

        return filter(itemList, item -> item.matchRewardCriteria(selectedNames, selectedStates));
    }

    /**
     * Example: for 4 items where the predicate is true only for the second and fourth, the result
     * is a new list of those two in their original order; a null input gives an immutable empty
     * list.
     */
    private List<IBloodDonorHomeItem<?>> filter(List<IBloodDonorHomeItem<?>> itemList, Function<IBloodDonorHomeItem<?>, Boolean> function) {
        List<IBloodDonorHomeItem<?>> list = new ArrayList<>();

        if (itemList == null) {
            return Collections.emptyList();
        }

        for (IBloodDonorHomeItem<?> element : itemList) {
            if (function.apply(element)) {
                list.add(element);
            }
        }

        return list;
    }

    /**
     * RxBus calls this when a CEventBloodDonorRefreshHomeItems is posted while this presenter is
     * registered; it reloads through the trigger.
     */
    @Subscribe
    public void onEvent(CEventBloodDonorRefreshHomeItems success) {
        restartData();
    }
}
