/*
 * Immutable value for one member entry in a list, with name, role flags, state codes and texts,
 * dates, action flags and amounts.
 */
package com.telleza.ce.vszp.patient.domain.model

data class MemberListModel(
    val id: Long,
    val insurerId: Long?,
    val name: String,
    val surname: String,
    val isAdministrator: Boolean,
    val isAccountOwner: Boolean,
    val isMyChild: Boolean,
    val stateCode: String,
    val state: String,
    val stateApplicationCode: String?,
    val stateApplication: String?,
    val stateInsuranceCode: String?,
    val stateInsurance: String?,
    val dateOfAddition: Long,
    val confirmationAction: Boolean,
    val removeAction: Boolean,
    val affiliationGroup: Boolean,
    val administratorName: String?,
    val administratorSurname: String?,
    val text: String?,
    val groupIdentification: Int,
    val isInsuranceAction: Boolean?,
    val textDetail: String?,
    val memberAmount: Double?,
    val dateOfTermination: Long?,
    val shareableAmount: Double?
)
