/*
 * Declares what the wallet detail view can ask of its presenter beyond the base resource
 * presenter: the merged-result stream, values cached from the last group response, and
 * getBenefitMini, which returns nothing and in CPresenterWalletDetail requests the mini summary
 * again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import androidx.lifecycle.MutableLiveData;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Sumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitUserListMerge;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

interface IPresenterWalletDetail extends BaseResourcePresenter<IViewWalletDetail> {
	MutableLiveData<Resource<ResponseBenefitUserListMerge>> getBenefitMergedLiveData();

	String getGroupManagerName();

	String getIban();

	/**
	 * The return type is Boolean, but CPresenterWalletDetail falls back to false rather than
	 * returning null.
	 */
	Boolean getBenefityMini();

	void getBenefitMini();

	ResponseBenefitSkupina getResponseBenefitSkupina();

	Sumar getSumar();
}
