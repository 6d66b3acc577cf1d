/*
 * Holds the examination and user for the examinations screen and runs two repository queries
 * through LiveData switchMaps. The rating verification query is built in onCreate. It fires once
 * an observer attaches and again on each rating success event. The claim-state query is rebuilt on
 * every bindView and fires only after getClaimState sets its trigger, then again whenever the
 * selected user changes. Observers attach in bindView and are removed in unbindView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventRatingSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NavstevaLekara;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zakroky;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 * my examination presenter
 */
public class CPresenterMyExaminations extends APresenterDefaultSaved<IViewMyExaminations> implements IPresenterMyExaminations
{
	@Inject CRepository mRepository;

	private NavstevaLekara mExamination;
	private LiveData<Resource<Obalka>> mLiveDataClaim;
	/**
	 * Replaced in setLiveDataClaims on each bind; getClaimState sets the current instance.
	 */
	private MutableLiveData<Void> mLiveDataClaimRestart = new MutableLiveData<>();

	/**
	 * SUCCESS goes to the view to show or create a claim, ERROR shows a general error, and any
	 * other status is ignored; nothing happens while no view is bound.
	 */
	private final Observer<Resource<Obalka>> mObserver = resource ->
	{
		if(resource == null || getView() == null)
		{
			return;
		}

		switch(resource.status)
		{
			case SUCCESS:
				getView().showOrCreateClaim(resource);
				break;
			case ERROR:
				getView().showSnackBarError(EErrorCode.GENERAL);
				break;
			default:
				break;
		}
	};

	//region ratings

	private LiveData<Resource<ResponsePzsHodnotenieOverenie>> ratingVerificationLiveData;
	private final MutableLiveData<Void> ratingVerificationTrigger = new MutableLiveData<>();
	/**
	 * Results without data are dropped, so the view is not updated for them.
	 */
	private final Observer<Resource<ResponsePzsHodnotenieOverenie>> ratingVerificationObserver = resource ->
	{
		if(resource == null || getView() == null || resource.data == null)
		{
			return;
		}
		getView().showRatingView(resource.data);
	};

	//endregion

	private CUserEs mUser;

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle arguments, Bundle savedInstanceState)
	{
		super.onCreate(arguments, savedInstanceState);

		// mUser with its responseEs, and mExamination, must be set before the first observer
		// attaches in bindView, since this lambda reads them directly. Product codes come from
		// each procedure's getKodNZ; no procedures gives an empty list.
		ratingVerificationLiveData = Transformations.switchMap(ratingVerificationTrigger, input ->
		{
			Long idVztahuKVsZP = mUser.responseEs.getVztahKVsZPId();
			Long datumZaznamuCislo = mExamination.getDatumVykonu();
			String kodLekaraZaznam = mExamination.getKodOsetrujucehoLekara();

			List<String> kodyProduktovZdravotnejStarostlivosti = new ArrayList<>();
			if(mExamination.getZakroky() != null)
			{
				for(Zakroky zakrok : mExamination.getZakroky())
				{
					kodyProduktovZdravotnejStarostlivosti.add(zakrok.getKodNZ());
				}
			}

			return mRepository.getPzsRatingVerification(idVztahuKVsZP, datumZaznamuCislo, kodLekaraZaznam, kodyProduktovZdravotnejStarostlivosti);
		});
		// A value, even null, makes the switchMap above query once the first observer attaches. Set
		// after it is built: switchMap maps a source that already holds a value at once.
		ratingVerificationTrigger.setValue(null);
	}

	@Override
	public void bindView(IViewMyExaminations view)
	{
		super.bindView(view);

		setLiveDataClaims();
		addObserver();
	}

	private void setLiveDataClaims()
	{
		// A fresh trigger holds no value, so a newly bound view makes no claim query until
		// getClaimState is called.
		mLiveDataClaimRestart = new MutableLiveData<>();
		mLiveDataClaim = Transformations.switchMap(mLiveDataClaimRestart, restart ->
		{
			// The inner switchMap reruns the query for each new selected user. Incomplete user
			// data or a missing examination returns the absent error resource instead of querying.
			return Transformations.switchMap(mRepository.getSelectedUserLiveData(), user ->
			{
				if(user != null && user.responseEs != null && user.responseEs.getVztahKVsZPId() != null && mExamination != null)
				{
					return mRepository.getClaimStateExamination(user.responseEs.getVztahKVsZPId(), mExamination.getKodOsetrujucehoLekara(), mExamination.getDatumVykonu());
				}
				else
				{
					if(getView() != null)
					{
						// The invalid-request log is written only while a view is bound.
						mCrashlyticsManager.logApiInvalidRequestData("getStavRMV");
					}
					return CAbsentLiveDataResource.createResourceError(null);
				}
			});
		});
	}

	private void addObserver()
	{
		// getView() serves as the lifecycle owner, so a view must be bound when this runs.
		mLiveDataClaim.observe(getView(), mObserver);
		ratingVerificationLiveData.observe(getView(), ratingVerificationObserver);
	}

	@Override
	public void unbindView()
	{
		super.unbindView();
		removeObserver();
	}

	//region rating

	@Subscribe
	public void onRatingSuccess(final CEventRatingSuccess event)
	{
		// Setting the trigger again reruns the verification query so the list reflects the newly
		// submitted rating.
		ratingVerificationTrigger.setValue(null);
	}

	//endregion

	private void removeObserver()
	{
		// The null checks allow unbindView before any bind has created the LiveData.
		if(mLiveDataClaim != null)
		{
			mLiveDataClaim.removeObserver(mObserver);
		}

		if(ratingVerificationLiveData != null)
		{
			ratingVerificationLiveData.removeObserver(ratingVerificationObserver);
		}
	}

	@Override
	public NavstevaLekara getExamination()
	{
		return mExamination;
	}

	@Override
	public void setExamination(NavstevaLekara examination)
	{
		mExamination = examination;
	}

	@Override
	public void getClaimState()
	{
		// Setting a value on the trigger, even null, starts or restarts the claim query through
		// the switchMap.
		mLiveDataClaimRestart.setValue(null);
	}

	@Override
	public void setUser(CUserEs user)
	{
		mUser = user;
	}

	@Override
	public CUserEs getUser()
	{
		return mUser;
	}
}
