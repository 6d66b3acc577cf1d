/*
 * Sends add-member requests and turns their results into view callbacks. addMember pushes the
 * request into a trigger LiveData. bindView builds, once, a switchMap that calls
 * CRepository.postBenefitClen with the current kontrola flag for each trigger value, and it
 * observes the result with the bound view as lifecycle owner. The flag starts true, is set false
 * by the view when the user confirms the dialog, and returns to true only on a successful result.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventAddMemberSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitClen;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterAddMember extends APresenterDefault<IViewAddMember> implements IPresenterAddMember {
	@Inject
	CRepository mRepository;

	private boolean kontrola = true;

	// region OBSERVED
	final private MutableLiveData<RequestBenefitClen> mLiveDataBenefitClenTrigger = new MutableLiveData<>();

	private LiveData<Resource<ResponseBenefitClen>> mLiveDataBenefitClen;
	// endregion

	// region OBSERVERS
	final private Observer<Resource<ResponseBenefitClen>> addMemberObserver = resource -> {
		// If SUCCESS comes with result true, the flag is reset, CEventAddMemberSuccess is posted
		// on the bus and the screen closes. A false result or missing data asks the user to
		// confirm. ERROR shows the code, and any other status is ignored.
		final IViewAddMember view = getView();
		if (view == null) {
				return;
		}

		switch (resource.status) {
			case ERROR:
				getView().showSnackBarError(resource.errorCode);
				break;
			case SUCCESS:
				if (resource.data != null) {
					if (resource.data.isResult()) {
						kontrola = true;
						mBus.post(new CEventAddMemberSuccess());
						view.onSuccess();
					} else {
						view.showDialog();
					}
				} else {
					view.showDialog();
				}
				break;
			default:
				break;
		}
	};
	// endregion

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent) {
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle arguments, Bundle savedInstanceState) {
		super.onCreate(arguments, savedInstanceState);
	}

	@Override
	public void bindView(IViewAddMember iViewAddMember) {
		super.bindView(iViewAddMember);

		if (mLiveDataBenefitClen == null) {
			// Created only on the first bind so that rebinding reuses the same chain; kontrola is
			// read each time a trigger value is processed, not when the chain is built.
			mLiveDataBenefitClen = Transformations.switchMap(mLiveDataBenefitClenTrigger, (Function1<RequestBenefitClen, LiveData<Resource<ResponseBenefitClen>>>) requestBenefitClen -> mRepository.postBenefitClen(requestBenefitClen, kontrola));
		}
		mLiveDataBenefitClen.observe(iViewAddMember, addMemberObserver);
	}

	@Override
	public void unbindView() {
		super.unbindView();

		if (mLiveDataBenefitClen != null) {
			// Only the observer is removed; the switchMap chain is kept for the next bindView.
			mLiveDataBenefitClen.removeObserver(addMemberObserver);
		}
	}

	@Override
	public void addMember(RequestBenefitClen requestBenefitClen) {
		// postValue delivers on the main thread later; if several requests are posted before
		// delivery, only the last one reaches the repository.
		mLiveDataBenefitClenTrigger.postValue(requestBenefitClen);
	}

	@Override
	public void setKontrola(boolean kontrola) {
		this.kontrola = kontrola;
	}
}
