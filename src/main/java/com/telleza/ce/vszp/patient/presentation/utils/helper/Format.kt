/*
 * Holds date and time pattern constants; dates put the day before the month and times use 24-hour
 * hours.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

object Format {
    const val FORMAT_D_M = "d. M."
    const val FORMAT_D_M_YYYY_WITH_SPACES = "d. M. yyyy"
    const val FORMAT_D_M_YYYY = "d.M.yyyy"
    const val FORMAT_D_M_YYYY_HH_MM = "d.M.yyyy HH:mm"
    const val FORMAT_D_M_YYYY_DASH_HH_MM = "d.M.yyyy - HH:mm"
    const val FORMAT_H_MM = "H:mm"
}
