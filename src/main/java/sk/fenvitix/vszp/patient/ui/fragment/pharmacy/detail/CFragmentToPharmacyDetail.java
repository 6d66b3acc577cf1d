/*
 * Shows the pharmacy detail screen for unclaimed medicaments. A ViewPager of barcode pages with a
 * circle indicator sits alongside a tab layout that switches a ViewAnimator between the code child
 * and the detail child. The detail panel is refilled from the recipe on the current page.
 * Arguments built by prepareBundle are handed to the presenter in onCreate, and onCreateView then
 * reads the user, recipes and selected recipe position back from it. The options menu either asks
 * the presenter for a PDF or opens the e-mail screen, and the presenter reports back through
 * showProgressDialog and showFileDownloadError.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogLoadingFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email.CFragmentToPharmacyEmail;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Implements the view interface so the presenter can call back for the progress dialog and error
 * messages.
 */
public class CFragmentToPharmacyDetail extends AFragmentDefault<IViewToPharmacyDetail, IPresenterToPharmacyDetail> implements IViewToPharmacyDetail {

	/**
	 * The constant KEY_EXAMINATIONS.
	 */
	private static final String KEY_EXAMINATIONS = "KEY_EXAMINATIONS";
	/**
	 * The constant KEY_USER.
	 */
	private static final String KEY_USER = "KEY_USER";
	private static final String KEY_SELECTED_EXAMINATION_POSITION = "KEY_SELECTED_EXAMINATION_POSITION";
	private static final String KEY_SELECTED_RECIPE_POSITION = "KEY_SELECTED_RECIPE_POSITION";
	private static final String KEY_VIEW_PAGER_POSITION = "KEY_VIEW_PAGER_POSITION";
	/**
	 * Shown unchanged as the insurance company code for every medicament.
	 */
	private static final String INSURANCE_COMPANY_CODE = "2500";
	/**
	 * Index of the ViewAnimator children; the code child is also reused as the default 0 for both
	 * positions read in onCreate.
	 */
	private static final int CHILD_CODE_POSITION = 0;
	private static final int CHILD_DETAIL_POSITION = 1;

	/**
	 * The tag.
	 */
	public static final String TAG = "CFragmentToPharmacyDetail";

	/**
	 * A fixed tag lets showProgressDialog find the dialog it showed earlier, so a later call can
	 * dismiss it.
	 */
	private static final String TAG_DIALOG_LOADING_TO_PHARMACY_DETAIL = "TAG_DIALOG_LOADING_TO_PHARMACY_DETAIL";

	@BindView(R.id.fragment_to_pharmacy_detail_view_animator)
	ViewAnimator mViewAnimator;

	@BindView(R.id.fragment_to_pharmacy_detail_pager_indicator)
	CircleIndicator mPagerIndicator;

	@BindView(R.id.fragment_to_pharmacy_detail_viewpager)
	ViewPager mViewPager;

	@BindView(R.id.fragment_to_pharmacy_detail_tab_layout)
	TabLayout mTabLayout;

	@BindView(R.id.fragment_in_nearby_layout_main)
	LinearLayout mLayoutMain;

