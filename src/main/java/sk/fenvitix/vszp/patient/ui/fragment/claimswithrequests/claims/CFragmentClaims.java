/*
 * Lists claim records for the selected user in one of two modes. The mode is a ClaimScreenType
 * taken from the arguments. The base users fragment and CPresenterClaims provide the data. Tapping
 * a row opens the claim detail with the record's id, getePobocka value, claim type and the current
 * mode. In NOTIFICATION mode the fragment also listens on the activity's fragment manager for a
 * refresh result and asks the presenter to reload when that result carries true.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.CFragmentClaimDetail;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentClaims extends BaseResourceUsersFragment<IViewClaims, IPresenterClaims, List<Oznamenie>, CAdapterClaims> implements IViewClaims
{
	public static final String TAG = CFragmentClaims.class.getSimpleName();

	public enum ClaimScreenType
	{
		NOTIFICATION,
		CLAIM
	}

	/**
	 * key for extra with {@link ClaimScreenType}
	 */
	static final String CLAIM_SCREEN_TYPE_EXTRA_KEY = "CLAIM_SCREEN_TYPE_EXTRA_KEY";

	/**
	 * Remains null when the fragment was created without arguments.
	 */
	private ClaimScreenType mClaimScreenType;

	/**
	 * The mode goes into the arguments under CLAIM_SCREEN_TYPE_EXTRA_KEY, which is also the key
	 * CPresenterClaims reads from its bundle.
	 */
	public static CFragmentClaims newInstance(ClaimScreenType claimScreenType)
	{
		CFragmentClaims fragmentClaims = new CFragmentClaims();
		Bundle bundle = new Bundle();
		bundle.putSerializable(CLAIM_SCREEN_TYPE_EXTRA_KEY, claimScreenType);

		fragmentClaims.setArguments(bundle);
		return fragmentClaims;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			mClaimScreenType = (ClaimScreenType) getArguments().getSerializable(CLAIM_SCREEN_TYPE_EXTRA_KEY);
		}

		// Only NOTIFICATION mode registers for refreshes. Passing this as the lifecycle owner ties
		// the listener to the fragment's lifecycle.
		if (getActivity() != null && mClaimScreenType == ClaimScreenType.NOTIFICATION)
		{
			getActivity().getSupportFragmentManager().setFragmentResultListener("REFRESH_RESULT_KEY", this, (requestKey, result) ->
			{
				// The result key and the boolean key share one string; if the flag is missing it
				// defaults to false and nothing reloads.
				boolean refresh = result.getBoolean("REFRESH_RESULT_KEY", false);
				if (refresh)
				{
					// restartData fires the presenter's restart trigger, which requests the list
					// again for the current user.
					getPresenter().restartData();
				}
			});
		}
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent)
	{
		viewComponent.inject(this);
	}

	@Override
	public Class getPresenterClass()
	{
		return CPresenterClaims.class;
	}

	@Override
	protected CAdapterClaims createAdapter(ResourceAdapterCallback callback)
	{
		// The mode is included in the detail bundle, so the detail screen learns which kind of
		// record it shows.
		return new CAdapterClaims(callback,
				oznamenie -> ENavigationItem.CLAIM_DETAIL.navigate(getMenuCallback(), CFragmentClaimDetail.prepareBundle(oznamenie.getId(), oznamenie.getePobocka(), oznamenie.getClaimType(), mClaimScreenType), true));
	}

	@Override
	protected String getTitle()
	{
		return getString(R.string.toolbar_title_claims_with_requests);
	}

	@Override
	protected void addItemDecorations(RecyclerView recyclerView, CDividerItemDecoration itemDecoration)
	{
		// Adds the divider decoration supplied by the base class without changing it.
		recyclerView.addItemDecoration(itemDecoration);
	}
}
