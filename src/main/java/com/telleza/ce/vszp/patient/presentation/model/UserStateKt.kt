/*
 * Converts field by field between the presentation UserState and the domain UserModel; JvmName
 * makes Java callers reach these functions as static methods on UserStateKt.
 */
@file:JvmName("UserStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.UserModel

/**
 * Named arguments keep each mapping correct even where parameter order differs between the two
 * constructors.
 */
fun UserState.toModel() = UserModel(
    id = id,
    firstName = firstName,
    lastName = lastName,
    profilePhotoPath = profilePhotoPath,
    vszpId = vszpId,
    isOwner = isOwner,
    isUserSelected = isUserSelected,
    birthNumber = birthNumber,
    nickName = nickName
)

fun UserModel.toState() = UserState(
    id = id,
    firstName = firstName,
    lastName = lastName,
    profilePhotoPath = profilePhotoPath,
    vszpId = vszpId,
    isOwner = isOwner,
    isUserSelected = isUserSelected,
    birthNumber = birthNumber,
    nickName = nickName
)
