/*
 * Presents a member's benefit claim requests, a yearly summary and a year and state filter by
 * chaining repository LiveData. Each restart MutableLiveData feeds a switchMap that queries the
 * repository again, so setting a value on it is how any reload starts. Restarting loads the user
 * list and the filter lists; each user-list emission re-reads the selected user, and that user's
 * vszpId reloads both the claims and the summary. The shared filterData list is built once from
 * the filter lists, replaced or edited from the view, and read each time a claims or summary query
 * is built.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumarClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaRok;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitZiadostStavCiselnik;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.CollectionUtils;

/**
 * Observers are attached only while a view is bound, and binding must follow onCreate, which
 * builds the chains they observe.
 */
public class CPresenterClaimRequests extends APresenterDefault<IViewClaimRequests> implements IPresenterClaimRequests {

    /**
     * Data
     */
    @Inject
    CRepository mRepository;

    /**
     * Live data
     */
    private LiveData<CUserEs> mLiveDataSelectedUser;
    /**
     * Each chain stays null until onCreate builds it with switchMap, which is why removeObservers
     * checks for null.
     */
    private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
    private LiveData<Resource<ResponseBenefitZiadostSumarClen>> mLiveDataZiadostSumarClen;
    private LiveData<Resource<List<BenefitZiadost>>> mLiveDataClaimRequests;
    private LiveData<Resource<Pair<List<ResponseBenefitSkupinaRok>, List<ResponseBenefitZiadostStavCiselnik>>>> liveDataClaimFilterData;
    /**
     * Read once when the presenter is created; it is the year used when none is selected and the
     * year preselected in the filter, and it does not change while the presenter lives.
     */
    private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Restart data
     */
    private final MutableLiveData<Long> mLiveDataClaimRequestRestart = new MutableLiveData<>();
    /**
     * Carries no value: setting null only makes its switchMap call getEs again.
     */
    private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();
    /**
     * Receives the same vszpId as the claim-request trigger, so the summary and the list are
     * reloaded together.
     */
    private final MutableLiveData<Long> mLiveDataZiadostSumarClenRestart = new MutableLiveData<>();
    /**
     * Typed Long, but only null is ever set; its switchMap ignores the value.
     */
    private final MutableLiveData<Long> filterDataRestart = new MutableLiveData<>();
    /**
     * Set after every user-list emission, so the selected user is read again once the list is
     * loaded.
     */
    private final MutableLiveData<Void> restartLiveDataSelectedUser = new MutableLiveData<>();

    /**
     * Observers
     */
    private final Observer<Resource<List<BenefitZiadost>>> mObserverClaims = resource -> {
        // The resource is forwarded unchanged, whatever state it carries; nothing happens when no
        // view is bound.
        final IViewClaimRequests view = getView();
        if (view != null) {
            view.setResourceData(resource);
        }
    };
    /**
     * The claims reload sits inside the lambda given to runSafeViewAction, together with the view
     * update.
     */
    private final Observer<CUserEs> mObserverSelectedUser = selectedUser -> runSafeViewAction((view) -> {
        view.selectUser(selectedUser);
        refreshClaims(selectedUser);
    });

    private final Observer<Resource<List<CUserEs>>> mObserverUsers = resourceUsers -> {
        setDataUsers(resourceUsers);
        // Re-triggering the selected-user chain here makes the selected user, and through it the
        // claims, follow every reload of the user list.
        restartLiveDataSelectedUser.setValue(null);
    };

    /**
     * Observers are held in fields so removeObservers detaches the exact instances addObservers
     * attached; a fresh method reference would not match.
     */
    private final Observer<Resource<ResponseBenefitZiadostSumarClen>> mObserverZiadostSumarClen = this::setDataZiadostSumarClen;
    private final Observer<Resource<Pair<List<ResponseBenefitSkupinaRok>, List<ResponseBenefitZiadostStavCiselnik>>>> claimFilterDataObserver = this::setClaimRequestFilterData;

