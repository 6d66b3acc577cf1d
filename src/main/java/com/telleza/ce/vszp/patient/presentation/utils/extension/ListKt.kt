/*
 * Reports whether the receiver and subList share at least one element.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

fun <T : Any> List<T>.containsItemFromSubList(subList: List<T>): Boolean {
    subList.forEach { item ->
        if (contains(item)) {
            return true
        }
    }
    // An empty subList, or one with no element in common, ends here with false.
    return false
}
