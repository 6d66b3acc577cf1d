/*
 * Loads the list of users for the vaccine calendar screen and hands each result to the view;
 * restartData has nothing to load. In onCreate a restart trigger is switch-mapped to a fresh
 * repository user query, so each restart replaces the observed source. bindView and unbindView
 * attach and detach the single users observer, and the selected user is stored in the repository.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Presenter for {@link CFragmentVaccineCalendar}.
 *
 */
public class CPresenterVaccineCalendar extends APresenterDefault<IViewVaccineCalendar> implements IPresenterVaccineCalendar {

	@Inject
	CRepository mRepository;

	private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();
	private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
	/**
	 * Observer that is called for setting loaded users.
	 */
	private final Observer<Resource<List<CUserEs>>> mObserverUsers = this::setUsers;

	public CPresenterVaccineCalendar() {
		// Seeding the trigger with a value makes the switchMap run the first query as soon as an
		// observer is attached.
		mLiveDataUsersRestart.setValue(null);
	}


	@Override
	public void onCreate(Bundle extras, Bundle savedInstanceState) {
		super.onCreate(extras, savedInstanceState);

		// Each trigger value calls mRepository.getEs() again and switches observation to the new
		// LiveData. bindView uses this field, so onCreate must run before bindView.
		mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart,
				(Function1<Void, LiveData<Resource<List<CUserEs>>>>) restart -> mRepository.getEs());
	}

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent) {
		presenterComponent.inject(this);
	}

	@Override
	public void bindView(IViewVaccineCalendar view) {
		super.bindView(view);

		addObserver(view, mObserverUsers, mLiveDataUsers);
	}

	@Override
	public void unbindView() {
		removeObserver(mObserverUsers, mLiveDataUsers);
	}

	@Override
	public void restartUsers() {
		// Setting null again still counts as a new value, so the user query repeats.
		mLiveDataUsersRestart.setValue(null);
	}

	@Override
	public void restartData() {
		// no data to load
	}

	@Override
	public void selectUser(CUserEs user) {
		mRepository.setUser(user);
	}

	@Override
	public CUserEs getSelectedUser() {
		return mRepository.getSelectedUser();
	}

	/**
	 * Sets loaded users to view.
	 *
	 * @param data users
	 */
	private void setUsers(Resource<List<CUserEs>> data) {
		runSafeViewAction(view -> view.setDataUsers(data));
	}
}
