/*
 * Lists the account's message box, counts unseen messages, and marks or deletes a single message
 * by its Long id in the path. setMessageRead and deleteMessage return Unit. After either one, the
 * list and the unseen count are only current again once they are fetched anew.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MessageResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.UnseenMailboxCountResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface MailboxApi {

    @Headers("apiEventType: getSchrankaSprav")
    @GET("api/v3/konto/schranka-sprav")
    suspend fun getMessages(): List<MessageResponse>

    @Headers("apiEventType: getSchrankaSpravPocetSprav")
    @GET("api/v3/konto/schranka-sprav/pocetsprav")
    suspend fun getUnseenMessageCount(): UnseenMailboxCountResponse

    @Headers("apiEventType: putSchrankaSprav")
    @PUT("api/v3/konto/schranka-sprav/{id}/precitana")
    suspend fun setMessageRead(@Path("id") id: Long)

    @Headers("apiEventType: deleteSchrankaSprav")
    @DELETE("api/v3/konto/schranka-sprav/{id}")
    suspend fun deleteMessage(@Path("id") id: Long)
}
