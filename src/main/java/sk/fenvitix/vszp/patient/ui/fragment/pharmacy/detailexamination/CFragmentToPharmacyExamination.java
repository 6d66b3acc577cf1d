/*
 * Shows the prescriptions of one selected visit in a RecyclerView and sends each adapter callback
 * on to another screen. The presenter reads the examinations and the selected position from the
 * arguments. The fragment builds the adapter from them in onCreateView and hands it handlers for
 * interactions, rating and medicament clicks. Results come back through showRatingView and
 * setGenerics. A progress item in the options menu follows the loading state of the generics
 * request.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseEs;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CFragmentInteraction;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.CFragmentToPharmacyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds.CFragmentToPharmacyCheaperMeds;
import sk.fenvitix.vszp.patient.ui.fragment.rating.CFragmentRating;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

/**
 * Fragment shows details of ToPharmacy of selected Pharmacy
 */
public class CFragmentToPharmacyExamination extends AFragmentDefault<IViewToPharmacyExamination, IPresenterToPharmacyExamination> implements IViewToPharmacyExamination {

	public static final String TAG = CFragmentToPharmacyExamination.class.getSimpleName();

	/**
	 * The generated view binding fills this after the layout is inflated, and onCreateView
	 * attaches the adapter to it.
	 */
	@BindView(R.id.fragment_to_pharmacy_detail_visit_recycler_view)
	RecyclerView mRecyclerView;

	/**
	 * Assigned in onCreateOptionsMenu and null until then, which is why setProgressBarVisible
	 * checks it before use.
	 */
	private MenuItem progressbarMenuItem;
	/**
	 * Created in onCreateView; showRatingView calls it without a null check, so the view must
	 * exist before rating data arrives.
	 */
	private CAdapterToPharmacyExamination mAdapter;

	/**
	 * Static constructor of fragment
	 *
	 * @param bundle containing important arguments
	 * @return instance of fragment
	 */
	public static CFragmentToPharmacyExamination newInstance(final Bundle bundle) {
		// The bundle should come from prepareBundle, because the presenter reads its values back
		// by the keys that method writes.
		CFragmentToPharmacyExamination fragmentToPharmacy = new CFragmentToPharmacyExamination();
		fragmentToPharmacy.setArguments(bundle);
		return fragmentToPharmacy;
	}

	/**
	 * Preparing arguments for initialized of fragment
	 *
	 * @return bundle with certain arguments
	 */
	public static Bundle prepareBundle(final ResponseUnclaimedMedicaments examinations, final int selectedExaminationPosition) {
		// Delegates to the presenter, so the keys are written and read in the same class.
		return CPresenterToPharmacyExamination.prepareBundle(examinations, selectedExaminationPosition);
	}