	@BindView(R.id.item_to_pharmacy_detail_text_medicament_title)
	TextView mTextMedicamentTitle;
	@BindView(R.id.item_to_pharmacy_detail_text_medicament_signed)
	TextView mTextMedicamentSigned;
	@BindView(R.id.item_to_pharmacy_detail_text_insurance_company_code)
	TextView mTextInsuranceCompanyCode;
	@BindView(R.id.item_to_pharmacy_detail_text_insurer)
	TextView mTextInsuredPersonName;
	@BindView(R.id.item_to_pharmacy_detail_text_birth_number)
	TextView mTextBirthNumber;
	@BindView(R.id.item_to_pharmacy_detail_text_address)
	TextView mTextInsuredPersonAddress;
	@BindView(R.id.item_to_pharmacy_detail_text_medicament_code)
	TextView mTextMedicamentCode;
	@BindView(R.id.item_to_pharmacy_detail_text_diagnosis_code)
	TextView mTextDiagnosisCode;
	@BindView(R.id.item_to_pharmacy_detail_text_medicament_prescription_date)
	TextView mTextPrescriptionDate;
	@BindView(R.id.item_to_pharmacy_detail_text_packages_count)
	TextView mTextPackagesCount;
	@BindView(R.id.item_to_pharmacy_detail_text_dosing)
	TextView mTextDosing;
	@BindView(R.id.item_to_pharmacy_detail_text_medicament_prescription_validity)
	TextView mTextPrescriptionValidity;
	@BindView(R.id.item_to_pharmacy_detail_text_medicament_prescription_backpay)
	TextView mTextPrescriptionBackpay;
	@BindView(R.id.item_to_pharmacy_detail_text_doctor_name)
	TextView mTextDoctorName;
	@BindView(R.id.item_to_pharmacy_detail_text_doctor_department)
	TextView mTextDoctorDepartment;
	@BindView(R.id.item_to_pharmacy_detail_text_doctor_code)
	TextView mTextDoctorCode;
	@BindView(R.id.item_to_pharmacy_detail_text_validity_date)
	TextView mTextValidityDate;

	/**
	 * Each label below is shown or hidden together with its value field, so a missing value leaves
	 * no dangling caption.
	 */
	@BindView(R.id.item_to_pharmacy_detail_text_validity_date_label)
	TextView mTextValidityDateLabel;

	@BindView(R.id.item_to_pharmacy_detail_text_period)
	TextView mTextPeriod;

	@BindView(R.id.item_to_pharmacy_detail_text_period_label)
	TextView mTextPeriodLabel;

	@BindView(R.id.item_to_pharmacy_detail_text_max_repeats)
	TextView mTextMaxRepeats;

	@BindView(R.id.item_to_pharmacy_detail_text_max_repeats_label)
	TextView mTextMaxRepeatsLabel;

	/**
	 * New instance c fragment to pharmacy detail.
	 *
	 * @param bundle the bundle
	 * @return CFragmentToPharmacyDetail
	 */
	public static CFragmentToPharmacyDetail newInstance(Bundle bundle) {
		CFragmentToPharmacyDetail cFragmentToPharmacyDetail = new CFragmentToPharmacyDetail();
		// Arguments are set before the fragment is attached, so onCreate can read them.
		cFragmentToPharmacyDetail.setArguments(bundle);
		return cFragmentToPharmacyDetail;
	}

	/**
	 * New instance c fragment to pharmacy detail.
	 *
	 * @param user                        the user
	 * @param examinations                the examinations
	 * @param selectedExaminationPosition the selected examination position
	 * @param selectedRecipePosition      the selected recipe position
	 * @return cFragmentToPharmacyDetail
	 */
	public static CFragmentToPharmacyDetail newInstance(CUserEs user, ResponseUnclaimedMedicaments examinations, int selectedExaminationPosition, int selectedRecipePosition) {
		return newInstance(prepareBundle(user, examinations, selectedExaminationPosition, selectedRecipePosition));
	}

