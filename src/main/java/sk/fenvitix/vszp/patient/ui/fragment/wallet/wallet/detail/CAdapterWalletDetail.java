/*
 * Shows a benefit group's entries as cards of three kinds, fed by a merged response that also
 * carries locally stored users. processData keeps the response, publishes member counts to a
 * shared singleton and returns a copy of its entry list. getItemViewType sorts each entry into the
 * manager, member or other-wallet kind, and onCreateViewHolder inflates the matching layout and
 * holder. Every holder's bind rereads the adapter's stored response for sums, flags and user
 * images, so processData must have accepted a response before any bind. Invitation clicks go to a
 * separate callback as a pair of entry id and optional manager name.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zoznam;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitUserListMerge;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;
import sk.fenvitix.vszp.patient.util.CTextUtils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Adapter for wallet detail items
 */
class CAdapterWalletDetail extends BaseResourceAdapter<ResponseBenefitUserListMerge, Zoznam> {

	/**
	 * View types returned by getItemViewType; onCreateViewHolder treats any value other than
	 * ITEM_MANAGER and ITEM_MEMBER as the other-wallet kind.
	 */
	private static final int ITEM_MANAGER = 0;
	private static final int ITEM_MEMBER = 1;
	private static final int ITEM_OTHER_WALLET = 2;

	/**
	 * Last response accepted by processData. It stays null until a non-empty list arrives, and
	 * null or empty responses leave it unchanged. Each holder reads it again on every bind.
	 */
	private ResponseBenefitUserListMerge benefitSkupina;

	/**
	 * Click listener for invitation
	 */
	private final ResourceAdapterClickCallback<Pair<Long, String>> mCallbackWrapper;

	/**
	 * The item callback goes to the base adapter, while the pair callback is handed only to member
	 * and other-wallet holders for invitation clicks; the manager holder never receives it, and
	 * both of those holders accept null.
	 */
	CAdapterWalletDetail(final ResourceAdapterCallback resourceAdapterCallback,
                         final ResourceAdapterClickCallback<Zoznam> callback,
                         final ResourceAdapterClickCallback<Pair<Long, String>> callbackWrapper) {
		super(resourceAdapterCallback, callback);
		mCallbackWrapper = callbackWrapper;
	}

