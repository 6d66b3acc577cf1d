/*
 * Read-only cancellation flag, which Cancellable extends with a cancel action.
 */
package sk.fenvitix.vszp.patient.util

interface CancelStatus {
    val isCancelled: Boolean
}
