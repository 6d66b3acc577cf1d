/*
 * Declares the filter operations the claim-requests screen needs beyond the user handling of
 * UserPresenter: reading the filter sections, replacing them after the dialog, deselecting one
 * item and listing the selected items.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectDialog;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.ui.base.users.UserPresenter;

interface IPresenterClaimRequests extends UserPresenter<IViewClaimRequests, List<BenefitZiadost>> {

    List<MultiSelectDialog.Section<?>> getFilterData();

    boolean isFilteredDataEmpty();

    void updateFilterData(List<? extends MultiSelectDialog.Section<?>> sections);

    void removeFilterItem(MultiSelectDialog.SectionItem<?> selectedItem);

    List<MultiSelectDialog.SectionItem<?>> getSelectedItems();

}
