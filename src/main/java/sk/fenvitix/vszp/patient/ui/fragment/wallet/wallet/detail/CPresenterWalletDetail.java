/*
 * Loads the wallet data for the view's year and turns it into screen states. The first bindView
 * builds switchMap chains on Void triggers: the group response from the repository, the users from
 * the local database, a zipped stream that merges both into one list, and the mini summary. Later
 * binds only re-attach the two observers, which unbindView removes. restartData, also run on
 * member and invitation bus events, fires the triggers so the loads run again. The zipped observer
 * reduces the list to one Resource, caches values for the getters and picks the layout or fragment
 * to show.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventAddMemberSuccess;
import sk.fenvitix.vszp.patient.events.CEventConfirmInvitationSuccess;
import sk.fenvitix.vszp.patient.events.CEventRemoveMemberSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitMini;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Skupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Sumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitUserListMerge;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Presenter of wallet detail screen
 */
public class CPresenterWalletDetail extends APresenterDefault<IViewWalletDetail> implements IPresenterWalletDetail {

	/**
	 * Filled by the members injector through injectDependencies. The switchMap lambdas read it
	 * only when a trigger fires, so it must be set before the first bindView.
	 */
	@Inject
	CRepository mRepository;

	private LiveData<ArrayList<Resource<ResponseBenefitUserListMerge>>> mLiveDataZipped;
	private LiveData<Resource<ResponseBenefitZiadostSumar>> mLiveDataBenefitMini;

	/**
	 * Triggers carry no data: each setValue or postValue of null only makes the switchMap built on
	 * it call the repository again.
	 */
	private final MutableLiveData<Void> mLiveDataBenefitSkupinaRestart = new MutableLiveData<>();
	private final MutableLiveData<Void> mLiveDataGetUserTrigger = new MutableLiveData<>();
	private final MutableLiveData<Void> mLiveDataZippedTrigger = new MutableLiveData<>();
	private final MutableLiveData<Void> mLiveDataBenefitMiniTrigger = new MutableLiveData<>();

	public MutableLiveData<Resource<ResponseBenefitUserListMerge>> mBenefitMergedLiveData = new MutableLiveData<>();

	private ResponseBenefitSkupina responseBenefitSkupina;
	private ResponseBenefitZiadostSumar responseBenefitMiniSumar;

	private Sumar mSumar;

	private String groupManagerName;
	private BenefitMini mBenefitMini;
	private String iban;
	/**
	 * True from the moment a LOADING item is posted until an ERROR or a second SUCCESS ends the
	 * scan. While it is true, zippedObserver does not post its final choice or update
	 * responseBenefitSkupina.
	 */
	private boolean isLoading = false;

