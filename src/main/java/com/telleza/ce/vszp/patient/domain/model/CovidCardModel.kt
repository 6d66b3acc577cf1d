/*
 * Models a COVID card as one of three sealed, Parcelable kinds (testing, vaccination, overcome)
 * that share the holder's name, surname, birth date, certificate id and optional QR bytes. Each
 * kind adds its own validity and dates, which are kept as plain strings, so any parsing or
 * formatting happens outside these classes.
 */
package com.telleza.ce.vszp.patient.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CovidCardModel : Parcelable {
    abstract val name: String
    abstract val surname: String
    /**
     * Nullable, so a card can exist without QR bytes and callers must handle that case.
     */
    abstract val qr: ByteArray?
    abstract val dateOfBirth: String
    abstract val certificateId: String

    @Parcelize
    class TestingCovidCardModel(override val name: String,
                                override val surname: String,
                                override val qr: ByteArray?,
                                override val dateOfBirth: String,
                                override val certificateId: String,
                                val testType: TestingCovidCardTestType?,
                                val validity: CovidCardValidity,
                                val testDate: String) : CovidCardModel() {
        /**
         * Because testType is nullable, a testing card may carry neither kind.
         */
        enum class TestingCovidCardTestType {
            Antigen,
            PCR
        }
    }

    /**
     * Only this kind is a data class, so only it gets generated equals, hashCode, copy and
     * componentN functions.
     */
    @Parcelize
    data class VaccinationCovidCardModel(override val name: String,
                                         override val surname: String,
                                         override val qr: ByteArray?,
                                         override val dateOfBirth: String,
                                         override val certificateId: String,
                                         val vaccinationOrderNumber: Int,
                                         val vaccinationTotalCount: Int,
                                         val validity: CovidCardValidity,
                                         val vaccinationDate: String,
                                         val vaccineName: String,
                                         val vaccineType: String) : CovidCardModel()


    /**
     * validTo is nullable, so this card can have a start date without an end date.
     */
    @Parcelize
    class OvercomeCovidCardModel(override val name: String,
                                 override val surname: String,
                                 override val qr: ByteArray?,
                                 override val dateOfBirth: String,
                                 override val certificateId: String,
                                 val validity: CovidCardValidity,
                                 val validFrom: String,
                                 val validTo: String?) : CovidCardModel()
}