    /**
     * Section 0 holds years and section 1 claim states, an order getSelectedYear and
     * getSelectedStates depend on. Empty means the filter lists have not arrived yet.
     */
    private ArrayList<MultiSelectDialog.Section<?>> filterData = new ArrayList<>();

    //
    // Life cycle methods
    //

    /**
     * {@inheritDoc}
     */
    @Override
    protected void injectDependencies(final IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Year and states are read when the trigger fires, not when the chain is built, so each
        // refresh uses the filter as it is then. Example: with 2023 and states A and B selected,
        // vszpId 42 leads to getClaimRequests(42, 2023, [A, B]).
        mLiveDataClaimRequests = Transformations.switchMap(mLiveDataClaimRequestRestart,
                (Function1<Long, LiveData<Resource<List<BenefitZiadost>>>>) vszpId -> {
            Integer selectedYear = getSelectedYear();
            List<String> selectedStates = getSelectedStates();
            return mRepository.getClaimRequests(vszpId, selectedYear, selectedStates);
        });
        // Only the year filter applies to the summary; selected states are not passed.
        mLiveDataZiadostSumarClen = Transformations.switchMap(mLiveDataZiadostSumarClenRestart,
                (Function1<Long, LiveData<Resource<ResponseBenefitZiadostSumarClen>>>) vszpId -> {
            Integer selectedYear = getSelectedYear();
            return mRepository.getBenefitZiadostSumarClen(vszpId, selectedYear);
        });
        mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart,
                (Function1<Void, LiveData<Resource<List<CUserEs>>>>) (value) -> mRepository.getEs());
        mLiveDataSelectedUser = Transformations.switchMap(restartLiveDataSelectedUser,
                (Function1<Void, LiveData<CUserEs>>) value -> mRepository.getSelectedUserLiveData());
        // The repository supplies years and claim states as one Pair, which
        // setClaimRequestFilterData turns into dialog sections.
        liveDataClaimFilterData = Transformations.switchMap(filterDataRestart,
                (Function1<Long, LiveData<Resource<Pair<List<ResponseBenefitSkupinaRok>, List<ResponseBenefitZiadostStavCiselnik>>>>>) value -> mRepository.getClaimFilterData());
    }

    @Override
    public void bindView(@NonNull IViewClaimRequests view) {
        super.bindView(view);
        addObservers(view);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObservers();
    }

    /**
     * Adds observers
     */
    private void addObservers(@NonNull IViewClaimRequests view) {
        // LiveData rejects the same observer under a different owner, so detaching first lets a
        // new view be bound without unbindView in between.
        removeObservers();

        mLiveDataUsers.observe(view, mObserverUsers);
        mLiveDataSelectedUser.observe(view, mObserverSelectedUser);
        mLiveDataClaimRequests.observe(view, mObserverClaims);
        mLiveDataZiadostSumarClen.observe(view, mObserverZiadostSumarClen);
        liveDataClaimFilterData.observe(view, claimFilterDataObserver);
    }

    /**
     * Removes observers
     */
    private void removeObservers() {
        // Can run before onCreate, while the chains are still null.
        if (mLiveDataUsers != null) {
            mLiveDataUsers.removeObserver(mObserverUsers);
        }
        if (mLiveDataSelectedUser != null) {
            mLiveDataSelectedUser.removeObserver(mObserverSelectedUser);
        }
        if (mLiveDataClaimRequests != null) {
            mLiveDataClaimRequests.removeObserver(mObserverClaims);
        }
        if (mLiveDataZiadostSumarClen != null) {
            mLiveDataZiadostSumarClen.removeObserver(mObserverZiadostSumarClen);
        }
        if (liveDataClaimFilterData != null) {
            liveDataClaimFilterData.removeObserver(claimFilterDataObserver);
        }
    }

    @Override
    public void restartData() {
        // Starts the whole load: the user list, which brings the selected user, claims and
        // summary, and the filter lists. Claims are not requested directly here.
        mLiveDataUsersRestart.setValue(null);
        filterDataRestart.setValue(null);
    }

    @Override
    public void selectUser(CUserEs user) {
        // Only stores the choice in the repository; the view and claims update only if the
        // repository's selected-user LiveData then emits it.
        mRepository.setUser(user);
    }

    @Override
    public CUserEs getSelectedUser() {
        return mRepository.getSelectedUser();
    }

    @Override
    public void restartUsers() {
        // Reloads the same two sources as restartData.
        mLiveDataUsersRestart.setValue(null);
        filterDataRestart.setValue(null);
    }

    private void setDataUsers(Resource<List<CUserEs>> dataUsers) {
        IViewClaimRequests view = getView();
        if (view != null) {
            view.setDataUsers(dataUsers);
        }
    }

    /**
     * Set data of ziadost sumar clen
     *
     * @param resource resource
     */
    private void setDataZiadostSumarClen(Resource<ResponseBenefitZiadostSumarClen> resource) {
        IViewClaimRequests view = getView();
        // A resource without data leaves the last shown summary as it was.
        if (view != null && resource != null && resource.data != null) {
            view.setZiadostSumarClen(resource.data);
        }
    }

    @SuppressWarnings("Convert2MethodRef")
    private void setClaimRequestFilterData(Resource<Pair<List<ResponseBenefitSkupinaRok>, List<ResponseBenefitZiadostStavCiselnik>>> resource) {
        // Emissions without data are skipped, leaving filterData unchanged.
        if (resource.data == null) return;

        // Sections are built only while filterData is empty, so later emissions of the filter
        // lists never overwrite the user's selection.
        if ((filterData.isEmpty())) {
            filterData = new ArrayList<>();
            List<ResponseBenefitSkupinaRok> years = resource.data.first;
            List<ResponseBenefitZiadostStavCiselnik> claimRequestState = resource.data.second;

            // The item whose year equals currentYear gets true as the last argument, matching the
            // default in getSelectedYear; getYear must not be null, since it is printed and
            // unboxed here.
            final List<MultiSelectDialog.SectionItem<ResponseBenefitSkupinaRok>> yearSectionItems = CollectionUtils.map(years, item -> new MultiSelectDialog.SectionItem<>(item.getYear().toString(), item, false, item.getYear() == currentYear));

            final MultiSelectDialog.Section<ResponseBenefitSkupinaRok> yearsSection = new MultiSelectDialog.Section<>(getApplicationContext().getString(R.string.claim_request_filter_year_label), yearSectionItems, false);

            // States get false as the last argument, so getSelectedStates starts with an empty
            // list.
            List<MultiSelectDialog.SectionItem<ResponseBenefitZiadostStavCiselnik>> stateSectionItems = CollectionUtils.map(claimRequestState, item -> new MultiSelectDialog.SectionItem<>(item.getName(), item, true, false));
            final MultiSelectDialog.Section<ResponseBenefitZiadostStavCiselnik> stateSection = new MultiSelectDialog.Section<>(getApplicationContext().getString(R.string.claim_request_filter_request_state_label), stateSectionItems, true);

            filterData.clear();
            filterData.add(yearsSection);
            filterData.add(stateSection);

            // The view learns only now that a filter exists and which items start selected.
            runSafeViewAction(IViewClaimRequests::showFilterIcon);
            runSafeViewAction(iViewClaimRequests -> iViewClaimRequests.setSelectedItems(getSelectedItems()));
        }
    }

    @Override
    public List<MultiSelectDialog.Section<?>> getFilterData() {
        // Only the list is copied, so callers cannot add or remove sections; the sections and
        // items inside are the same objects.
        return new ArrayList<>(filterData);
    }

    @Override
    public boolean isFilteredDataEmpty() {
        return filterData.isEmpty();
    }

    @Override
    public void updateFilterData(List<? extends MultiSelectDialog.Section<?>> sections) {
        // The given sections replace the current ones as a whole, in the given order, which must
        // keep years first and states second.
        filterData.clear();
        filterData.addAll(sections);

        List<MultiSelectDialog.SectionItem<?>> selectedItems = new ArrayList<>();
        for (MultiSelectDialog.Section<?> section : sections) {
            for (MultiSelectDialog.SectionItem<?> item : section.getItems()) {
                if (item.isSelected()) selectedItems.add(item);
            }
        }

        runSafeViewAction((view) -> view.setSelectedItems(selectedItems));
        // Without a selected user nothing reloads; the new filter still applies to the next
        // refresh.
        CUserEs selectedEs = mLiveDataSelectedUser.getValue();
        if (selectedEs != null) {
            refreshClaims(selectedEs);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void removeFilterItem(MultiSelectDialog.SectionItem<?> selectedItem) {
        List<MultiSelectDialog.Section<?>> updatedSections = new ArrayList<>();

        for (MultiSelectDialog.Section<?> section : filterData) {

            List<MultiSelectDialog.SectionItem<?>> updatedItems = new ArrayList<>();

            for (MultiSelectDialog.SectionItem<?> item : section.getItems()) {
                // Matched by identity, so selectedItem must be one of the objects held in
                // filterData, such as one from getSelectedItems; an equal copy is not deselected.
                if (item == selectedItem) {
                    // The item itself is changed, so every holder of it sees it deselected.
                    item.setSelected(false);
                }
                updatedItems.add(item);
            }
            // A raw Section is built because items differ in type between sections; title and
            // multi-select flag carry over.
            updatedSections.add(new MultiSelectDialog.Section(section.getTitle(), updatedItems, section.isMultiSelectAllowed()));
        }

        filterData.clear();
        filterData.addAll(updatedSections);

        // Unlike updateFilterData, the view is not sent the new selected items; only claims and
        // summary reload.
        CUserEs selectedEs = mLiveDataSelectedUser.getValue();
        if (selectedEs != null) {
            refreshClaims(selectedEs);
        }
    }

    @Override
    public List<MultiSelectDialog.SectionItem<?>> getSelectedItems() {
        // Sections are walked in order, so years come before states; the result is empty until the
        // filter lists arrive.
        List<MultiSelectDialog.SectionItem<?>> selectedItems = new ArrayList<>();
        for (MultiSelectDialog.Section<?> section : filterData) {
            for (MultiSelectDialog.SectionItem<?> item : section.getItems()) {
                if (item.isSelected()) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    /**
     * Falls back to currentYear when there is no filter or no year is selected. If several years
     * are selected, the last wins: with 2022 and 2024 selected the query uses 2024.
     */
    private Integer getSelectedYear() {
        Integer selectedYear = currentYear;
        if (!filterData.isEmpty()) {
            for (MultiSelectDialog.SectionItem<?> item : filterData.get(0).getItems()) {
                if (item.isSelected() && item.getItem() instanceof ResponseBenefitSkupinaRok) {
                    ResponseBenefitSkupinaRok fromServer = (ResponseBenefitSkupinaRok) item.getItem();
                    selectedYear = fromServer.getYear();
                }
            }
        }
        return selectedYear;
    }

    private List<String> getSelectedStates() {
        List<String> selectedStates = new ArrayList<>();
        if (!filterData.isEmpty()) {
            // Relies on filterData holding at least two sections whenever it is not empty.
            // Example: selected states with codes X and Y give [X, Y].
            for (MultiSelectDialog.SectionItem<?> item : filterData.get(1).getItems()) {
                if (item.isSelected() && item.getItem() instanceof ResponseBenefitZiadostStavCiselnik) {
                    ResponseBenefitZiadostStavCiselnik fromServer = (ResponseBenefitZiadostStavCiselnik) item.getItem();
                    selectedStates.add(fromServer.getCode());
                }
            }
        }
        return selectedStates;
    }

    private void refreshClaims(CUserEs selectedEs) {
        // An entry without user gives no vszpId, so nothing reloads. Each call re-runs both
        // switchMap functions even with the same vszpId, which is how filter changes reach the
        // repository.
        if (selectedEs.user != null) {
            mLiveDataClaimRequestRestart.setValue(selectedEs.user.getVszpId());
            mLiveDataZiadostSumarClenRestart.setValue(selectedEs.user.getVszpId());
        }
    }

}
