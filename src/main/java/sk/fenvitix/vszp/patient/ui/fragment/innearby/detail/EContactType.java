package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import sk.fenvitix.vszp.patient.R;

/**
 * Type of contact
 */
public enum EContactType {
	/**
	 * Telephone number
	 */
	PHONE("telefon", R.drawable.phone, R.string.fragment_contact_detail_phone, true),
	/**
	 * Email
	 */
	EMAIL("email", R.drawable.email_vszp, R.string.fragment_contact_detail_email, false),
	/**
	 * Mobile phone number
	 */
	MOBILE("mobil", R.drawable.phone, R.string.fragment_contact_detail_mobile, true),
	/**
	 * Website address
	 */
	WEB("web", R.drawable.website, R.string.fragment_contact_detail_web, false);

	/**
	 * apiName is the contact type string matched against API values.
	 */
	private final String apiName;
	private final @DrawableRes
	int actionIconRes;
	private final @StringRes
	int detailTitleRes;
	/**
	 * True for PHONE and MOBILE, which both use the phone icon.
	 */
	private final boolean phoneType;

	/**
	 * Constructor
	 *  @param apiName api name
	 * @param actionIconRes action icon resource
	 * @param detailTitleRes detail title resource
	 * @param phoneType info if contact is in phone type
	 */
	EContactType(String apiName, @DrawableRes int actionIconRes, @StringRes int detailTitleRes, boolean phoneType) {
		this.apiName = apiName;
		this.actionIconRes = actionIconRes;
		this.detailTitleRes = detailTitleRes;
		this.phoneType = phoneType;
	}

	/**
	 * Return true if contact is phone type
	 *
	 * @return true if contact is phone type
	 */
	public boolean isPhoneType() {
		return phoneType;
	}

	/**
	 * @return the apiName
	 */
	public String getApiName() {
		return apiName;
	}

	public @DrawableRes
	int getActionIconRes() {
		return actionIconRes;
	}

	public @StringRes
	int getDetailTitleRes() {
		return detailTitleRes;
	}

	/**
	 * Parse string value from API
	 *
	 * @param apiName String value from API
	 * @return Parsed contact type
	 */
	public static EContactType parse(String apiName) {
		for (EContactType item : EContactType.values()) {
			// Matching ignores case. A null apiName matches nothing and ends in the exception
			// below.
			if (item.getApiName().equalsIgnoreCase(apiName)) {
				return item;
			}
		}

		// Any value not listed here throws, so callers parsing API data must handle
		// IllegalArgumentException.
		throw new IllegalArgumentException("Unknown contact type: " + apiName);
	}
}
