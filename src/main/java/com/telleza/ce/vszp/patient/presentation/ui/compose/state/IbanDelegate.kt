/*
 * A property delegate that keeps an IBAN in Compose state. It normalizes the initial value and
 * every assigned value by removing all whitespace and uppercasing, so reads never see spaces.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IbanDelegate(initValue: String) : ReadWriteProperty<Any?,String> {

    private val mutableState: MutableState<String> = mutableStateOf(modifyIban(initValue))

    override fun getValue(thisRef: Any?, property: KProperty<*>): String = mutableState.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        mutableState.value = modifyIban(value)
    }

    /**
     * For example, "sk12 3456" is stored as "SK123456".
     */
    private fun modifyIban(input: String): String =
        input.filterNot { it.isWhitespace() }.uppercase()

}
