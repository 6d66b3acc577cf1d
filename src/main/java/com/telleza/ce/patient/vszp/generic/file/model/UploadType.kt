/*
 * Maps each upload kind to the string code carried in the value property. Most constants use a
 * fixed code. ADDRESS_ATTACHMENT instead builds its code on every read from the current local
 * time, so two reads a millisecond apart give different values.
 */
package com.telleza.ce.patient.vszp.generic.file.model

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

enum class UploadType {

    ID_CARD {
        override val value: String = "obcianskyPreukaz"
    },

    COURT_DECISION {
        override val value: String = "sudneRozhodnutie"
    },

    REPORT_ATTACHMENT {
        override val value: String = "rpzs"
    },

    ADDRESS_ATTACHMENT {
        // This getter runs on every access; it appends the system-default-zone time formatted as
        // yyyy-MM-dd_HH:mm:ss.SSS.
        override val value: String
            get() = "adresa_priloha_" + getCurrentTime()
    },

    ANNOUNCE_NEW_INSURANCE_PAYER {
        override val value: String = "pvm_0"
    },

    REMOVE_INSURANCE_PAYER {
        override val value: String = "ukon_pvm_0"
    },

    REPORT_INSURANCE_PAYER {
        override val value: String = "rpv"
    },

    ;

    abstract val value: String

    internal fun getCurrentTime(): String {
        val now = LocalDateTime.now()
        return now.format(formatter)
    }

    private companion object {
        /**
         * Every constant shares one formatter, which is safe because DateTimeFormatter is
         * immutable.
         */
        private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH:mm:ss.SSS")
    }
}