	@Override
	protected BaseViewHolder<Zoznam> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		View view;
		// The group response passed in at creation time is replaced by the current one on every
		// bind, so holders built before a later processData show the later response.
		if (viewType == ITEM_MANAGER) {
			// Inflating with attachToRoot false returns the row itself, unattached but with the
			// parent's layout params; each branch must pair a layout with the holder whose view
			// lookups expect its IDs.
			view = inflater.inflate(R.layout.item_wallet_manager, parent, false);
			return new CViewHolderWalletManager(view, benefitSkupina);
		} else if (viewType == ITEM_MEMBER) {
			view = inflater.inflate(R.layout.item_wallet_member, parent, false);
			return new CViewHolderWalletMember(view, benefitSkupina, mCallbackWrapper);
		} else {
			view = inflater.inflate(R.layout.item_wallet_other_wallet, parent, false);
			return new CViewHolderOtherWallet(view, benefitSkupina, mCallbackWrapper);
		}
	}

	@Override
	protected Collection<Zoznam> processData(ResponseBenefitUserListMerge data) {
		// The checks run in order so each getter in the chain is only called on a non-null result;
		// getSkupina() is not among them, so an accepted response must also carry a group record
		// or the next statement throws.
		if (data != null && data.getResponseBenefitSkupina() != null && data.getResponseBenefitSkupina().getZoznams() != null && data.getResponseBenefitSkupina().getZoznams().size() != 0) {
			benefitSkupina = data;

			// Current and maximum member counts go to the process-wide singleton; the manager row
			// shows the same two numbers but reads them from the response, not from here.
			CSingletonHelp.getInstance().setMembersCounts(
					data.getResponseBenefitSkupina().getSkupina().getPocetClenov(),
					data.getResponseBenefitSkupina().getSkupina().getMaxPocetClenov());

			// A fresh list, so changes to the adapter's collection leave the response's list
			// intact; the entries themselves are the same objects.
			return new ArrayList<>(data.getResponseBenefitSkupina().getZoznams());
		}
		return null;
	}

	public ResponseBenefitUserListMerge getBenefitSkupina(){
		return benefitSkupina;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected int getItemViewType(int position, Zoznam item) {
		//ak je to prvy record, ma priznak spravcu a je v skupine, je to vlastnik penazenky
		if (position == 0 && item.isPriznakSpravca() && item.isPrislusnostSkupina()) return ITEM_MANAGER;

		// Worked cases: a manager-flagged group entry at position 0 is ITEM_MANAGER; the same
		// entry at position 1 falls to ITEM_MEMBER; an entry outside the group is
		// ITEM_OTHER_WALLET at any position, position 0 included.
		if (!item.isPrislusnostSkupina())
			return ITEM_OTHER_WALLET;

		return ITEM_MEMBER;
	}

	/**
	 * Holder manager item
	 */
	class CViewHolderWalletManager extends BaseViewHolder<Zoznam> {

		@BindView(R.id.card_wallet_manager)
		CardView mWalletManagerCard;

		@BindView(R.id.item_wallet_manager_image)
		CircularImageView mManagerImage;

		@BindView(R.id.item_wallet_manager_name)
		TextView mTextManagerName;

		@BindView(R.id.item_wallet_manager_state)
		TextView mTextManagerState;

		@BindView(R.id.item_wallet_manager_sum_title)
		TextView mTextManagerSumTitle;

		@BindView(R.id.item_wallet_manager_sum_value)
		TextView mTextManagerSumValue;

		@BindView(R.id.item_wallet_manager_sum_share)
		TextView mTextManagerSumShare;

		@BindView(R.id.item_wallet_manager_members)
		TextView mTextManagerMembers;

		@BindView(R.id.item_wallet_manager_remove)
		View mManagerRemove;

		/**
		 * Response used by the running bind; it is overwritten from the adapter field at the start
		 * of every bind, so bind never uses the constructor value.
		 */
		ResponseBenefitUserListMerge benefitSkupinaMerge;

		/**
		 * No click callback here, since the manager row has no invitation view.
		 */
		CViewHolderWalletManager(View itemView, ResponseBenefitUserListMerge benefitSkupinaAll) {
			super(itemView);
			benefitSkupinaMerge = benefitSkupinaAll;
		}

		@Override
		protected void bind(Zoznam item) {
			// Must run before the first read below: every later lookup of sums, flags, counts and
			// users goes through this field without a null check, so it relies on processData
			// having stored a response.
			benefitSkupinaMerge = benefitSkupina;
			Bitmap image = null;

			// A deceased entry is greyed out with taps disabled, a flat card, disabled colours and
			// the disabled placeholder; a stored user image found later still replaces the
			// placeholder.
			if(item.isPriznakUmrtie()){
				itemView.setClickable(false);
				mWalletManagerCard.setElevation(0);
				mWalletManagerCard.setCardBackgroundColor(getColor(R.color.color_wallet_member_item_background_disabled));
				mTextManagerName.setTextColor(getColor(R.color.color_wallet_member_item_title_disabled));
				mTextManagerState.setTextColor(getColor(R.color.color_wallet_member_item_subtitle_disabled));
				mManagerImage.setImageDrawable(getDrawable(R.drawable.placeholder_wallet_small_disabled));
			}

			// set member name from union of given name and surname
			if (item.getMeno() != null && item.getPriezvisko() != null)
				mTextManagerName.setText(item.getMeno() + " " + item.getPriezvisko());
			else if (item.getMeno() != null)
				mTextManagerName.setText(item.getMeno());
			else if (item.getPriezvisko() != null)
				mTextManagerName.setText(item.getPriezvisko());

			// set member status
			if (item.getText() != null && item.getText().length() > 1) {
				// Length must exceed 1, so null, empty and single-character texts all hide the
				// status line.
				mTextManagerState.setText(item.getText());
				mTextManagerState.setVisibility(VISIBLE);
			} else
				mTextManagerState.setVisibility(GONE);

			// set member sum
			if (item.getSumaClen() != null && !benefitSkupinaMerge.getResponseBenefitSkupina().getSumar().isPriznakSpravca()) {
				// Sums appear only when the response summary's manager flag is false; title and
				// value are shown or hidden together, e.g. a null member sum hides both.
				mTextManagerSumValue.setText(getString(R.string.item_wallet_member_sum_value, CTextUtils.formatSumNoDecimal(item.getSumaClen())));
				mTextManagerSumTitle.setVisibility(VISIBLE);
				mTextManagerSumValue.setVisibility(VISIBLE);
			} else {
				mTextManagerSumTitle.setVisibility(GONE);
				mTextManagerSumValue.setVisibility(GONE);
			}

			// set sum to share
			if (item.getSumaZdielatelna() != null && BigDecimal.ZERO.compareTo(item.getSumaZdielatelna()) < 0 && !benefitSkupinaMerge.getResponseBenefitSkupina().getSumar().isPriznakSpravca()) {
				// ZERO.compareTo(x) < 0 means x > 0, so a shareable sum of 0 or below hides the
				// line just like null; only a positive value is formatted into the share string.
				mTextManagerSumShare.setText(getString(R.string.item_wallet_member_sum_share, CTextUtils.formatSumNoDecimal(item.getSumaZdielatelna())));
				mTextManagerSumShare.setVisibility(VISIBLE);
			} else
				mTextManagerSumShare.setVisibility(GONE);

			// Both numbers fill the members string's placeholders in the order count, then
			// maximum.
			mTextManagerMembers.setText(getString(R.string.fragment_wallet_members, benefitSkupinaMerge.getResponseBenefitSkupina().getSkupina().getPocetClenov(), benefitSkupinaMerge.getResponseBenefitSkupina().getSkupina().getMaxPocetClenov()));

			// set actions
			if (item.isAkciaOdobrat()
					&& item.isPriznakSpravca()
					&& benefitSkupinaMerge.getResponseBenefitSkupina() != null
					&& benefitSkupinaMerge.getResponseBenefitSkupina().getSumar() != null
					&& benefitSkupinaMerge.getResponseBenefitSkupina().getZoznams() != null
					&& benefitSkupinaMerge.getResponseBenefitSkupina().getSumar().isPriznakSpravca() && benefitSkupinaMerge.getResponseBenefitSkupina().getMyWalletZoznams().size() == 1)
				mManagerRemove.setVisibility(VISIBLE);
			else
				mManagerRemove.setVisibility(GONE);

			//find image
			for (CUser user : benefitSkupinaMerge.getUserList()) {
				// Scans every stored user without breaking, so when several share the entry's
				// insured id the last match supplies the image; a user with a null id is skipped.
				if (user.getVszpId() != null && user.getVszpId().equals(item.getPoistenecId())) {
					image = user.getImageBitmap();
				}
			}

			// set image
			if (image != null) {
				mManagerImage.setImageBitmap(image);

				// Half transparency for a deceased entry is applied only when a stored image was
				// found; with the placeholder alone, alpha is left as it was.
				if(item.isPriznakUmrtie()){
					mManagerImage.setAlpha(0.5f);
				}
			}
		}
	}

	/**
	 * Holder member item
	 */
	class CViewHolderWalletMember extends BaseViewHolder<Zoznam> {

		/**
		 * Receives invitation clicks; when null, taps on the invitation view do nothing.
		 */
		private final ResourceAdapterClickCallback<Pair<Long, String>> mListener;

		@BindView(R.id.card_wallet_member)
		CardView mWalletMemberCard;

		@BindView(R.id.item_wallet_member_image)
		CircularImageView mMemberImage;

		@BindView(R.id.item_wallet_member_name)
		TextView mTextMemberName;

		@BindView(R.id.item_wallet_member_state)
		TextView mTextMemberState;

		@BindView(R.id.item_wallet_member_sum_title)
		TextView mTextMemberSumTitle;

		@BindView(R.id.item_wallet_member_sum_value)
		TextView mTextMemberSumValue;

		@BindView(R.id.item_wallet_member_sum_share)
		TextView mTextMemberSumShare;

		@BindView(R.id.item_wallet_member_invitation)
		View mMemberInvitation;

		@BindView(R.id.item_wallet_member_remove)
		View mMemberRemove;

		/**
		 * Same role as in the manager holder: refreshed from the adapter at the start of each
		 * bind.
		 */
		ResponseBenefitUserListMerge benefitSkupinaMerge;

		CViewHolderWalletMember(View itemView, ResponseBenefitUserListMerge benefitSkupinaAll, ResourceAdapterClickCallback<Pair<Long, String>> listener) {
			super(itemView);
			mListener = listener;
			benefitSkupinaMerge = benefitSkupinaAll;
		}

		@Override
		protected void bind(Zoznam item) {
			// Refreshing first lets a recycled holder pick up a response accepted after it was
			// created.
			benefitSkupinaMerge = benefitSkupina;
			Bitmap image = null;

			if(item.isPriznakUmrtie()){
				itemView.setClickable(false);
				mWalletMemberCard.setElevation(0);
				mWalletMemberCard.setCardBackgroundColor(getColor(R.color.color_wallet_member_item_background_disabled));
				mTextMemberName.setTextColor(getColor(R.color.color_wallet_member_item_title_disabled));
				mTextMemberState.setTextColor(getColor(R.color.color_wallet_member_item_subtitle_disabled));
				mMemberImage.setImageDrawable(getDrawable(R.drawable.placeholder_wallet_small_disabled));
			} else {
				// A living item gets the layout's look back (card defaults, text coloured as the sum),
				// since the holder may have shown a deceased item.
				mWalletMemberCard.setElevation(context.getResources().getDimension(R.dimen.cardview_default_elevation));
				mWalletMemberCard.setCardBackgroundColor(getColor(R.color.cardview_light_background));
				// Living name and status take the sum value's colour list, so they follow whatever
				// colour the layout gives that view.
				mTextMemberName.setTextColor(mTextMemberSumValue.getTextColors());
				mTextMemberState.setTextColor(mTextMemberSumValue.getTextColors());
				mMemberImage.setImageDrawable(getDrawable(R.drawable.placeholder_wallet_small));
			}

			// set member name from union of given name and surname
			if (item.getMeno() != null && item.getPriezvisko() != null)
				mTextMemberName.setText(item.getMeno() + " " + item.getPriezvisko());
			else if (item.getMeno() != null)
				mTextMemberName.setText(item.getMeno());
			else if (item.getPriezvisko() != null)
				mTextMemberName.setText(item.getPriezvisko());

			// set member status
			if (item.getText() != null && item.getText().length() > 1) {
				mTextMemberState.setText(item.getText());
				mTextMemberState.setVisibility(VISIBLE);
			} else
				mTextMemberState.setVisibility(GONE);

			// set member sum
			if (item.getSumaClen() != null && !benefitSkupinaMerge.getResponseBenefitSkupina().getSumar().isPriznakSpravca()) {
				// With the summary's manager flag set, both lines stay hidden even for a non-null
				// member sum.
				mTextMemberSumValue.setText(getString(R.string.item_wallet_member_sum_value, CTextUtils.formatSumNoDecimal(item.getSumaClen())));
				mTextMemberSumTitle.setVisibility(VISIBLE);
				mTextMemberSumValue.setVisibility(VISIBLE);
			} else {
				mTextMemberSumTitle.setVisibility(GONE);
				mTextMemberSumValue.setVisibility(GONE);
			}

			// set sum to share
			if (item.getSumaZdielatelna() != null && BigDecimal.ZERO.compareTo(item.getSumaZdielatelna()) < 0 && !benefitSkupinaMerge.getResponseBenefitSkupina().getSumar().isPriznakSpravca()) {
				mTextMemberSumShare.setText(getString(R.string.item_wallet_member_sum_share, CTextUtils.formatSumNoDecimal(item.getSumaZdielatelna())));
				mTextMemberSumShare.setVisibility(VISIBLE);
			} else
				mTextMemberSumShare.setVisibility(GONE);

			//find image
			for (CUser user : benefitSkupinaMerge.getUserList()) {
				if (user.getVszpId() != null && user.getVszpId().equals(item.getPoistenecId())) {
					image = user.getImageBitmap();
				}
			}

			// set image
			mMemberImage.setAlpha(1f);
			if (image != null) {
				mMemberImage.setImageBitmap(image);

				if(item.isPriznakUmrtie()){
					mMemberImage.setAlpha(0.5f);
				}
			}

			// set member invitation
			mMemberInvitation.setOnClickListener(view -> {
				if (mListener != null) {
					// Member invitations carry only the entry id; the name half stays null, unlike
					// other-wallet rows, which add the manager's name.
					Pair<Long, String> longPair = new Pair<>(item.getId(), null);
					mListener.onItemClicked(longPair);
				}
			});

			// set actions
			if(!item.isPriznakUmrtie()) {
				// Precedence: a deceased entry shows neither view; otherwise a pending
				// confirmation shows the invitation and hides removal even when removal is also
				// allowed, and only without confirmation does the removal flag decide. E.g. both
				// flags true gives invitation visible, removal gone.
				if (item.isAkciaPotvrdit()) {
					mMemberInvitation.setVisibility(VISIBLE);
					mMemberRemove.setVisibility(GONE);
				} else {
					mMemberInvitation.setVisibility(GONE);

					if (item.isAkciaOdobrat()) {
						mMemberRemove.setVisibility(VISIBLE);
					} else {
						mMemberRemove.setVisibility(GONE);
					}
				}
			} else {
				mMemberInvitation.setVisibility(GONE);
				mMemberRemove.setVisibility(GONE);
			}
		}
	}

	/**
	 * Holder other wallet item
	 */
	class CViewHolderOtherWallet extends BaseViewHolder<Zoznam> {

		private final ResourceAdapterClickCallback<Pair<Long, String>> mListener;

		@BindView(R.id.card_wallet_other_wallet)
		CardView mOtherWalletCard;

		@BindView(R.id.item_wallet_other_wallet_image)
		CircularImageView mOtherWalletImage;

		@BindView(R.id.item_wallet_other_wallet_title)
		TextView mTextOtherWalletTitle;

		@BindView(R.id.item_wallet_other_wallet_name)
		TextView mTextOtherWalletName;

		@BindView(R.id.item_wallet_other_wallet_state)
		TextView mTextOtherWalletState;

		@BindView(R.id.item_wallet_other_wallet_sum_title)
		TextView mTextOtherWalletSumTitle;

		@BindView(R.id.item_wallet_other_wallet_sum_value)
		TextView mTextOtherWalletSumValue;

		@BindView(R.id.item_wallet_other_wallet_sum_share)
		TextView mTextOtherWalletSumShare;

		@BindView(R.id.item_wallet_other_wallet_invitation)
		View mOtherWalletInvitation;

		@BindView(R.id.item_wallet_other_wallet_remove)
		View mOtherWalletRemove;

		ResponseBenefitUserListMerge benefitSkupinaMerge;

		CViewHolderOtherWallet(View itemView, ResponseBenefitUserListMerge benefitSkupinaAll, ResourceAdapterClickCallback<Pair<Long, String>> listener) {
			super(itemView);
			mListener = listener;
			benefitSkupinaMerge = benefitSkupinaAll;
		}

		@Override
		protected void bind(Zoznam item) {
			// Read from the adapter field first, as in the other holders, since the constructor
			// value may be older.
			benefitSkupinaMerge = benefitSkupina;
			Bitmap image = null;

			if(item.isPriznakUmrtie()){
				itemView.setClickable(false);
				mOtherWalletCard.setElevation(0);
				mOtherWalletCard.setCardBackgroundColor(getColor(R.color.color_wallet_member_item_background_disabled));
				mTextOtherWalletName.setTextColor(getColor(R.color.color_wallet_member_item_title_disabled));
				mTextOtherWalletState.setTextColor(getColor(R.color.color_wallet_member_item_subtitle_disabled));
				mOtherWalletImage.setImageDrawable(getDrawable(R.drawable.placeholder_wallet_small_disabled));
			} else {
				// A living item gets the layout's look back, as member rows do.
				mOtherWalletCard.setElevation(context.getResources().getDimension(R.dimen.cardview_default_elevation));
				mOtherWalletCard.setCardBackgroundColor(getColor(R.color.cardview_light_background));
				mTextOtherWalletName.setTextColor(mTextOtherWalletSumValue.getTextColors());
				mTextOtherWalletState.setTextColor(mTextOtherWalletSumValue.getTextColors());
				mOtherWalletImage.setImageDrawable(getDrawable(R.drawable.placeholder_wallet_small));
			}

			// set trustee name
			mTextOtherWalletTitle.setText(getString(R.string.fragment_wallet_other_wallet, item.getMenoSpravca() + " " + item.getPriezviskoSpravca()));

			// set member name from union of given name and surname
			if (item.getMeno() != null && item.getPriezvisko() != null)
				mTextOtherWalletName.setText(item.getMeno() + " " + item.getPriezvisko());
			else if (item.getMeno() != null)
				mTextOtherWalletName.setText(item.getMeno());
			else if (item.getPriezvisko() != null)
				mTextOtherWalletName.setText(item.getPriezvisko());

			// set member status
			if (item.getText() != null && item.getText().length() > 1) {
				mTextOtherWalletState.setText(item.getText());
				mTextOtherWalletState.setVisibility(VISIBLE);
			} else
				mTextOtherWalletState.setVisibility(GONE);

			// set member sum
			if (item.getSumaClen() != null && !benefitSkupinaMerge.getResponseBenefitSkupina().getSumar().isPriznakSpravca()) {
				// Sum and share lines follow the same manager-flag and positive-value rules as the
				// other rows.
				mTextOtherWalletSumValue.setText(getString(R.string.item_wallet_member_sum_value, CTextUtils.formatSumNoDecimal(item.getSumaClen())));
				mTextOtherWalletSumTitle.setVisibility(VISIBLE);
				mTextOtherWalletSumValue.setVisibility(VISIBLE);
			} else {
				mTextOtherWalletSumTitle.setVisibility(GONE);
				mTextOtherWalletSumValue.setVisibility(GONE);
			}

			// set sum to share
			if (item.getSumaZdielatelna() != null && BigDecimal.ZERO.compareTo(item.getSumaZdielatelna()) < 0 && !benefitSkupinaMerge.getResponseBenefitSkupina().getSumar().isPriznakSpravca()) {
				mTextOtherWalletSumShare.setText(getString(R.string.item_wallet_member_sum_share, CTextUtils.formatSumNoDecimal(item.getSumaZdielatelna())));
				mTextOtherWalletSumShare.setVisibility(VISIBLE);
			} else
				mTextOtherWalletSumShare.setVisibility(GONE);

			//find image
			for (CUser user : benefitSkupinaMerge.getUserList()) {
				// Image matching works as in the other holders: the last stored user whose id
				// equals the entry's insured id wins.
				if (user.getVszpId() != null && user.getVszpId().equals(item.getPoistenecId())) {
					image = user.getImageBitmap();
				}
			}

			// set image
			if (image != null) {
				// No transparency is set anywhere in this holder, so a deceased entry's stored
				// image is drawn at the view's existing alpha.
				mOtherWalletImage.setImageBitmap(image);
			}

			// handle wallet invitation
			mOtherWalletInvitation.setOnClickListener(view -> {
				if (mListener != null) {
					// The pair carries the entry id and the manager's given name and surname
					// joined by a space; a null part becomes the text null through string
					// concatenation.
					Pair<Long, String> longStringPair = new Pair<>(item.getId(), item.getMenoSpravca() + " " + item.getPriezviskoSpravca());
					mListener.onItemClicked(longStringPair);
				}
			});

			// set actions
			if(!item.isPriznakUmrtie()) {
				// Same precedence as member rows. Confirmation hides removal, and deceased items
				// show neither view.
				if (item.isAkciaPotvrdit()) {
					mOtherWalletInvitation.setVisibility(VISIBLE);
					mOtherWalletRemove.setVisibility(GONE);
				} else {
					mOtherWalletInvitation.setVisibility(GONE);

					if (item.isAkciaOdobrat()) {
						mOtherWalletRemove.setVisibility(VISIBLE);
					} else {
						mOtherWalletRemove.setVisibility(GONE);
					}
				}
			} else {
				mOtherWalletInvitation.setVisibility(GONE);
				mOtherWalletRemove.setVisibility(GONE);
			}
		}
	}

}
