/*
 * Wraps a Result.Failure as a Throwable and reuses that failure's cause.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.paging

import com.telleza.ce.core.Result

internal class PagingError(val error: Result.Failure): Throwable(cause = error.cause)
