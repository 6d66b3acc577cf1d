/*
 * Defines the extra keys and builder functions for argument Bundles; each builder stores one value
 * under its key, so the reading side must use the same constant.
 */
package com.telleza.ce.integrationapi.view

import androidx.core.os.bundleOf

object Bundle {

  const val SELECTED_TAB_EXTRA_KEY = "SELECTED_TAB_EXTRA_KEY"
  const val IS_CHILD_EXTRA_KEY = "IS_CHILD_EXTRA_KEY"
  const val REWARD_ID_EXTRA_KEY = "REWARD_ID_EXTRA_KEY"

  fun createDoctorPreventionBundle(tabPosition: Int) = bundleOf(
    SELECTED_TAB_EXTRA_KEY to tabPosition
  )

  fun createAboutApplicationBundle(isChild: Boolean) = bundleOf(
    IS_CHILD_EXTRA_KEY to isChild
  )
}
