/*
 * Wraps a fragment in a producer lambda that returns that same fragment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.fragment.app.Fragment

private typealias FragmentProducer = () -> Fragment

private fun Fragment.FragmentProvider(): FragmentProducer = { this }
