/*
 * Maps booleans to the string codes Y and N and back.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class BooleanType(val value: String) {
    TRUE("Y"), FALSE("N");

    companion object {
        fun get(value: Boolean) = if (value) TRUE else FALSE
        /**
         * Does a case-sensitive match, so null, "y" or any other string returns null.
         */
        fun getByValue(value: String?): BooleanType? {
            for (item in BooleanType.values()) {
                if (item.value == value) return item;
            }
            return null;
        }
    }
}
