/*
 * Models an integration call's state as a wrapped Result, loading or no data.
 */
package com.telleza.ce

import com.telleza.ce.core.Result

sealed class IntegrationResource<out T> {
    data class IntegrationResult<T>(val result: Result<T>) : IntegrationResource<T>()
    /**
     * Typed Nothing, so with out T it fits any IntegrationResource.
     */
    object Loading : IntegrationResource<Nothing>()
    object NoData : IntegrationResource<Nothing>()

}
