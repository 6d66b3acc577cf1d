/*
 * Registers a device's notification settings and reads them back, and sends requests to add or
 * remove an insurance payer, claim a relationship or read a detail list. Dates travel as
 * milliseconds in Long values, and attachment ids are optional throughout.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DeviceNotificationResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.NotProcessedInsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

interface NotificationRemoteSrc {

    /**
     * fcmToken is nullable, so settings can be saved for a device with no push token.
     */
    suspend fun updateNotifications(deviceId: String, fcmToken: String?, notifications: List<DeviceNotificationModel>): Result<Unit>
    suspend fun getNotifications(deviceId: String?): Result<List<DeviceNotificationResponse>>

    /**
     * dateToInMillis is nullable here, so a new payer can be announced with no end date.
     */
    suspend fun announceNewInsurancePayer(insurerId: Long, enumerator: InsuranceRelationshipEnumeratorModel, dateFromInMillis: Long, dateToInMillis: Long?, attachmentId: Long?): Result<Unit>
    /**
     * Unlike announceNewInsurancePayer, dateToInMillis is required, and the relationship type is a
     * plain code string instead of an enumerator model.
     */
    suspend fun removeInsurancePayer(insurerId: Long, insuranceRelationshipTypeCode: String, dateFromInMillis: Long, dateToInMillis: Long, attachmentId: Long?): Result<Unit>
    suspend fun claimInsuranceRelationship(text: String, insurerId: Long, attachmentId: Long?): Result<Unit>
    suspend fun getDetailPov(subjectId: Long): Result<List<NotProcessedInsuranceRelationshipResponse>>
}