	/**
	 * Prepare bundle bundle.
	 *
	 * @param user                        the user
	 * @param examinations                the examinations
	 * @param selectedExaminationPosition the selected examination position
	 * @param selectedRecipePosition      the selected recipe position
	 * @return Bundle
	 */
	public static Bundle prepareBundle(CUserEs user, ResponseUnclaimedMedicaments examinations, int selectedExaminationPosition, int selectedRecipePosition) {
		// User and examinations go in as Serializable objects, so their types must implement
		// Serializable.
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY_USER, user);
		bundle.putSerializable(KEY_EXAMINATIONS, examinations);
		bundle.putInt(KEY_SELECTED_EXAMINATION_POSITION, selectedExaminationPosition);
		bundle.putInt(KEY_SELECTED_RECIPE_POSITION, selectedRecipePosition);
		return bundle;
	}

	@Override
	protected void injectDependencies(IComponentFragment component) {
		component.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When no arguments exist the presenter keeps whatever state it already holds.
		if (getArguments() != null) {
			getPresenter().setUser((CUserEs) getArguments().getSerializable(KEY_USER));
			getPresenter().setExaminations((ResponseUnclaimedMedicaments) getArguments().getSerializable(KEY_EXAMINATIONS));
			getPresenter().setSelectedExaminationPosition(getArguments().getInt(KEY_SELECTED_EXAMINATION_POSITION, CHILD_CODE_POSITION));
			getPresenter().setSelectedRecipePosition(getArguments().getInt(KEY_SELECTED_RECIPE_POSITION, CHILD_CODE_POSITION));
		}
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterToPharmacyDetail.class;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_to_pharmacy_detail;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
		setTitle(getString(R.string.toolbar_title_to_pharmacy));

		// The adapter takes the presenter's user and recipes, so the presenter must be filled in
		// onCreate before this runs.
		CAdapterToPharmacyCode adapterToPharmacyCode = new CAdapterToPharmacyCode(getPresenter().getUser(), getPresenter().getRecipes(), getContext());
		mViewPager.setAdapter(adapterToPharmacyCode);
		mPagerIndicator.setViewPager(mViewPager);
		// Registering the indicator's observer lets it redraw its dots when the adapter's data set
		// changes.
		adapterToPharmacyCode.registerDataSetObserver(mPagerIndicator.getDataSetObserver());
		// Each page change refills the detail panel with the recipe on that page, so the code tab
		// and the detail tab always describe the same medicament.
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// position is always below the adapter count, which equals the size of this same list.
				if (getPresenter().getRecipes() != null) {
					setMedicamentDetailData(getPresenter().getExaminations(), getPresenter().getRecipes().get(position));
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Set after the listener is added: ViewPager dispatches onPageSelected only when the item
		// actually changes, so selecting position 0 fills nothing here, and the fresh-start branch
		// below fills the panel directly.
		mViewPager.setCurrentItem(getPresenter().getSelectedRecipePosition());

		// The selected tab position picks the ViewAnimator child: tab 0 shows the code pages and
		// any other tab shows the detail panel.
		mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (mTabLayout.getSelectedTabPosition() == CHILD_CODE_POSITION) {
					mViewAnimator.setDisplayedChild(CHILD_CODE_POSITION);
				} else {
					mViewAnimator.setDisplayedChild(CHILD_DETAIL_POSITION);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		// On recreation the pager returns to the page saved in onSaveInstanceState, and the change
		// fires onPageSelected to refill the panel. On a fresh start the panel is filled here for
		// the current item.
		if (savedInstanceState != null) {
			// getInt returns 0 when the key was never saved.
			mViewPager.setCurrentItem(savedInstanceState.getInt(KEY_VIEW_PAGER_POSITION));
		} else {
			if (getPresenter().getRecipes() != null) {
				setMedicamentDetailData(getPresenter().getExaminations(), getPresenter().getRecipes().get(mViewPager.getCurrentItem()));
			}
		}
		return fragmentView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_to_pharmacy_detail, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_share_pdf:
				// Only the page index is passed, and the presenter picks the recipe from its own
				// list.
				getPresenter().downloadAndSharePdf(mViewPager.getCurrentItem());
				return true;
			case R.id.action_send_email:
				// The e-mail screen sends the barcode of the recipe on the pager's current page.
				if (getPresenter().getRecipes() != null) {
					ENavigationItem.TO_PHARMACY_EMAIL.navigate(getMenuCallback(), CFragmentToPharmacyEmail.prepareBundle(getPresenter().getRecipes().get(mViewPager.getCurrentItem()).getCiarovyKod()), true);
				}
				return true;
			default:
				// Menu items not handled here go to the superclass.
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Set medicament detail data.
	 *
	 * @param examinations the examinations
	 * @param medicament   the medicament
	 */
	private void setMedicamentDetailData(ResponseUnclaimedMedicaments examinations, NevybratyLiek medicament) {
		// The same name fallback as the adapter's page: trade name plus supplement, else ATC name,
		// else empty.
		if (medicament.getNazovLieku() == null) {
			mTextMedicamentTitle.setText(medicament.getNazovATC() == null ? "" : medicament.getNazovATC());
		} else {
			mTextMedicamentTitle.setText(medicament.getDoplnokLieku() == null ? medicament.getNazovLieku() : medicament.getNazovLieku() + " " + medicament.getDoplnokLieku());
		}
		if (TextUtils.isEmpty(medicament.getPoznamkaKStavuPodpisu())) {
			mTextMedicamentSigned.setText("");
			mTextMedicamentSigned.setVisibility(View.GONE);
		} else {
			mTextMedicamentSigned.setText(medicament.getPoznamkaKStavuPodpisu());
			mTextMedicamentSigned.setVisibility(View.VISIBLE);
		}

		// A fixed code is shown regardless of the medicament or the person.
		mTextInsuranceCompanyCode.setText(INSURANCE_COMPANY_CODE);
		// Null name parts become "-"; e.g. first name "A" with a null surname shows "A -".
		mTextInsuredPersonName.setText(String.format("%s %s", checkForNull(examinations.getMeno()), checkForNull(examinations.getPriezvisko())));
		mTextBirthNumber.setText(examinations.getRodneCislo());
		mTextInsuredPersonAddress.setText(examinations.getAdresa());
		// Prefers the medicament code, then the ATC code, then "-".
		mTextMedicamentCode.setText(medicament.getKodLieku() == null ? checkForNull(medicament.getKodATC()) : medicament.getKodLieku());
		mTextDiagnosisCode.setText(checkForNull(medicament.getKodDiagnozy()));
		mTextPrescriptionDate.setText(CVszpUtils.getFullDateFromMilliseconds(medicament.getDatumPredpis()));
		// Built as label, space, count; e.g. a count of 2 gives "<label> 2". The view is hidden
		// when the count is null.
		StringBuilder packagesCount = new StringBuilder();
		if (medicament.getPocetBaleni() != null) {
			packagesCount.append(getString(R.string.item_to_pharmacy_detail_packages_count)).append(" ").append(CViewUtils.integerToString(medicament.getPocetBaleni().intValue()));
			mTextPackagesCount.setText(packagesCount.toString());
			mTextPackagesCount.setVisibility(View.VISIBLE);
		} else {
			mTextPackagesCount.setVisibility(View.GONE);
		}
		// The dosing text is shown as given and hidden when null.
		if (medicament.getPrepisDavkovania() != null) {
			mTextDosing.setText(medicament.getPrepisDavkovania());
			mTextDosing.setVisibility(View.VISIBLE);
		} else {
			mTextDosing.setVisibility(View.GONE);
		}
		// With a day count of 30 this yields the validity label, "30" and the plural form that
		// getQuantityString picks for 30.
		String validityString = medicament.getPocetDniPlatnostiReceptu() != null
				? getString(R.string.item_to_pharmacy_text_validity) + " " + medicament.getPocetDniPlatnostiReceptu() + " " + getResources().getQuantityString(R.plurals.item_to_pharmacy_number_of_days, medicament.getPocetDniPlatnostiReceptu())
				: getString(R.string.item_to_pharmacy_text_validity) + " " + CViewUtils.integerToString(medicament.getPocetDniPlatnostiReceptu()) + " ";
		mTextPrescriptionValidity.setText(validityString);
		// A non-empty backpay message takes precedence over the formatted patient price.
		String backPayString = getString(R.string.item_to_pharmacy_backpay) + " ";
		if (!TextUtils.isEmpty(medicament.getDoplatokSprava())) {
			backPayString += medicament.getDoplatokSprava();
		} else {
			backPayString += CViewUtils.getPrice(medicament.getDoplatokPacienta());
		}
		mTextPrescriptionBackpay.setText(backPayString);
		mTextDoctorName.setText(checkForNull(medicament.getMenoPriezviskoPredpisujuceho()));
		mTextDoctorDepartment.setText(checkForNull(medicament.getOdbornostPredpisujucehoLekara()));
		mTextDoctorCode.setText(checkForNull(medicament.getKodPredpisujucehoLekara()));
		// The date text is set first, and then the date and its label are hidden together when the
		// validity date is null.
		mTextValidityDate.setText(CVszpUtils.getFullDateFromMilliseconds(medicament.getPlatnostReceptu()));

		mTextValidityDate.setVisibility(medicament.getPlatnostReceptu() != null ? View.VISIBLE : View.GONE);
		mTextValidityDateLabel.setVisibility(medicament.getPlatnostReceptu() != null ? View.VISIBLE : View.GONE);
		// The period is inserted into a format string, and the value and label are hidden together
		// when the period is null.
		mTextPeriod.setText(getString(R.string.item_to_pharmacy_detail_period_string, CViewUtils.integerToString(medicament.getPeriodaOpakovanehoReceptu())));
		mTextPeriod.setVisibility(medicament.getPeriodaOpakovanehoReceptu() != null ? View.VISIBLE : View.GONE);
		mTextPeriodLabel.setVisibility(medicament.getPeriodaOpakovanehoReceptu() != null ? View.VISIBLE : View.GONE);
		// The repeat count and its label are shown only when the count is not null.
		mTextMaxRepeats.setText(CViewUtils.integerToString(medicament.getPocetOpakovaniOpakovanehoReceptu()));
		mTextMaxRepeats.setVisibility(medicament.getPocetOpakovaniOpakovanehoReceptu() != null ? View.VISIBLE : View.GONE);
		mTextMaxRepeatsLabel.setVisibility(medicament.getPocetOpakovaniOpakovanehoReceptu() != null ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the current pager page for onCreateView to restore. The key is written only while
		// the views are bound.
		if (mTabLayout != null) {
			outState.putInt(KEY_VIEW_PAGER_POSITION, mViewPager.getCurrentItem());
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public void showFileDownloadError(boolean retrofitError) {
		// The flag picks the download-error text when true and the save-error text when false.
		showSnackBarError(getString(retrofitError ? R.string.fragment_my_medicaments_text_download_error : R.string.fragment_my_medicaments_text_save_error));
	}

	@Override
	public void showProgressDialog(boolean visible) {

		// Nothing happens when the fragment has no fragment manager.
		FragmentManager fragmentManager = getFragmentManager();
		if (fragmentManager != null) {
			// Looked up by tag, so a hide request reaches the dialog shown by an earlier call,
			// even after the fragment was recreated.
			CDialogLoadingFragment progressDialog = (CDialogLoadingFragment) fragmentManager.findFragmentByTag(TAG_DIALOG_LOADING_TO_PHARMACY_DETAIL);

			if (visible) {
				// Dismisses any dialog already showing, so two dialogs never stack under the same
				// tag.
				if (progressDialog != null) {
					progressDialog.dismiss();
				}

				progressDialog = CDialogLoadingFragment.newInstance(getString(R.string.fragment_to_pharmacy_detail_text_erecept), getString(R.string.fragment_emergency_info_text_save), false);
				progressDialog.show(fragmentManager, TAG_DIALOG_LOADING_TO_PHARMACY_DETAIL);
			} else if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * Check for null string.
	 *
	 * @param string the string
	 * @return String
	 */
	private String checkForNull(String string) {
		// "-" stands in for missing values on the detail panel.
		return string == null ? "-" : string;
	}
}
