package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.ILocalizable;

/**
 * Class represents insurance card.
 *
 */
public class Preukaz implements Serializable {

	/**
	 * Insurance card id.
	 */
	@Expose
	@SerializedName("idPreukaz")
	private Long idPreukaz;

	/**
	 * Insurance card state.
	 */
	@Expose
	@SerializedName("stav")
	private String stav;

	/**
	 * Default constructor
	 */
	public Preukaz () {
		super();
	}

	public Long getIdPreukaz () {
		return idPreukaz;
	}

	public void setIdPreukaz (final Long idPreukaz) {
		this.idPreukaz = idPreukaz;
	}

	public String getStav () {
		return stav;
	}

	/**
	 * stav is a plain String, not EInsuranceCardState. Matching it to a constant means comparing
	 * it with getStatusCode.
	 */
	public void setStav (final String stav) {
		this.stav = stav;
	}

	/**
	 * Enum with Insurance card states.
	 */
	public enum EInsuranceCardState implements ILocalizable {
		/**
		 * Lost card
		 */
		LOST ("ST", R.string.enum_insurance_card_state_lost),
		/**
		 * Stolen card
		 */
		STOLEN ("OC", R.string.enum_insurance_card_state_stolen),
		/**
		 * Damaged card
		 */
		DAMAGED ("ZN", R.string.enum_insurance_card_state_damaged),
		/**
		 * Invalid card
		 */
		INVALID ("NL", R.string.enum_insurance_card_state_invalid),
		/**
		 * Nenajdene.
		 */
		NOTHING (null, 0);

		/** Code of the insurance card state. */
		private final String mStatusCode;

		/** String resource id thru which it is possible get enum text. */
		private final int mStringResId;

		/**
		 * private constructor
		 *
		 * @param statusCode Represents code of insurance card state.
		 * @param stringResId String resource with text.
		 */
		private EInsuranceCardState (final String statusCode, final int stringResId) {
			mStatusCode = statusCode;
			mStringResId = stringResId;
		}

		/**
		 * Returns null for NOTHING, so callers comparing codes must handle a null result.
		 */
		public String getStatusCode () {
			return mStatusCode;
		}

		/**
		 * NOTHING returns 0, which Android treats as no resource, so resolving text for it fails.
		 */
		@Override
		public int getStringResId () {
			return mStringResId;
		}

		@Override
		public String toString () {
			// Gives the constant name, such as LOST, not the status code ST or the localized text.
			return super.toString();
		}
	}
}
