/*
 * Holds the cards screen's UI state: the selected user, whether pull-to-refresh is loading, and
 * whether the floating action button shows.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.core.base.ViewState
import com.telleza.ce.vszp.patient.domain.model.UserModel

data class ScreenState(
    val selectedUser: UserModel? = null,
    val isPullToRefreshLoading: Boolean = false,
    val isFabVisible: Boolean = false
) : ViewState
