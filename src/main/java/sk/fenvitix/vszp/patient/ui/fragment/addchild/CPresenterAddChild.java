/*
 * Sends the add-child request and, after a successful reply, reloads the list of users before
 * telling the view. sendRequest pushes a RequestAddChild into a trigger LiveData, which onCreate
 * switch-maps to the repository call. The add observer hides the progress dialog and then either
 * stores the reply and fires the reload trigger, or reports the error code. The second observer
 * waits for that reload to finish and then hands the stored reply to the view once. onCreate must
 * run before bindView, since both LiveData fields it observes are built there.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addchild;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EChildType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestAddChild;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseChildRequest;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Sends the add-child request without attachments and reports the reply to the view.
 */
public class CPresenterAddChild extends APresenterDefault<IViewAddChild> implements IPresenterAddChild {

	@Inject CRepository mRepository;

	/**
	 * Stays true when there are no arguments or the key is missing; it is only passed on to
	 * addChildSuccess.
	 */
	private boolean isUserInsured = true;
	private boolean showError = false;
	private final MutableLiveData<RequestAddChild> mLiveDataAddChildTrigger = new MutableLiveData<>();
	private LiveData<Resource<ResponseChildRequest>> mLiveDataAddChild;
	private final MutableLiveData<Void> refreshEs = new MutableLiveData<>();
	private LiveData<Resource<List<CUserEs>>> esLiveData;
	/**
	 * The reply kept between the add's success and the end of the reload; non-null means the view
	 * has not yet been told.
	 */
	private ResponseChildRequest added;

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent) {
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle arguments, Bundle savedInstanceState) {
		super.onCreate(arguments, savedInstanceState);

		if (arguments != null) {
			isUserInsured = arguments.getBoolean(CFragmentAddChild.KEY_IS_USER_INSURED, true);
		}
		mLiveDataAddChild = Transformations.switchMap(mLiveDataAddChildTrigger, child -> mRepository.postChildRequest(child));
		// The Void value is ignored, so each post, null included, starts a fresh getEsCall.
		esLiveData = Transformations.switchMap(refreshEs, v -> mRepository.getEsCall());
	}

	@Override
	public void bindView(IViewAddChild view) {
		super.bindView(view);

		// After a rebind, errors stay hidden until sendRequest is called again.
		showError = false;
		addObserver(view, mObserverAddChild, mLiveDataAddChild);
		addObserver(view, esObserver, esLiveData);
	}

	@Override
	public void unbindView() {
		super.unbindView();

		removeObserver(mObserverAddChild, mLiveDataAddChild);
		removeObserver(esObserver, esLiveData);
	}

	@Override
	public void sendRequest(String birthNumber, EChildType childType) {
		showError = true;
		IViewAddChild view = getView();
		if (view != null) view.showProgressDialog(true);
		// With no attachments the third argument is null; setValue must run on the main thread.
		mLiveDataAddChildTrigger.setValue(new RequestAddChild(birthNumber, childType, null));
	}

	private final Observer<Resource<ResponseChildRequest>> mObserverAddChild = resource -> {
		IViewAddChild view = getView();
		if (view != null && resource != null && resource.status != Status.LOADING) {
			view.showProgressDialog(false);
			if (resource.status.equals(Status.SUCCESS)) {
				// Reloads the list of users after a successful add; the view hears of the add (and
				// leaves) once the list is in, as its observer ends with the view.
				added = resource.data;
				refreshEs.postValue(null);
			} else if (showError) {
				// Reached only once sendRequest has set showError in the current binding.
				view.addChildError(resource.errorCode);
			}
		}
	};

	/**
	 * Keeps esLiveData active so refreshEs reaches getEsCall, and passes a pending add to the view
	 * once the reload is done.
	 */
	private final Observer<Resource<List<CUserEs>>> esObserver = resource -> {
		IViewAddChild view = getView();
		if (view != null && added != null && resource != null && resource.status != Status.LOADING) {
			view.addChildSuccess(isUserInsured, added);
			// Cleared so that a later emission of the list does not report the same add twice.
			added = null;
		}
	};
}
