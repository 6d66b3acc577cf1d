/*
 * Shows one doctor's examination in a vertical list and turns the list's clicks into navigation to
 * rating, the nearby doctor list, or a claim flow. The examination and the insured user arrive as
 * serialized arguments and are handed to the presenter in onCreate. The adapter is then built from
 * the presenter's examination in onCreateView. A claim click only asks the presenter to query the
 * claim state. The answer comes back later through showOrCreateClaim, which either offers to open
 * an existing claim or opens a claim form prefilled from the examination, while rating
 * verification results are passed straight to the adapter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NavstevaLekara;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Produkt;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaVysetrenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zakroky;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.CFragmentClaimDetail;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CFragmentClaimForm;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CFragmentInNearbyList;
import sk.fenvitix.vszp.patient.ui.fragment.rating.CFragmentRating;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * heading fragment my examinations
 */
public class CFragmentMyExaminations extends AFragmentDefault<IViewMyExaminations, IPresenterMyExaminations> implements IViewMyExaminations
{
	/**
	 * class tag
	 */
	public static final String TAG = "CFragmentMyExaminations";

	/**
	 * Bundle keys shared by prepareBundle and onCreate; both sides must use the same constants or
	 * the presenter receives null.
	 */
	private static final String KEY_EXAMINATION = "KEY_EXAMINATION";
	private static final String KEY_USER = "KEY_USER";

	/**
	 * recycler view for my examination
	 */
	@BindView(R.id.fragment_my_examinations_recycler_view) RecyclerView mRecyclerView;

	/**
	 * Created anew in each onCreateView, so a recreated view gets a fresh adapter bound to the
	 * current examination.
	 */
	private CAdapterMyExamination mAdapter;

	/**
	 * creates new instance of my examination fragment
	 *
	 * @param args arguments, can include:{@link CFragmentMyExaminations#KEY_EXAMINATION}
	 * @return {@link CFragmentMyExaminations} instance
	 */
	public static CFragmentMyExaminations newInstance(Bundle args)
	{
		CFragmentMyExaminations fragmentMyExaminations = new CFragmentMyExaminations();
		fragmentMyExaminations.setArguments(args);
		return fragmentMyExaminations;
	}

	public static CFragmentMyExaminations newInstance(NavstevaLekara examination, CUserEs userEs)
	{
		// Either argument may be null; onCreate then passes null on to the presenter.
		return newInstance(prepareBundle(examination, userEs));
	}

	public static Bundle prepareBundle(NavstevaLekara examination, CUserEs userEs)
	{
		Bundle args = new Bundle();
		args.putSerializable(KEY_EXAMINATION, examination);
		args.putSerializable(KEY_USER, userEs);

		return args;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent)
	{
		viewComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without arguments both setters are skipped, so the presenter's examination and user stay
		// as they were.
		if(getArguments() != null)
		{
			getPresenter().setExamination((NavstevaLekara) getArguments().getSerializable(KEY_EXAMINATION));
			getPresenter().setUser((CUserEs) getArguments().getSerializable(KEY_USER));
		}
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_my_examinations;
	}

	@Override
	public Class getPresenterClass()
	{
		return CPresenterMyExaminations.class;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// mRecyclerView is used right after this call, so the base class must have inflated and
		// bound the view by the time it returns.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		setTitle(getString(R.string.toolbar_title_my_health));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

		// The adapter takes the presenter's examination, so setExamination in onCreate must run
		// first; the Fragment lifecycle calls onCreate before onCreateView.
		mAdapter = new CAdapterMyExamination(getPresenter().getExamination(), new IOnExaminationClickListener()
		{
			@Override
			public void onRatingClick(NavstevaLekara examination)
			{
				ENavigationItem.RATING.navigate(getMenuCallback(), CFragmentRating.prepareBundle(examination), true);
			}

			@Override
			public void onClaimClick(NavstevaLekara examination)
			{
				// The clicked examination is ignored; the presenter queries with its own
				// examination and the result arrives asynchronously in showOrCreateClaim.
				getPresenter().getClaimState();
			}

			@Override
			public void onDoctorDetailClick(NavstevaLekara examination)
			{
				ENavigationItem.IN_NEARBY_LIST.navigate(getMenuCallback(), CFragmentInNearbyList.prepareBundle(examination), true);
			}
		});
		mRecyclerView.setAdapter(mAdapter);
		return view;
	}

	@Override
	public void showRatingView(ResponsePzsHodnotenieOverenie ratingVerified)
	{
		mAdapter.setRating(ratingVerified);
	}

	@Override
	public void showOrCreateClaim(Resource<Obalka> resource)
	{
		// A null resource or null data does nothing; a missing claim flag shows the resource's
		// error code instead.
		if(resource != null && resource.data != null)
		{
			final Obalka claim = resource.data;

			Boolean isClaim = claim.getPriznakReklamacia();
			if(isClaim != null)
			{
				// A true flag means a claim already exists for this visit, so the user is offered
				// its detail; false means none exists and a claim form is opened.
				if(isClaim)
				{
					//do show
					new AlertDialog.Builder(getContext())
							.setTitle(getString(R.string.dialog_show_claim_detail_title))
							.setMessage(getString(R.string.dialog_show_claim_text, CVszpUtils.getFullDateFromMilliseconds(claim.getDatumZiadosti()), claim.getZiadostObalkaId()))
							.setPositiveButton(getString(R.string.dialog_show_claim_yes), (dialog, which) ->
							{
								// Opens the existing claim by its id as type REX on the claim
								// screen; the dialog text shows the request date and the same id.
								ENavigationItem.CLAIM_DETAIL.navigate(getMenuCallback(), CFragmentClaimDetail.prepareBundle(claim.getZiadostObalkaId(), true, EClaimType.REX, CFragmentClaims.ClaimScreenType.CLAIM), true);
								dialog.dismiss();
							})
							.setNegativeButton(getString(R.string.dialog_show_claim_no), null)
							.show();
				}
				else
				{
					//do create
					NavstevaLekara examination = getPresenter().getExamination();
					// With no examination there is nothing to prefill, so nothing happens.
					if(examination != null)
					{
						ReklamaciaVysetrenia claimExamination = new ReklamaciaVysetrenia();
						claimExamination.setDatumNavstevyLekara(examination.getDatumVykonu());
						claimExamination.setKodOsetrujucehoLekara(examination.getKodOsetrujucehoLekara());
						claimExamination.setMenoOsetrujucehoLekara(examination.getMenoPriezviskoOsetrujuceho());

						// Each procedure of the visit becomes one product with its code and name;
						// no procedures gives an empty, not null, list. For example, two Zakroky
						// entries yield two Produkt items in the same order.
						List<Produkt> products = new ArrayList<>();

						final List<Zakroky> zakroky = examination.getZakroky();
						if(zakroky != null && zakroky.size() > 0)
						{
							for(Zakroky item : examination.getZakroky())
							{
								Produkt produktNZ = new Produkt();
								produktNZ.setKod(item.getKodProduktu());
								produktNZ.setNazov(item.getNazovProduktu());
								products.add(produktNZ);
							}
						}
						claimExamination.setProdukty(products);

						mFirebaseManager.logEventClick(getString(EFirebaseEvent.CLAIM_FORM_OPEN.getEventName()));
						ENavigationItem.CLAIM_FORM.navigate(getMenuCallback(), CFragmentClaimForm.prepareBundle(EKodTypZmeny.rmv, claimExamination, getPresenter().getUser()), true);
					}
				}
			}
			else
			{
				showSnackBarError(resource.errorCode);
			}
		}
	}
}
