/*
 * Declares what the presenter pushes to the claim-requests screen besides the users and claims
 * from UserView: the member summary for the chosen year, the moment the filter becomes available
 * and the selected filter items.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectDialog;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumarClen;
import sk.fenvitix.vszp.patient.ui.base.users.UserView;

interface IViewClaimRequests extends UserView<List<BenefitZiadost>> {

    void setZiadostSumarClen(ResponseBenefitZiadostSumarClen sumarClen);

    void showFilterIcon();

    void setSelectedItems(List<MultiSelectDialog.SectionItem<?>> items);

    ArrayList<MultiSelectDialog.Section<?>> getFilterData();

}
