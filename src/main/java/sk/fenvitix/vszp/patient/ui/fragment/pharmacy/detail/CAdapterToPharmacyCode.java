/*
 * Builds one ViewPager page per unclaimed medicament, showing its barcode drawn with a barcode
 * font, the same code as formatted text, the medicament name, the signature note and the insured
 * person's name and birth number. The pager calls instantiateItem to inflate and attach a page and
 * destroyItem to detach it. The page view itself serves as the page key, which isViewFromObject
 * matches by identity. The list, context and user are kept as the references passed to the
 * constructor.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseEs;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.custom.CSpannableUtil;
import sk.fenvitix.vszp.patient.util.CEncoderBarCode128;
import sk.fenvitix.vszp.patient.util.CFontUtils;

/**
 * The type Adapter to pharmacy code.
 */
class CAdapterToPharmacyCode extends PagerAdapter {
	/**
	 * Drives both getCount and the per-position lookup; a null list gives zero pages.
	 */
	private final List<NevybratyLiek> mRecipes;
	private final Context mContext;
	private final CUserEs mUser;

	/**
	 * Instantiates a new Adapter to pharmacy code.
	 *
	 * @param user    the user
	 * @param recipes the recipes
	 * @param context the context
	 */
	CAdapterToPharmacyCode(CUserEs user, List<NevybratyLiek> recipes, Context context) {
		mRecipes = recipes;
		mContext = context;
		mUser = user;
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		NevybratyLiek liek = mRecipes.get(position);
		// Inflated with attachToRoot false so the view is added to the pager only once, by the
		// explicit addView before returning.
		ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_to_pharmacy_code, collection, false);
		TextView medicamentName = layout.findViewById(R.id.item_to_pharmacy_code_text_medicament_name);
		TextView eanBarcode = layout.findViewById(R.id.item_to_pharmacy_code_image_ean_code);
		TextView eanCode = layout.findViewById(R.id.item_to_pharmacy_code_text_ean_code);
		TextView medicamentSigned = layout.findViewById(R.id.item_to_pharmacy_code_text_medicament_signed);
		TextView insuredPersonName = layout.findViewById(R.id.item_to_pharmacy_code_text_insured_person_name);
		TextView birthNumber = layout.findViewById(R.id.item_to_pharmacy_code_text_birth_number);

		// The font must be set so the encoded string from CEncoderBarCode128 draws as bars rather
		// than characters.
		CFontUtils.overrideFont(eanBarcode, CFontUtils.EFontType.BARCODE_EAN);
		eanBarcode.setText(CEncoderBarCode128.generateStringToBarcode(liek.getCiarovyKod()));
		// The same code is shown again as readable text, with span formatting done by
		// CSpannableUtil using 11 as the character count.
		eanCode.setText(CSpannableUtil.getNormalAndBoldForCountCharacters(liek.getCiarovyKod(), 11));
		// Name fallback: the trade name plus its supplement joined by a space, else the ATC name,
		// else empty; e.g. name "X" and supplement "10 mg" give "X 10 mg".
		if (liek.getNazovLieku() == null) {
			medicamentName.setText(liek.getNazovATC() == null ? "" : liek.getNazovATC());
		} else {
			medicamentName.setText(liek.getDoplnokLieku() == null ? liek.getNazovLieku() : liek.getNazovLieku() + " " + liek.getDoplnokLieku());
		}
		// isEmpty covers both null and "", and either one hides the note.
		if (TextUtils.isEmpty(liek.getPoznamkaKStavuPodpisu())) {
			medicamentSigned.setText("");
			medicamentSigned.setVisibility(View.GONE);
		} else {
			medicamentSigned.setText(liek.getPoznamkaKStavuPodpisu());
			medicamentSigned.setVisibility(View.VISIBLE);
		}

		// Without user data these two fields keep whatever text the layout defines.
		if (mUser != null && mUser.responseEs != null) {
			ResponseEs responseEs = mUser.responseEs;
			insuredPersonName.setText(String.format("%s %s", responseEs.getMeno(), responseEs.getPriezvisko()));
			birthNumber.setText(responseEs.getRc());
		}

		collection.addView(layout);
		return layout;
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		// The object is the view returned by instantiateItem, so the cast holds.
		collection.removeView((View) view);
	}

	@Override
	public int getCount() {
		return mRecipes != null ? mRecipes.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