	public CPresenterWalletDetail() {
		// These two triggers hold a value before the chains exist, so their switchMaps load as
		// soon as they become active. setValue requires the main thread, so the presenter must be
		// created there.
		mLiveDataGetUserTrigger.setValue(null);
		mLiveDataBenefitSkupinaRestart.setValue(null);
	}

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent) {
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle args, Bundle savedInstanceState) {
		super.onCreate(args, savedInstanceState);

	}

	private void onFirstView(IViewWalletDetail view) {
		// Read once and captured by the lambdas, so every later restart requests this same year
		// even if the view's year changes.
		final Integer currentYear = view.getYear();

		LiveData<Resource<ResponseBenefitSkupina>> mLiveDataBenefitSkupina = Transformations
				.switchMap(mLiveDataBenefitSkupinaRestart,
						(Function1<Void, LiveData<Resource<ResponseBenefitSkupina>>>) trigger -> mRepository.getBenefitSkupina(currentYear));

		LiveData<Resource<List<CUser>>> mLiveDataGetUser = Transformations.switchMap(mLiveDataGetUserTrigger,
				(Function1<Void, LiveData<Resource<List<CUser>>>>) trigger -> mRepository.getUsersFromDb());

		// Each zipped trigger builds a fresh merge with an empty list over the same two inner
		// streams, and switchMap drops the previous merge.
		mLiveDataZipped = Transformations.switchMap(mLiveDataZippedTrigger,
				(Function1<Void, LiveData<ArrayList<Resource<ResponseBenefitUserListMerge>>>>) trigger -> zipLiveData(mLiveDataBenefitSkupina, mLiveDataGetUser));

		mLiveDataBenefitMini = Transformations.switchMap(mLiveDataBenefitMiniTrigger,
				(Function1<Void, LiveData<Resource<ResponseBenefitZiadostSumar>>>) trigger -> mRepository.getBenefitMiniSumar(currentYear));

		addObservers(view);
		restartData();
		// Cleared after setup so that later binds only re-attach observers instead of rebuilding
		// the chains.
		firstView = false;
	}

	boolean firstView = true;

	@Override
	public void bindView(IViewWalletDetail view) {
		super.bindView(view);

		if (firstView) {
			onFirstView(view);
		} else {
			addObservers(view);
		}
	}

	@Override
	public void unbindView() {
		super.unbindView();
		removeObservers();
	}

	/**
	 * Add observers to livedatas
	 *
	 * @param view view
	 */
	private void addObservers(IViewWalletDetail view) {
		// Removing first keeps each observer attached at most once. LiveData.observe throws if the
		// same observer is added again with a different lifecycle owner, as happens when a new
		// view binds.
		removeObservers();

		mLiveDataZipped.observe(view, zippedObserver);
		mLiveDataBenefitMini.observe(view, getBenefitMiniObserver);
	}

	/**
	 * Remove all observers
	 */
	private void removeObservers() {
		if (mLiveDataZipped != null) {
			mLiveDataZipped.removeObserver(zippedObserver);
		}
		if (mLiveDataBenefitMini != null) {
			mLiveDataBenefitMini.removeObserver(getBenefitMiniObserver);
		}
	}

	@Override
	public void restartData() {
		mLiveDataBenefitSkupinaRestart.setValue(null);
		mLiveDataGetUserTrigger.setValue(null);
		mLiveDataZippedTrigger.setValue(null);
	}

	@Override
	public MutableLiveData<Resource<ResponseBenefitUserListMerge>> getBenefitMergedLiveData() {
		return mBenefitMergedLiveData;
	}

	@Override
	public String getGroupManagerName() {
		return groupManagerName;
	}

	@Override
	public Boolean getBenefityMini() {
		if (mBenefitMini != null) {
			return mBenefitMini.isAkciaZiadost();
		}
		return false;
	}

	@Override
	public String getIban() {
		return iban;
	}

	@Override
	public ResponseBenefitSkupina getResponseBenefitSkupina() {
		return responseBenefitSkupina;
	}

	@Override
	public void getBenefitMini() {
		// Clearing the cache reopens getBenefitMiniObserver, which ignores updates while a result
		// is stored; postValue makes this callable from any thread.
		responseBenefitMiniSumar = null;
		mLiveDataBenefitMiniTrigger.postValue(null);
	}

	@Override
	public Sumar getSumar() {
		return mSumar;
	}

	/**
	 * Each membership event reloads through restartData, which uses setValue, so these handlers
	 * must be delivered on the main thread.
	 */
	@Subscribe
	public void onEvent(CEventRemoveMemberSuccess removeMemberSuccess) {
		restartData();
	}

	@Subscribe
	public void onEvent(CEventAddMemberSuccess addMemberSuccess) {
		restartData();
	}

	@Subscribe
	public void onEvent(CEventConfirmInvitationSuccess confirmInvitationSuccess) {
		restartData();
	}


	/**
	 * Both sources append to one shared list. Each emission wraps its data in a new
	 * ResponseBenefitUserListMerge that holds only that source's part, keeps the source's status,
	 * message and error code, and republishes the same list instance. The list is never empty when
	 * published, since an item is either appended or already present.
	 */
	private LiveData<ArrayList<Resource<ResponseBenefitUserListMerge>>> zipLiveData
			(LiveData<Resource<ResponseBenefitSkupina>> mLiveDataBenefitSkupina,
			 LiveData<Resource<List<CUser>>> mLiveDataGetUser) {

		final ArrayList<Resource<ResponseBenefitUserListMerge>> list = new ArrayList<>();
		final MediatorLiveData<ArrayList<Resource<ResponseBenefitUserListMerge>>> data = new MediatorLiveData<>();



		data.addSource(mLiveDataBenefitSkupina, resource -> {
			// Only the group source trims the list: when two or more ERROR items are already
			// collected, it clears them first. Example: [ERROR, ERROR] becomes just the new item,
			// while [ERROR] is kept and the new item is appended after it.
			int errCount = 0;
			for (Resource listResource : list) {
				if (listResource.status == Status.ERROR) {
					errCount++;
				}
			}

			if (errCount > 1) {
				list.clear();
			}

			if (!list.contains(resource)) {
				ResponseBenefitUserListMerge responseBenefitUserListMerge = new ResponseBenefitUserListMerge();
				responseBenefitUserListMerge.setResponseBenefitSkupina(resource.data);
				list.add(new Resource<>(resource.status, responseBenefitUserListMerge, resource.message, resource.errorCode));
			}
			data.setValue(list);
		});

		data.addSource(mLiveDataGetUser, resource -> {
			if (!list.contains(resource)) {
				ResponseBenefitUserListMerge responseBenefitUserListMerge = new ResponseBenefitUserListMerge();
				responseBenefitUserListMerge.setUserList(resource.data);
				list.add(new Resource<>(resource.status, responseBenefitUserListMerge, resource.message, resource.errorCode));
			}
			data.setValue(list);
		});

		return data;
	}

	/**
	 * Reduces the merged list to one Resource, scanning from the first item. An ERROR wins and
	 * stops the scan, the first SUCCESS is kept, a LOADING is posted at once only if no load is
	 * showing, and a second SUCCESS merges its data into the kept one and stops. Example: [LOADING
	 * group, SUCCESS users] posts the LOADING item, then keeps the users item. That item has no
	 * group response, so the final else branch runs and posts nothing while isLoading is true.
	 */
	private final Observer<ArrayList<Resource<ResponseBenefitUserListMerge>>> zippedObserver = resources -> {
		IViewWalletDetail view = getView();
		if (view == null) return;

		Resource<ResponseBenefitUserListMerge> resource = new Resource<>(
				resources.get(0).status,
				resources.get(0).data,
				resources.get(0).message,
				resources.get(0).errorCode);

		boolean succes = false;

		for (Resource<ResponseBenefitUserListMerge> resourceItem : resources) {
			if (resourceItem.status == Status.ERROR) {
				resource = new Resource<>(
						resourceItem.status,
						resourceItem.data,
						resourceItem.message,
						resourceItem.errorCode);
				isLoading = false;
				break;
			} else if (resourceItem.status == Status.SUCCESS && !succes) {
				resource = new Resource<>(
						resourceItem.status,
						resourceItem.data,
						resourceItem.message,
						resourceItem.errorCode);
				succes = true;
			} else if (resourceItem.status != Status.SUCCESS) {
				if (resourceItem.status == Status.LOADING && !isLoading) {
					isLoading = true;
					mBenefitMergedLiveData.postValue(resourceItem);
				} else {
					resource = new Resource<>(
							resourceItem.status,
							resourceItem.data,
							resourceItem.message,
							resourceItem.errorCode);
				}
			} else {
				// On a second SUCCESS, its group response is copied if present, otherwise its user
				// list. The copy goes into the first success's data, which is the same object as
				// in the shared list, so the list item changes too.
				if (resourceItem.data != null && resource.data != null &&
						resourceItem.data.getResponseBenefitSkupina() != null) {
					resource.data.setResponseBenefitSkupina(resourceItem.data.getResponseBenefitSkupina());
				} else if (resourceItem.data != null && resource.data != null) {
					resource.data.setUserList(resourceItem.data.getUserList());
				}

				resource = new Resource<>(
						resourceItem.status,
						resource.data,
						resourceItem.message,
						resourceItem.errorCode);
				isLoading = false;
				break;
			}
		}

		ResponseBenefitSkupina responseBenefitSkupinaNew = resource.data != null ? resource.data.getResponseBenefitSkupina() : null;

		Sumar sumar = responseBenefitSkupinaNew != null ? responseBenefitSkupinaNew.getSumar() : null;
		Skupina skupinaTemp = responseBenefitSkupinaNew != null ? responseBenefitSkupinaNew.getSkupina() : null;

		mSumar = sumar;
		// Both caches are overwritten with null when the chosen item has no group response.
		mBenefitMini = responseBenefitSkupinaNew != null ? responseBenefitSkupinaNew.getBenefitMini() : null;

		view.setSumar(sumar, responseBenefitSkupinaNew != null ? responseBenefitSkupinaNew.getBenefitMini() : null);

		// Manager name and IBAN keep their values from the last group that had a Skupina; they are
		// not cleared when it is missing.
		if (null != skupinaTemp) {
			groupManagerName = skupinaTemp.getMenoSpravca() + " " + skupinaTemp.getPriezviskoSpravca();
			iban = skupinaTemp.getIban();
		}

		boolean akciaZiadost = false;
		if (responseBenefitSkupinaNew != null && responseBenefitSkupinaNew.getBenefitMini() != null){
			akciaZiadost = responseBenefitSkupinaNew.getBenefitMini().isAkciaZiadost();
		}

		// The first matching check decides the screen. The order is isNeaktualnaAplikacia, then
		// isPriznakPozvanka, then wallet selection when isAkciaVytvorit or akciaZiadost holds
		// without isPriznakSkupina, then isNedostupnaPenazenka, then the list for create or group,
		// then the create error text, then a generic error. Example: isAkciaVytvorit true,
		// isPriznakSkupina false and isNedostupnaPenazenka true opens selection.
		if (sumar != null) {
			if (sumar.isNeaktualnaAplikacia()) {
				view.showUpdateLayout(sumar.getTextNeaktualnaAplikacia());
			} else if (sumar.isPriznakPozvanka()) {
				view.openInvitationUncoveredFragment();
			} else if ((sumar.isAkciaVytvorit() || akciaZiadost) && !sumar.isPriznakSkupina()) {
				view.openSelectWalletFragment();
			} else if (sumar.isNedostupnaPenazenka()) {
				view.showErrLayout(sumar.getTextNedostupnaPenazenka(), false);
			} else if (sumar.isAkciaVytvorit() || sumar.isPriznakSkupina()) {
				view.hideErrLayout();
				// While isLoading is true, the view keeps the LOADING item posted earlier and
				// responseBenefitSkupina keeps its old value.
				if (!isLoading) {
					mBenefitMergedLiveData.postValue(resource);
					responseBenefitSkupina = responseBenefitSkupinaNew;
				}
			} else if (sumar.getChybaAkciaVytvorit() != null && sumar.getChybaAkciaVytvorit().length() > 0) {
				view.showErrLayout(sumar.getChybaAkciaVytvorit(), sumar.isPriznakAkciaPoistenie());
			} else {
				view.showErrLayout(sumar.isPriznakAkciaPoistenie());
			}
		} else {
			view.hideErrLayout();
			if (!isLoading) {
				mBenefitMergedLiveData.postValue(resource);
				responseBenefitSkupina = responseBenefitSkupinaNew;
			}
		}
	};

	/**
	 * Handles mini summary updates until a SUCCESS with data is stored, then ignores every update
	 * until getBenefitMini clears it. A SUCCESS with null data only hides the loader and stores
	 * nothing, so later updates are still handled.
	 */
	private final Observer<Resource<ResponseBenefitZiadostSumar>> getBenefitMiniObserver = resource -> {
		final IViewWalletDetail view = getView();

		if (view == null || responseBenefitMiniSumar != null) {
			return;
		}

		switch (resource.status) {
			case SUCCESS:
				view.showLoading(false);
				if (resource.data != null) {
					responseBenefitMiniSumar = resource.data;
					view.onMiniSuccess(resource.data);
				}
				break;
			case ERROR:
				view.showLoading(false);
				view.onMiniError(resource.errorCode);
				break;
			case LOADING:
				view.showLoading(true);
				break;
		}
	};

}
