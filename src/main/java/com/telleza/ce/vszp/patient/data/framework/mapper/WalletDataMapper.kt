/*
 * Turns the wallet's benefit-group response into domain models. The top-level toModel hands each
 * section to a toEntity helper, and despite their name these helpers return domain models, not
 * database rows. All of them pass arguments positionally, so reordering a model's constructor
 * parameters silently shifts values between fields of the same type.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BenefitMini
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.Group
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.Lists
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ResponseBenefitGroup
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.Summary
import com.telleza.ce.vszp.patient.domain.model.BenefitGroupModel
import com.telleza.ce.vszp.patient.domain.model.BenefitMiniModel
import com.telleza.ce.vszp.patient.domain.model.GroupModel
import com.telleza.ce.vszp.patient.domain.model.MemberListModel
import com.telleza.ce.vszp.patient.domain.model.SummaryModel

/**
 * The summary is always mapped, while group, lists and benefitMini stay null when the response
 * lacks them. A missing list stays null and does not become empty.
 */
internal fun ResponseBenefitGroup.toModel() =
    BenefitGroupModel(
        summaryModel = this.summary.toEntity(),
        groupModel = this.group?.toEntity(),
        lists = this.lists?.map { it.toEntity() },
        benefitMiniModel = this.benefitMini?.toEntity()
    )

internal fun Summary.toEntity() =
    SummaryModel(isAdministrator, isGroup, isInvitation, actionCreate, actionCreateError, isActionInsurance, isOutdatedApp, outdatedAppText, unavailableWallet, unavailableWalletText)

internal fun Group.toEntity() =
    GroupModel(groupId, administratorName, administratorSurname, iban, numberOfMembers, benefitAmount,
                maxCount, isRefundRequest, refundRequestError, outstandingRequestAmount, maxNumberOfMembers,
        activeWallet, numberOfMembersActiveWallet, currentYear)

/**
 * This has long positional runs of same-typed neighbours, such as name and surname or the code and
 * text pairs for each state. Those pairs would swap unnoticed if the model's order changed.
 */
internal fun Lists.toEntity() =
    MemberListModel(id, insurerId, name, surname, isAdministrator, isAccountOwner, isMyChild, stateCode, state, stateApplicationCode,
                    stateApplication, stateInsuranceCode, stateInsurance, dateOfAddition, confirmationAction, removeAction,
                    affiliationGroup, administratorName, administratorSurname, text, groupIdentification,
                    isInsuranceAction, textDetail, memberAmount, dateOfTermination, shareableAmount)


internal fun BenefitMini.toEntity() =
    BenefitMiniModel(actionRequest, actionRequestError)
