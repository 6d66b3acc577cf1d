/*
 * Adds a cancel action to the read-only flag of CancelStatus.
 */
package sk.fenvitix.vszp.patient.util

interface Cancellable : CancelStatus {
    fun cancel()
}
