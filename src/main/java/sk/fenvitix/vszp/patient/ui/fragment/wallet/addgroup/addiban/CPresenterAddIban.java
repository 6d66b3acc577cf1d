/*
 * Presenter that runs two chained requests through LiveData triggers. bindView creates each
 * trigger and its switchMap-derived source and observes both with the view as lifecycle owner, so
 * it must run before getEntrustedPersons. Setting the entrusted trigger loads the group zastup
 * list. Its observer either opens the entrusted persons screen or reads the IBAN from the view and
 * fires the create-group trigger. The second observer reports success and finishes the screen.
 * unbindView removes both observers.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitSkupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterAddIban extends APresenterDefault<IViewAddIban> implements IPresenterAddIban
{

	/**
	 * Set from the fragment's arguments; it decides the title and the branch taken in addIban.
	 */
	private boolean isMini = false;

	/**
	 * Only read by the fragment to prefill the IBAN field; it may be null.
	 */
	private ResponseBenefitZiadostSumar miniSumar;

	@Inject
	CRepository mRepository;

	// area getEntrustedPersons
	private MutableLiveData<Void> getEntrustedPersonsTrigger;

	/**
	 * Each value set on the trigger, even null, makes switchMap call the repository again and
	 * switch to the new source.
	 */
	private LiveData<Resource<List<ResponseBenefitSkupinaZastup>>> getEntrustedPersonsLiveData;

	// end region

	// area post iban

	private MutableLiveData<RequestBenefitSkupina> postIbanTrigger;

	/**
	 * Carries the result of the create-group request built in updateIban.
	 */
	private LiveData<Resource<Void>> postIbanLiveData;

	// end region

	@Override
	public void bindView(IViewAddIban view)
	{
		super.bindView(view);

		// inicializacia api volani
		postIbanTrigger = new MutableLiveData<>();

		// LData
		getEntrustedPersonsTrigger = new MutableLiveData<>();
		getEntrustedPersonsLiveData = Transformations.switchMap(getEntrustedPersonsTrigger,
			(Function1<Void, LiveData<Resource<List<ResponseBenefitSkupinaZastup>>>>) aVoid -> mRepository.getBenefitGroupZastup());
		// With the view as lifecycle owner, updates are delivered only while the view is at least
		// started.
		getEntrustedPersonsLiveData.observe(view, entrustedPersonsObserver);

		postIbanLiveData = Transformations.switchMap(postIbanTrigger,
			(Function1<RequestBenefitSkupina, LiveData<Resource<Void>>>) requestCreateGroup -> mRepository.postCreateGroup(requestCreateGroup));
		postIbanLiveData.observe(view, ibanObserver);

	}

	@Override
	public void unbindView()
	{
		super.unbindView();

		// ochrana pre memory leaky
		if (getEntrustedPersonsLiveData != null)
		{
			// The null checks cover unbindView being called without a prior bindView.
			getEntrustedPersonsLiveData.removeObserver(entrustedPersonsObserver);
		}
		if (postIbanLiveData != null)
		{
			postIbanLiveData.removeObserver(ibanObserver);
		}
	}

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override
	public void getEntrustedPersons(String iban)
	{
		// The iban argument is not read here; updateIban takes the IBAN from the view later.
		// setValue must run on the main thread.
		getEntrustedPersonsTrigger.setValue(null);
	}

	private final Observer<Resource<List<ResponseBenefitSkupinaZastup>>> entrustedPersonsObserver = resource -> {

		IViewAddIban view = getView();
		// Updates that arrive after the view has been detached are dropped.
		if (resource == null || view == null)
		{
			return;
		}
		switch (resource.status)
		{
			case LOADING:
				// zobraz progress
				view.showLoading(true);
				break;
			case SUCCESS:
				// A null or empty list takes the create-group path instead of the entrusted
				// persons screen.
				if (resource.data != null && !resource.data.isEmpty())
				{
					// ak mam zoznam zastupcov, pokracujem na ich obrazovku
					view.openEntrustedPersonsScreen(resource.data);
				}
				else
				{
					// bez zastupcov - vytvorim skupinu s IBANom
					updateIban();
				}
				break;
			case ERROR:
				// chyba - hodim ju uzivatelovi
				view.showSnackBarError(resource.errorCode);
				// Loading is cleared after the error so that the field and button can be used
				// again.
				view.showLoading(false);
				break;
		}
	};

	// region updateIban

	private void updateIban()
	{
		IViewAddIban view = getView();
		if (view != null)
		{
			// getIban has already shown a snackbar when it returns null, so this branch only
			// clears loading.
			String iban = view.getIban();
			if (!TextUtils.isEmpty(iban))
			{
				RequestBenefitSkupina benefitSkupina = new RequestBenefitSkupina();
				benefitSkupina.setIban(iban);
				// postValue delivers on the main thread asynchronously, so the request starts
				// after this observer returns.
				postIbanTrigger.postValue(benefitSkupina);
			}
			else
			{
				view.showLoading(false);
			}
		}
	}

	private final Observer<Resource<Void>> ibanObserver = resource -> {
		IViewAddIban view = getView();
		if (resource == null || view == null)
		{
			return;
		}
		switch (resource.status)
		{
			case LOADING:
				// zobraz progress
				view.showLoading(true);
				break;
			case SUCCESS:
				// ukonci loading
				view.showSnackBarSuccess(R.string.fragment_iban_add_create_group_success);
				view.showLoading(false);
				view.finish();
				break;
			case ERROR:
				// chyba - hodim ju uzivatelovi
				view.showSnackBarError(resource.errorCode);
				view.showLoading(false);
				break;
		}
	};

	// endregion

	// region getters/setters

	@Override
	public boolean isMini()
	{
		return isMini;
	}

	@Override
	public void setMini(boolean mini)
	{
		isMini = mini;
	}

	@Override
	public ResponseBenefitZiadostSumar getMiniSumar()
	{
		return miniSumar;
	}

	@Override
	public void setMiniSumar(ResponseBenefitZiadostSumar miniSumar)
	{
		this.miniSumar = miniSumar;
	}

	// endregion

}
