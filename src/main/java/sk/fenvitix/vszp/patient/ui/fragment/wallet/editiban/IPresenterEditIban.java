package sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * The fragment calls updateIban only with a non-empty plain IBAN that passed isIbanValid. The old
 * IBAN is used only to prefill the field.
 */
interface IPresenterEditIban extends IPresenterDefault<IViewEditIban>
{
	/**
	 * Calls service in repository for edit iban.
	 *
	 * @param iban iban.
	 */
	void updateIban(@NonNull String iban);

	/**
	 * Sets old iban.
	 *
	 * @param oldIban old iban.
	 */
	void setOldIban(@Nullable String oldIban);

	/**
	 * Returns old iban.
	 *
	 * @return old iban.
	 */
	@Nullable
	String getOldIban();
}
