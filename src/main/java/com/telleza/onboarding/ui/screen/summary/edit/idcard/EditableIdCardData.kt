/*
 * Holds four ID-card text fields, each in its own Compose state so reads during composition are
 * tracked; the getters are read-only, and this class never changes the values after construction.
 */
package com.telleza.onboarding.ui.screen.summary.edit.idcard

import androidx.compose.runtime.mutableStateOf

class EditableIdCardData(idCardNumber: String, issuedBy: String, dateIssue: String, expireDate: String) {
    private val _idCardNumber = mutableStateOf(idCardNumber)
    val idCardNumber get() = _idCardNumber.value

    private val _issuedBy = mutableStateOf(issuedBy)
    val issuedBy get() = _issuedBy.value

    private val _dateIssue = mutableStateOf(dateIssue)
    val dateIssue get() = _dateIssue.value

    private val _expireDate = mutableStateOf(expireDate)
    val expireDate get() = _expireDate.value
}
