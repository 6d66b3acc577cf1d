/*
 * Lists benefit requests. The base adapter receives a list, processData passes it on unchanged,
 * and each element is drawn by a CViewHolderClaim inflated from the request row layout. The only
 * change to the base configuration is the message shown when there is no data. bind turns one
 * request into a name title, a wallet label, status text and colour, an icon, an id, two dates and
 * an optional formatted sum.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WalletType;

import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodStavZiadosti;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseAdapterConfig;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterClaimRequests extends BaseResourceAdapter<List<BenefitZiadost>, BenefitZiadost>
{
	CAdapterClaimRequests(ResourceAdapterCallback callback, ResourceAdapterClickCallback<BenefitZiadost> onClickListener)
	{
		super(callback, onClickListener);
	}

	@Override
	protected BaseViewHolder<BenefitZiadost> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType)
	{
		return new CViewHolderClaim(inflater.inflate(R.layout.item_claim_request, parent, false));
	}

	@Override
	protected BaseAdapterConfig getAdapterConfig()
	{
		// The base configuration is kept and only its no-data message is replaced.
		return super.getAdapterConfig().setNoDataStringRes(R.string.error_code_claims_requests_no_data);
	}

	@Override
	protected Collection<BenefitZiadost> processData(List<BenefitZiadost> data)
	{
		// No filtering, sorting or copying takes place; the list given is the list shown.
		return data;
	}

	static class CViewHolderClaim extends BaseViewHolder<BenefitZiadost>
	{
		@BindView(R.id.item_claim_request_text_name)
		TextView mTextTitle;
		@BindView(R.id.item_claim_request_text_description)
		TextView mTextDescription;
		@BindView(R.id.item_claim_request_text_state)
		TextView mTextState;
		@BindView(R.id.item_claim_request_text_number)
		TextView mTextNumber;
		@BindView(R.id.item_claim_request_text_date)
		TextView mTextDate;
		@BindView(R.id.item_claim_request_image_icon)
		ImageView mImageIcon;
		@BindView(R.id.item_claim_request_text_sum)
		TextView mTextSum;
		@BindView(R.id.item_claim_request_text_birthday)
		TextView mTextBirthday;

		CViewHolderClaim(View itemView)
		{
			super(itemView);
		}

		@Override
		protected void bind(BenefitZiadost item)
		{
			EKodStavZiadosti type = item.getKodStavZiadosti();
			// First and last name are joined with a single space.
			String title = item.getMeno() + " " + item.getPriezvisko();
			// The sum line is filled only when an amount exists; otherwise the empty string
			// overwrites any text left in a recycled row.
			String sum = item.getSuma() != null ? getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSum(item.getSuma())) : "";

			// mTextDescription is cleared first, so if find returns null it stays empty instead of
			// keeping whatever text the recycled view already had.
			mTextDescription.setText("");
			WalletType walletType = WalletType.Companion.find(item.getWalletType());
			// find can return null for an unknown wallet value. MINI and MAXI share one label, and
			// any other constant leaves the description empty.
			if (walletType != null)
			{
				switch (walletType)
				{
					case WELCOME:
						mTextDescription.setText(R.string.item_claim_request_type_welcome_benefit);
						break;
					case MINI:
					case MAXI:
						mTextDescription.setText(R.string.item_claim_request_type_wallet);
						break;
				}
			}

			// The request state drives both the icon and the state text colour, so
			// getKodStavZiadosti must not return null here.
			mImageIcon.setImageResource(type.getClaimTypeDrawableResId());
			mTextTitle.setText(title);
			mTextState.setText(item.getStavZiadosti());
			mTextState.setTextColor(getColor(type.getClaimTypeColor()));
			mTextNumber.setText(String.valueOf(item.getId()));
			mTextDate.setText(CVszpUtils.getFullDateFromMilliseconds(item.getDatumZiadosti()));
			mTextSum.setText(sum);
			// Unlike the request date, the birth date is formatted with an extra "-" argument.
			mTextBirthday.setText(CVszpUtils.getFullDateFromMilliseconds(item.getDatumNarodenia(), "-"));
		}
	}
}