	@Override
	protected void injectDependencies(IComponentFragment mainComponent) {
		mainComponent.inject(this);
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterToPharmacyExamination.class;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// mRecyclerView is used below without a check, so the layout and its bindings must already
		// exist once the base implementation returns.
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		setTitle(getString(R.string.toolbar_title_to_pharmacy));

		ResponseEs userEs = getPresenter().getUserEs().responseEs;
		// With no ES response the interactions screen gets 0 as the id rather than null; a user
		// whose responseEs is missing passes 0L.
		final Long idUserEs = userEs == null ? Long.valueOf(0L) : userEs.getVztahKVsZPId();

		// The adapter takes three callbacks in order: open interactions, open rating, and the
		// medicament and cheaper-medicament clicks.
		mAdapter = new CAdapterToPharmacyExamination(
				getContext(),
				getPresenter().getSelectedExamination(),
				() -> {
					//Go to interactions
					final Bundle args = CFragmentInteraction.prepareBundle(idUserEs, getPresenter().getSelectedMedicamentCodes());
					// The interactions screen receives the code of every medicament in the
					// selected visit, in prescription order.
					ENavigationItem.INTERACTIONS.navigate(getMenuCallback(), args, true);
				},
				() -> {
					// The rating screen gets the selected visit, so it can rate the provider of
					// that visit.
					final Bundle args = CFragmentRating.prepareBundle(getPresenter().getSelectedExamination());
					ENavigationItem.RATING.navigate(getMenuCallback(), args, true);
				},
				new IOnMedicamentClickListener() {
					@Override
					public void onMedicamentClick(NevybratyLiek medicament) {
						// The check works out to both getPlatnostReceptu and
						// getDatumNajblizsiehoVyberu being non-null. Such a medicament only shows
						// an error; any other medicament opens its detail.
						if ((medicament.getPlatnostReceptu() != null) && (medicament.getPlatnostReceptu() == null || medicament.getDatumNajblizsiehoVyberu() != null)) {
							showSnackBarError(R.string.fragment_to_pharmacy_text_medicament_is_unclaimable);
						} else {
							// The detail screen gets the user, all examinations, the visit
							// position and the medicament's index in getRecepty. indexOf compares
							// with equals and returns -1 when there is no match.
							final Bundle args = CFragmentToPharmacyDetail.prepareBundle(
									getPresenter().getUserEs(),
									getPresenter().getExaminations(),
									getPresenter().getSelectedExaminationPosition(),
									getPresenter().getSelectedExamination().getRecepty().indexOf(medicament));

							ENavigationItem.TO_PHARMACY_DETAIL.navigate(getMenuCallback(), args, true);
						}
					}

					@Override
					public void onCheaperMedicamentClick(final NevybratyLiek medicament) {
						// The click is logged before the request, so it is counted even if the
						// lookup fails.
						mFirebaseManager.logEventClick(getString(EFirebaseEvent.CHEAPER_MEDS_ERECIPE_SECTION.getEventName()));
						// The lookup is asynchronous; its result reaches setGenerics, which shows
						// progress, shows an error or navigates.
						getPresenter().getGenerics(medicament);
					}
				});

		mRecyclerView.setAdapter(mAdapter);

		return view;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_to_pharmacy_detail_visit;
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_to_pharmacy_detail_visit, menu);
		// The reference is kept so generics loading can show or hide this item later.
		progressbarMenuItem = menu.findItem(R.id.action_to_pharmacy_progressbar);
	}

	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// getActionView is null when the item has no action view, so the listener is attached only
		// if one exists.
		final ImageView infoIcon = (ImageView) menu.findItem(R.id.action_show_info).getActionView();
		if (infoIcon != null) {

			infoIcon.setOnClickListener(v -> CCheatSheet.showTooltip(getActivity(), v, getString(R.string.item_to_pharmacy_detail_info)));
		}
	}

	/**
	 * Initialized rating component when returning from rating fragment
	 *
	 * @param data data for creating new rating table
	 */
	@Override
	public void showRatingView(final ResponsePzsHodnotenieOverenie data) {
		// Replaces the rating section with the latest verification result; the presenter calls
		// this again after a rating succeeds.
		mAdapter.setRating(data);
	}

	@Override
	public void showNoInternetSnackbar() {
		showSnackBarError(R.string.snackbar_no_connection);
	}

	@Override
	public void setGenerics(final Resource<ResponseGenerikum> dataGenerics, final NevybratyLiek medicament) {
		// A null resource is ignored and the progress item stays as it was.
		if(dataGenerics != null) {
			if(Status.SUCCESS.equals(dataGenerics.status)) {
				setProgressBarVisible(false);
				// Success without a content list, or without the medicament that started the
				// request, is shown as a general error.
				if (dataGenerics.data == null || dataGenerics.data.getContent() == null || medicament == null) {
					showSnackBarError(EErrorCode.GENERAL);
				} else {
					// An empty list means no cheaper generic exists, so the user is told and stays
					// on this screen.
					if(dataGenerics.data.getContent().isEmpty()) {
						showSnackBarError(R.string.fragment_to_pharmacy_text_generics_not_found);
					} else {
						// Only the medicament goes to the cheaper-meds screen, not the fetched
						// list.
						final Bundle arguments = CFragmentToPharmacyCheaperMeds.prepareBundle(medicament);
						ENavigationItem.TO_PHARMACY_CHEAPER_MEDICAMENTS.navigate(getMenuCallback(), arguments, true);
					}
				}
			} else if(Status.ERROR.equals(dataGenerics.status)) {
				setProgressBarVisible(false);
				// Shows the error code that the resource carries, for example a missing
				// connection.
				showSnackBarError(dataGenerics.errorCode);
			} else if(Status.LOADING.equals(dataGenerics.status)) {
				// The progress item stays visible until a SUCCESS or ERROR state arrives.
				setProgressBarVisible(true);
			}
		}
	}

	/**
	 * Safe to call before the menu exists; the call then does nothing.
	 */
	private void setProgressBarVisible(boolean visible) {
		if (progressbarMenuItem != null) {
			progressbarMenuItem.setVisible(visible);
		}
	}
}
