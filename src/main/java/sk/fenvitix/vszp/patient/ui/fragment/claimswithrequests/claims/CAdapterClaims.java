/*
 * Turns a list of claim records into rows. Each row shows an icon and a state label taken from the
 * record's state code, plus a date, the record number and the type name. processData hands the
 * list on as it is, so rows keep the order in which the data arrives. Click handling and resource
 * states go to the callbacks passed to the base adapter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;

import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterClaims extends BaseResourceAdapter<List<Oznamenie>, Oznamenie>
{
	CAdapterClaims(ResourceAdapterCallback resourceAdapterCallback, ResourceAdapterClickCallback<Oznamenie> clickCallback)
	{
		super(resourceAdapterCallback, clickCallback);
	}

	@NonNull
	@Override
	protected BaseViewHolder<Oznamenie> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType)
	{
		// The parent is passed only for layout parameters; the RecyclerView attaches the row
		// itself, so attachToRoot is false.
		View view = inflater.inflate(R.layout.item_claims, parent, false);
		return new CViewHolderClaim(view);
	}

	@Override
	protected Collection<Oznamenie> processData(List<Oznamenie> data)
	{
		// No filtering or sorting, so an empty list gives no rows.
		return data;
	}

	static class CViewHolderClaim extends BaseViewHolder<Oznamenie>
	{
		@BindView(R.id.item_claims_image_icon)
		ImageView mImageIcon;
		@BindView(R.id.item_claims_text_title)
		TextView mTextTitle;
		@BindView(R.id.item_claims_text_state)
		TextView mTextState;
		@BindView(R.id.item_claims_text_number)
		TextView mTextNumber;
		@BindView(R.id.item_claims_text_date)
		TextView mTextDate;

		CViewHolderClaim(View itemView)
		{
			super(itemView);
		}

		@Override
		protected void bind(Oznamenie itemData)
		{
			// The icon depends only on the state code, not on the claim type.
			mImageIcon.setImageResource(itemData.getStavCode().getClaimTypeDrawableResId());

			// The flag is true only for type OZN, so the same state code can map to a different
			// label for that type than for other types.
			@StringRes int stateRes = itemData.getStavCode().getStateRes(itemData.getClaimType() == EClaimType.OZN);
			String state = getString(stateRes);
			mTextState.setText(state);

			// Holders are reused, so visibility is set in both branches; otherwise a row without a
			// date could keep a date shown for an earlier record.
			if (itemData.getDatumEvidencie() != null)
			{
				mTextDate.setText(CVszpUtils.getFullDateFromMilliseconds(itemData.getDatumEvidencie()));
				mTextDate.setVisibility(View.VISIBLE);
			}
			else
			{
				mTextDate.setVisibility(View.GONE);
			}

			// The id is turned into text with String.valueOf before it is displayed.
			mTextNumber.setText(String.valueOf(itemData.getId()));
			mTextTitle.setText(itemData.getTypName());
		}
	}
}
