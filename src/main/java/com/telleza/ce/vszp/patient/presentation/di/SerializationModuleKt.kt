/*
 * Registers one Moshi instance in Koin that adds LenientListResponseConverterFactory and then a
 * polymorphic adapter for SecuritySubjectChallengeResponse. That adapter reads a JSON object's
 * authType field and picks the subclass whose label matches it, so an authType equal to
 * AuthTypeRemote.Sms.value yields an SmsResponse; when writing, the label is put back.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AuthTypeRemote
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecuritySubjectChallengeResponse
import com.telleza.ce.vszp.patient.data.networking.LenientListResponseConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import org.koin.dsl.module

val serializationModule = module {
    // Built on first get and then reused; Moshi rejects a repeated label, so the six
    // AuthTypeRemote values must all differ or this creation throws.
    single {
        // Factories are consulted in the order added, so the lenient factory is asked before the
        // polymorphic one; with no fallback set, an unknown authType fails to parse.
        Moshi.Builder()
            .add(LenientListResponseConverterFactory())
            .add(
                PolymorphicJsonAdapterFactory.of(
                    SecuritySubjectChallengeResponse::class.java,
                    "authType"
                )
                    .withSubtype(
                        SecuritySubjectChallengeResponse.PharmacyResponse::class.java,
                        AuthTypeRemote.Lekaren.value
                    )
                    .withSubtype(
                        SecuritySubjectChallengeResponse.SmsResponse::class.java,
                        AuthTypeRemote.Sms.value
                    )
                    .withSubtype(
                        SecuritySubjectChallengeResponse.GridCardResponse::class.java,
                        AuthTypeRemote.GridCard.value
                    )
                    .withSubtype(
                        SecuritySubjectChallengeResponse.OnboardingResponse::class.java,
                        AuthTypeRemote.Onboarding.value
                    )
                    .withSubtype(
                        SecuritySubjectChallengeResponse.BranchResponse::class.java,
                        AuthTypeRemote.Branch.value
                    )
                    .withSubtype(
                        SecuritySubjectChallengeResponse.NewPharmacyResponse::class.java,
                        AuthTypeRemote.Pharmacy.value
                    )
            )
            .build()
    }
}
