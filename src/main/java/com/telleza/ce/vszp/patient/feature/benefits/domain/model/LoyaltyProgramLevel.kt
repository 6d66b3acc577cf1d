/*
 * Maps loyalty levels to their string codes, B1 to B5.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

enum class LoyaltyProgramLevel(val value: String) {
    LEVEL_1("B1"),
    LEVEL_2("B2"),
    LEVEL_3("B3"),
    LEVEL_4("B4"),
    LEVEL_5("B5");

    companion object {
        /**
         * Does a linear, exact-match search on the code: "B3" gives LEVEL_3, while "b3" or any
         * unknown code gives null.
         */
        fun get(value: String): LoyaltyProgramLevel? {
            LoyaltyProgramLevel.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }

}
