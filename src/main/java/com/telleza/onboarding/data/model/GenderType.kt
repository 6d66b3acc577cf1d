/*
 * Parsed gender values. InvalidData covers any card string other than "M" or "F".
 */
package com.telleza.onboarding.data.model

enum class GenderType {
    Male, Female, InvalidData
}
