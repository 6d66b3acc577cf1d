/*
 * Loads the blood donor for the pager screen and routes each result to the view. A Void trigger
 * LiveData is switch-mapped onto repository.getBloodDonor(true), so every value put into the
 * trigger starts a fresh repository source. onCreate must run before onViewCreated, which binds
 * the view and observes the mapped data. onDestroyView removes that observer. The latest result
 * also backs getBloodDonor, which the pager's pages read.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterBloodDonorPager extends APresenterDefault<IViewBloodDonorPager> implements IPresenterBloodDonorPager
{
	/**
	 * Trigger for data loading to live data
	 */
	private final MutableLiveData<Void> refreshLiveDataBloodDonor = new MutableLiveData<>();

	@Inject
	CRepository repository;

	private LiveData<Resource<ResponseBloodDonor>> liveDataBloodDonor;

	private final Observer<Resource<ResponseBloodDonor>> observerBloodDonor = resource -> {
		final Status status = resource.status;
		// Loading is shown only for LOADING and hidden for every other status. A successful
		// response with null data changes nothing beyond that.
		runSafeViewAction(view -> view.showLoading(status == Status.LOADING));
		switch (status)
		{
			case SUCCESS:
			{
				final ResponseBloodDonor data = resource.data;
				if (data != null)
				{
					// Donors flagged as new registrations go to registration instead of the tabbed
					// home.
					if (data.isNewRegistration())
					{
						runSafeViewAction(view -> view.showRegistrationFragment(data));
					}
					else
					{
						runSafeViewAction(view -> view.showHomeFragment(data));
					}
				}
			}
			break;
			case LOADING:
			{
				//showLoading already handled
			}
			break;
			case ERROR:
			{
				runSafeViewAction(view -> view.showSnackBarError(resource.errorCode));
			}
			break;
		}
	};

	public CPresenterBloodDonorPager()
	{
		// The trigger gets a value up front, so the first observer of the mapped data starts a
		// load without any refresh call.
		refreshLiveDataBloodDonor.setValue(null);
	}

	@Override
	public void onCreate(@Nullable final Bundle viewArguments, @Nullable final Bundle savedInstanceState)
	{
		super.onCreate(viewArguments, savedInstanceState);

		this.liveDataBloodDonor = Transformations.switchMap(refreshLiveDataBloodDonor,
				(Function1<Void, LiveData<Resource<ResponseBloodDonor>>>) input -> repository.getBloodDonor(true));
	}

	@Override
	public void onViewCreated(final IViewBloodDonorPager view)
	{
		super.bindView(view);

		this.liveDataBloodDonor.observe(view, this.observerBloodDonor);
	}

	@Override
	public void onDestroyView()
	{
		this.liveDataBloodDonor.removeObserver(this.observerBloodDonor);
	}

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override
	public void refreshData()
	{
		this.refreshLiveDataBloodDonor.setValue(null);
	}

	@Nullable
	@Override
	public ResponseBloodDonor getBloodDonor()
	{
		// Null before any result has been held, or when the latest resource carries no data.
		return this.liveDataBloodDonor.getValue() == null ? null : this.liveDataBloodDonor.getValue().data;
	}
}
