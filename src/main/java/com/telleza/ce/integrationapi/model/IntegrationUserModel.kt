package com.telleza.ce.integrationapi.model

/**
 * Data object holding data about the user stored in app's internal database.
 *
 * @param id local user identifier
 * @param firstName users first name
 * @param lastName users last name
 * @param nickName users nickname as shown in VSZP EServices
 * @param profilePhotoPath local path of the user profile photo
 * @param isOwner true if this user is owner of some VSZP services (vaccines, EKP)
 * @param vszpId id of the eservice for particular user, assigned by VSZP on user registration
 * @param subjectId unique id of a particular user, also known as VSZP id
 * @param isUserSelected true if user is currently selected user
 * @param birthNumber birth number of a particular user
 */
data class IntegrationUserModel(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val nickName: String,
    val profilePhotoPath: String?,
    val isOwner: Boolean,
    val vszpId: Long,
    val subjectId: Long? = null,
    val isUserSelected: Boolean,
    val birthNumber: String?
)
