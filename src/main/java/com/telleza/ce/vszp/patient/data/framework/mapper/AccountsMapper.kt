/*
 * Converts account API responses into domain models by passing response fields positionally into
 * the model constructors.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MultipleAccountsResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MyAccountResponse
import com.telleza.ce.vszp.patient.domain.model.AccountData
import com.telleza.ce.vszp.patient.domain.model.MultipleAccountsModel
import com.telleza.ce.vszp.patient.domain.model.MyAccountModel

/**
 * Maps the elements in their original order, and an empty list gives a model with an empty
 * accounts list.
 */
fun List<MultipleAccountsResponse>.toAccountModel() = MultipleAccountsModel(accounts = this.map { it.toAccountDataModel() })

fun MultipleAccountsResponse.toAccountDataModel() = AccountData(nickname, name, lastname)

/**
 * Arguments are positional, so their order must match MyAccountModel's constructor parameters.
 */
fun MyAccountResponse.toModel() = MyAccountModel(email, nickname, mobile, marketingConsentExist, marketingConsent, isChild)
