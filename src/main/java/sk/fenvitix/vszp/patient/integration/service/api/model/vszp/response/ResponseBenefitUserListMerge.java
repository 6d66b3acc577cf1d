/*
 * Plain holder with no Gson keys and no Serializable; app code fills it through its setters rather
 * than parsing it from a body. It pairs one ResponseBenefitSkupina with the list of CUser, so both
 * reach the caller as one value.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;

/**
 * The family wallet group together with the users of the app.
 */
public class ResponseBenefitUserListMerge {

    private ResponseBenefitSkupina responseBenefitSkupina;

    private List<CUser> userList;

    public ResponseBenefitSkupina getResponseBenefitSkupina() {
        return responseBenefitSkupina;
    }

    public void setResponseBenefitSkupina(ResponseBenefitSkupina responseBenefitSkupina) {
        this.responseBenefitSkupina = responseBenefitSkupina;
    }

    public List<CUser> getUserList() {
        return userList;
    }

    public void setUserList(List<CUser> userList) {
        this.userList = userList;
    }

}
