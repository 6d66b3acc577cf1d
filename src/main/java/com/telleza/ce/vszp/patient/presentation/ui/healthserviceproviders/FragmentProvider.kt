package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.fragment.app.Fragment

private typealias FragmentProvider1 = () -> Fragment

/**
 * The lambda captures this fragment and returns that same instance on every call.
 */
private fun Fragment.FragmentProvider(): FragmentProvider1 = { this }
