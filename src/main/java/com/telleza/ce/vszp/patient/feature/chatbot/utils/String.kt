/*
 * Orders version strings by number: both are split on every non-digit character and compared part
 * by part, so "1.10" is after "1.9" because 10 > 9.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.utils

import java.util.regex.Pattern

fun String.compareToVersion(version: String): Int {
    val pattern = Pattern.compile("[^0-9]")
    val ver = version.split(pattern)
    val nums = this.split(pattern)
    nums.forEachIndexed { i, num ->
        num.toIntOrNull()?.let { ownPart ->
            val otherPart = ver.getOrNull(i)?.toIntOrNull() ?: 0

            val partComparison = ownPart.compareTo(otherPart)
            if (partComparison != 0) {
                return partComparison
            }
        }
    }

    // Reached only when no numeric part differs; plain string order then decides, giving "1.2"
    // before "1.2.0".
    return this.compareTo(version)
}
