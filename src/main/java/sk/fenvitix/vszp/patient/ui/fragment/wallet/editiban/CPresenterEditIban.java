package sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitSkupinaIban;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;

/**
 * Presenter responsible for editing the IBAN.
 */
public class CPresenterEditIban extends APresenterDefault<IViewEditIban> implements IPresenterEditIban
{
	@Inject
	CRepository mRepository;

	/**
	 * Live data for edit IBAN service.
	 *
	 * @see CRepository#postEditIban(RequestBenefitSkupinaIban)
	 */
	private LiveData<Resource<Void>> mLiveDataEditIban;

	/**
	 * Each request posted here starts a new postEditIban call through switchMap.
	 */
	private final MutableLiveData<RequestBenefitSkupinaIban> mLiveDataEditIbanTrigger = new MutableLiveData<>();

	private String oldIban;

	@Override
	public void onCreate(@NonNull Bundle arguments, Bundle savedInstanceState)
	{
		super.onCreate(arguments, savedInstanceState);
	}

	@Override
	protected void injectDependencies(@NonNull IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override
	public void bindView(@NonNull IViewEditIban view)
	{
		super.bindView(view);

		// The switchMap is built once, on the first bindView. Its observer is removed in unbindView, so
		// only the current view receives results. A newer trigger drops the result of the earlier
		// source.
		if (mLiveDataEditIban == null)
		{
			mLiveDataEditIban = Transformations.switchMap(
					mLiveDataEditIbanTrigger,
					(Function1<RequestBenefitSkupinaIban, LiveData<Resource<Void>>>) iban -> mRepository.postEditIban(iban));
		}

		mLiveDataEditIban.observe(view, editIbanObserver);
	}

	@Override
	public void unbindView()
	{
		super.unbindView();

		// The null check covers unbindView running before any bindView.
		if (mLiveDataEditIban != null)
		{
			mLiveDataEditIban.removeObserver(editIbanObserver);
		}
	}

	@Override
	public void updateIban(@NonNull String iban)
	{
		//create request
		RequestBenefitSkupinaIban model = new RequestBenefitSkupinaIban();
		model.setIban(iban);
		model.setRok(CSingletonHelp.getInstance().getWalletYear());
		// postValue dispatches later on the main thread. Several posts made before that dispatch
		// collapse into the last one.
		mLiveDataEditIbanTrigger.postValue(model);
	}

	@Override
	public void setOldIban(@Nullable String oldIban)
	{
		this.oldIban = oldIban;
	}

	@Override
	@Nullable
	public String getOldIban()
	{
		return oldIban;
	}

	/**
	 * Observes a response of {@link CRepository#postEditIban(RequestBenefitSkupinaIban)} service.
	 */
	private final Observer<Resource<Void>> editIbanObserver = resource ->
	{
		//get view
		IViewEditIban view = getView();
		if (view != null)
		{
			switch (resource.status)
			{
				case SUCCESS: //editing was successful, go back to wallet
					view.openWalletFragment();
					break;
				case ERROR: //show error snackbar
					//show snackbar
					view.showSnackBarError(resource.errorCode);
					//stop loading
					view.showLoading(false);
					break;
				case LOADING:
					//show progress bar
					view.showLoading(true);
					break;
			}
		}
	};
}
