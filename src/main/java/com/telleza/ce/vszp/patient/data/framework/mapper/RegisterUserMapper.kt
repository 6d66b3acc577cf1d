/*
 * Turns the registration use case input into the RegisterUserRequest sent to the API, copying each
 * of the eight fields, including the password and marketing consent, by name without change.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.RegisterUserRequest
import com.telleza.ce.vszp.patient.domain.usecase.RegisterUserUseCase

fun RegisterUserUseCase.Input.toRequest(): RegisterUserRequest {
    return RegisterUserRequest(
        firstName = firstName,
        lastName = lastName,
        identificationNumber = identificationNumber,
        phoneNumber = phoneNumber,
        email = email,
        loginEmail = loginEmail,
        password = password,
        marketingAgree = marketingAgree
    )
}
