package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import com.telleza.ce.vszp.patient.presentation.R

/**
 * Enum class for items for ViewPager on Login and Registration screen
 *
 * @property imageRes resource for image shown at that position
 */
internal enum class LoginRegistrationPagerItem(
	private val position: Int,
	@DrawableRes val imageRes: Int,
) {
	/**
	 * The position is separate from the ordinal, although the two coincide here.
	 */
	FIRST(0, R.drawable.login_registration_image1),
	SECOND(1, R.drawable.login_registration_image2);

	companion object {
		/**
		 * Only positions 0 and 1 resolve. Any other page index throws, so the pager must not show
		 * more pages than constants.
		 */
		fun get(position: Int): LoginRegistrationPagerItem {
			return values().find { it.position == position }
				?: throw IllegalStateException("Unknown position: $position")
		}
	}
}
