/*
 * Holds the state of the benefit step that the fragment fills from its arguments in onCreate: the
 * full benefit type response, the selected type used as filter, the item picked for the receipt
 * step, the member and insured person ids and the mini flag. No data is loaded here; each getter
 * returns what its setter last stored, or the initial null or false.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import android.os.Bundle;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterRefundBenefit extends APresenterDefault<IViewRefundBenefit> implements IPresenterRefundBenefit {

    @Inject
    CRepository mRepository;

    /**
     * Given to the adapter as its resource, and walked by the fragment to clear every selection
     * flag before a click toggles one.
     */
    private Resource<List<ResponseBenefitZiadostTyp>> fullResponseData = null;

    /**
     * The type from the previous step; its druh filters the list and labels the first step.
     */
    private ResponseBenefitZiadostTyp responseBenefitZiadostTyp = null;

    private String iban;

    /**
     * Null until an item is selected, and set back to null when the selected item is tapped again;
     * the next-step button navigates only while it is non-null.
     */
    private ResponseBenefitZiadostTyp selectedForReceipt = null;

    private Long clenId = null;
    private Long poistenecId = null;

    private boolean isMini = false;

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected void injectDependencies(IComponentPresenter component) {
        component.inject(this);
    }

    @Override
    public void restartData() {

    }

    @Override
    public Resource<List<ResponseBenefitZiadostTyp>> getResponseData() {
        return fullResponseData;
    }

    @Override
    public void setResourceData(Resource<List<ResponseBenefitZiadostTyp>> fullResponseData) {
        this.fullResponseData = fullResponseData;
    }

    @Override
    public void setSelectedType(ResponseBenefitZiadostTyp responseBenefitZiadostTyp) {
        this.responseBenefitZiadostTyp = responseBenefitZiadostTyp;
    }

    @Override
    public ResponseBenefitZiadostTyp getSelectedType() {
        return responseBenefitZiadostTyp;
    }

    @Override
    public ResponseBenefitZiadostTyp getSelectedForReceipt() {
        return selectedForReceipt;
    }

    @Override
    public void setSelectedForReceipt(ResponseBenefitZiadostTyp selectedForReceipt) {
        this.selectedForReceipt = selectedForReceipt;
    }

    @Override
    public void setClenId(Long clenId) {
        this.clenId = clenId;
    }

    @Override
    public void setPoistenecId(Long poistenecId) {
        this.poistenecId = poistenecId;
    }

    @Override
    public void setMini(boolean isMini) {
        this.isMini = isMini;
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
    public boolean isMini() {
        return isMini;
    }
}
