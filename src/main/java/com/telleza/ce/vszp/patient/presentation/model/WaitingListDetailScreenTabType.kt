/*
 * Enumerates the waiting-list detail screen's tabs, each tied to a string resource used as its tab
 * bar label.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBarItem

enum class WaitingListDetailScreenTabType(@StringRes val tabName: Int) :
  TabBarItem {
  DETAIL(R.string.waiting_list_detail_tab_detail),
  TIMELINE(R.string.waiting_list_detail_tab_state),
  ;

  /**
   * Composable because stringResource reads resources from the current composition.
   */
  @Composable
  override fun getTabTitle(): String {
    return stringResource(id = tabName)
  }
}
