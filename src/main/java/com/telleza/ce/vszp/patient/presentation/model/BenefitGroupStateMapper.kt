/*
 * Turns domain benefit models into presentation state objects by copying each field unchanged.
 * BenefitGroupModel.toState builds the whole screen state by calling the other mappers. The
 * summary is always mapped, while a null group, list or mini model stays null in the result.
 * availableSum picks the amount a wallet may hold from a mapped GroupState.
 */
@file:JvmName("BenefitGroupStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.BenefitGroupModel
import com.telleza.ce.vszp.patient.domain.model.BenefitMiniModel
import com.telleza.ce.vszp.patient.domain.model.GroupModel
import com.telleza.ce.vszp.patient.domain.model.MemberListModel
import com.telleza.ce.vszp.patient.domain.model.SummaryModel

/**
 * Fallback amount returned by availableSum when no active group wallet supplies its own amount.
 */
private const val MAX_AVAILABLE_SUM_IN_EWALLET_MAXI = 800.0

/**
 * Returns the group's benefitAmount only when the receiver exists and its wallet is active; a null
 * receiver or inactive wallet gives 800.0, so an inactive group with benefitAmount 120.0 still
 * yields 800.0.
 */
fun GroupState?.availableSum() =
    this?.let { state ->
        state.takeIf { it.activeWallet }?.benefitAmount
    } ?: MAX_AVAILABLE_SUM_IN_EWALLET_MAXI

/**
 * Each member list entry is mapped one by one, keeping order; a null list stays null.
 */
fun BenefitGroupModel.toState() = BenefitGroupState(
    summaryState = summaryModel.toState(),
    groupState = groupModel?.toState(),
    lists = lists?.map { it.toState() },
    benefitMiniState = benefitMiniModel?.toState()
)

fun SummaryModel.toState() = SummaryState(
    isAdministrator = isAdministrator,
    isGroup = isGroup,
    isInvitation = isInvitation,
    actionCreate = actionCreate,
    actionCreateError = actionCreateError,
    isActionInsurance = isActionInsurance,
    isOutdatedApp = isOutdatedApp,
    outdatedAppText = outdatedAppText,
    unavailableWallet = unavailableWallet,
    unavailableWalletText = unavailableWalletText
)

fun GroupModel.toState() = GroupState(
    groupId = groupId,
    administratorName = administratorName,
    administratorSurname = administratorSurname,
    iban = iban,
    numberOfMembers = numberOfMembers,
    benefitAmount = benefitAmount,
    maxCount = maxCount,
    isRefundRequest = isRefundRequest,
    refundRequestError = refundRequestError,
    outstandingRequestAmount = outstandingRequestAmount,
    maxNumberOfMembers = maxNumberOfMembers,
    activeWallet = activeWallet,
    numberOfMembersActiveWallet = numberOfMembersActiveWallet,
    currentYear = currentYear,
)

fun MemberListModel.toState() = MemberListState(
    id = id,
    insurerId = insurerId,
    name = name,
    surname = surname,
    isAdministrator = isAdministrator,
    isAccountOwner = isAccountOwner,
    isMyChild = isMyChild,
    stateCode = stateCode,
    state = state,
    stateApplicationCode = stateApplicationCode,
    stateApplication = stateApplication,
    stateInsuranceCode = stateInsuranceCode,
    stateInsurance = stateInsurance,
    dateOfAddition = dateOfAddition,
    confirmationAction = confirmationAction,
    removeAction = removeAction,
    affiliationGroup = affiliationGroup,
    administratorName = administratorName,
    administratorSurname = administratorSurname,
    text = text,
    groupIdentification = groupIdentification,
    isInsuranceAction = isInsuranceAction,
    textDetail = textDetail,
    memberAmount = memberAmount,
    dateOfTermination = dateOfTermination,
    shareableAmount = shareableAmount,
)

/**
 * Copies the request flag and its optional error text.
 */
fun BenefitMiniModel.toState() = BenefitMiniState(
    actionRequest = actionRequest,
    actionRequestError = actionRequestError,
)
