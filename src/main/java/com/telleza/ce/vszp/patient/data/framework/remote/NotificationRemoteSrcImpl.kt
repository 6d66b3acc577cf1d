/*
 * Sends insurance-relationship changes and device-notification settings to the remote
 * NotificationApi for the repository layer. Every method wraps exactly one API call in networkCall
 * from BaseRemoteSrc, together with the shared networkErrorMapper, and returns its Result. The
 * three insurance writes differ only in the change code, the edit type and the endpoint they use.
 * PVM with CREATE announces a payer, PVM with DELETE removes one, and RPV with CREATE claims a
 * relationship. Notification reads and updates are keyed by device id, and no state is kept
 * between calls beyond the injected dependencies.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.NotificationApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.AttachmentRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.ClaimInsuranceRelationshipRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.ClaimPovRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.InsuranceRelationshipRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.NotificationItemRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.SubjectRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateInsurancePayerInfoRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateNotificationRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DeviceNotificationResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.NotProcessedInsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.NotificationRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.model.TypeOfChangeCode
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

/**
 * The platform value is set once at construction and reused by every notification update.
 * networkCallFactory and appDispatchers are not stored here; they are passed straight to
 * BaseRemoteSrc, which runs the calls.
 */
class NotificationRemoteSrcImpl(
    private val platform: String,
    private val notificationApi: NotificationApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), NotificationRemoteSrc {

    /**
     * Returns the not-processed insurance relationships for one subject as the raw response list,
     * without mapping them to domain models.
     */
    override suspend fun getDetailPov(subjectId: Long): Result<List<NotProcessedInsuranceRelationshipResponse>> {
        return networkCall(networkErrorMapper) {
            notificationApi.getDetailPOV(subjectId)
        }
    }

    /**
     * Only the enumerator's type is used, and it is sent as povType. dateToInMillis may be null
     * here and is passed through unchanged, whereas removeInsurancePayer requires it.
     */
    override suspend fun announceNewInsurancePayer(
        insurerId: Long,
        enumerator: InsuranceRelationshipEnumeratorModel,
        dateFromInMillis: Long,
        dateToInMillis: Long?,
        attachmentId: Long?,
    ): Result<Unit> {
        return networkCall(networkErrorMapper) {
            // An attachment id becomes a one-item list, so 42 gives [AttachmentRequest(id = 42)].
            // A null id gives an empty list, so the attachments field is never null.
            notificationApi.updateInsuranceRelationship(
                request = UpdateInsurancePayerInfoRequest(
                    typeOfChangeCode = TypeOfChangeCode.PVM.code,
                    type = EditType.CREATE.type,
                    insuranceRelationship = InsuranceRelationshipRequest(
                        povType = enumerator.type,
                        dateToInMillis = dateToInMillis,
                        dateFromInMillis = dateFromInMillis
                    ),
                    subject = SubjectRequest(insurerId = insurerId),
                    attachments = attachmentId?.let { attId -> listOf(AttachmentRequest(id = attId)) }
                        ?: emptyList(),
                )
            )
        }
    }

    /**
     * Uses the same endpoint and PVM change code as announceNewInsurancePayer, but with
     * EditType.DELETE. It also takes a raw relationship type code string rather than an enumerator
     * model.
     */
    override suspend fun removeInsurancePayer(
        insurerId: Long,
        insuranceRelationshipTypeCode: String,
        dateFromInMillis: Long,
        dateToInMillis: Long,
        attachmentId: Long?
    ): Result<Unit> {
        return networkCall(networkErrorMapper) {
            notificationApi.updateInsuranceRelationship(
                request = UpdateInsurancePayerInfoRequest(
                    typeOfChangeCode = TypeOfChangeCode.PVM.code,
                    type = EditType.DELETE.type,
                    insuranceRelationship = InsuranceRelationshipRequest(
                        povType = insuranceRelationshipTypeCode,
                        dateToInMillis = dateToInMillis,
                        dateFromInMillis = dateFromInMillis
                    ),
                    subject = SubjectRequest(insurerId = insurerId),
                    attachments = attachmentId?.let { attId -> listOf(AttachmentRequest(id = attId)) }
                        ?: emptyList()
                )
            )
        }
    }

    /**
     * Uses its own endpoint and request type with the RPV change code. The free text goes into
     * ClaimPovRequest, and the attachment id is turned into a list in the same way as in the payer
     * methods.
     */
    override suspend fun claimInsuranceRelationship(
        text: String,
        insurerId: Long,
        attachmentId: Long?
    ): Result<Unit> {
        return networkCall(networkErrorMapper) {
            notificationApi.claimInsuranceRelationship(
                request = ClaimInsuranceRelationshipRequest(
                    typeOfChangeCode = TypeOfChangeCode.RPV.code,
                    type = EditType.CREATE.type,
                    subject = SubjectRequest(insurerId = insurerId),
                    claimPovRequest = ClaimPovRequest(text = text),
                    attachments = attachmentId?.let { attId -> listOf(AttachmentRequest(id = attId)) }
                        ?: emptyList()
                )
            )
        }
    }

    /**
     * A null deviceId is sent as an empty string rather than left out. type is always passed as
     * null.
     */
    override suspend fun getNotifications(deviceId: String?): Result<List<DeviceNotificationResponse>> {
        return networkCall(networkErrorMapper) {
            notificationApi.getDeviceNotifications(deviceId = deviceId.orEmpty(), type = null)
        }
    }

    override suspend fun updateNotifications(
        deviceId: String,
        fcmToken: String?,
        notifications: List<DeviceNotificationModel>
    ): Result<Unit> {
        // A null fcmToken is sent as an empty string through orEmpty. An empty notifications list
        // still produces a request, with an empty list of items.
        return networkCall(networkErrorMapper) {
            // Each model maps to exactly one request item, in the same order. A null
            // notificationType is sent as an empty string, so the item is kept rather than
            // dropped. fcmToken goes out as fcmToken, and the injected platform goes out as
            // deviceType.
            notificationApi.updateNotifications(
                deviceId = deviceId,
                request = UpdateNotificationRequest(
                    fcmToken = fcmToken.orEmpty(),
                    deviceType = platform,
                    notifications = notifications.map { notification ->
                        NotificationItemRequest(
                            notification.notificationType?.value ?: "",
                            notification.isEnabled
                        )
                    }
                ),
            )
        }
    }

}
