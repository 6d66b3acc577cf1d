/*
 * Maps a Resource's data while keeping its status. transform runs only when data is non-null, and
 * error results keep their message and errorCode.
 */
package sk.fenvitix.vszp.patient.util.extenstion

import sk.fenvitix.vszp.patient.integration.service.resource.Resource
import sk.fenvitix.vszp.patient.integration.service.resource.Status

fun <I, O> Resource<I>.map(transform: (I) -> O) = this.let {
    val mappedData = data?.let(transform)
    when (status) {
        Status.SUCCESS -> Resource.success(mappedData)
        Status.ERROR -> Resource.error(message, mappedData, errorCode)
        Status.LOADING -> Resource.loading(mappedData)
    }
}
