/*
 * Serves paged address suggestions as strings to the Paging library by querying
 * LocationRepository. addressFieldEnum decides which query load runs, and the other constructor
 * values narrow that query. Blank text filters become null before they are sent. The repository
 * result becomes either a page keyed by page index, starting at 0, or an error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum

class AddressSource(
    private val prefix: String,
    private val city: String? = null,
    private val location: String? = null,
    private val street: String? = null,
    private val addressFieldEnum: AddressFieldEnum,
    private val locationRepository: LocationRepository,
) : PagingSource<Int, String>() {

    override fun getRefreshKey(state: PagingState<Int, String>): Int? = state.anchorPosition?.let { anchor ->
        val page = state.closestPageToPosition(anchor)
        // This rebuilds the anchor page's own key from its neighbours. A page with prevKey 2 gives
        // 3, and the first page (prevKey null, nextKey 1) gives 0.
        page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
        // The first load has no key and starts at page 0.
        val key = params.key ?: 0
        val loadResult: Result<List<String>> = when (addressFieldEnum) {
            //load options for specific address enum based on according user input
            AddressFieldEnum.City -> {
                // Cities load 40 per page and ignore the city, location and street values. The key
                // is passed through without clamping.
                locationRepository.loadCities(
                    cityPrefix = prefix.ifEmpty { null },
                    currentPage = key,
                    pageSize = 40
                )
            }

            AddressFieldEnum.Street -> {
                locationRepository.loadStreets(
                    streetPrefix = prefix.ifEmpty { null },
                    city = this.city.orEmpty(),
                    location = location?.ifEmpty { null },
                    currentPage = if (key > 0) key else 0,
                    pageSize = 10
                )
            }

            AddressFieldEnum.Zip -> {
                locationRepository.loadPostalCodes(
                    namePrefix = prefix.ifEmpty { null },
                    street = street?.ifEmpty { null },
                    city = this.city.orEmpty(),
                    location = location?.ifEmpty { null },
                    currentPage = if (key < 0) 0 else key,
                    pageSize = 10
                )
            }

            AddressFieldEnum.Location -> {
                locationRepository.loadLocations(
                    namePrefix = prefix.ifEmpty { null },
                    cityPrefix = this.city.orEmpty(),
                    streetPrefix = street?.ifEmpty { null },
                    currentPage = if (key > 0) key else 0,
                    pageSize = 10
                )
            }

            else -> {
                // Any other field yields an empty success, which becomes a single empty page with
                // no next key.
                Result.success(listOf())
            }
        }

        return when (loadResult) {
            is Result.Failure -> LoadResult.Error(throwable = loadResult.cause)
            is Result.Success -> {
                LoadResult.Page(
                    data = loadResult.value,
                    prevKey = if (key == 0) null else key -1,
                    nextKey = if (loadResult.value.isEmpty()) null else key+1
                )
            }
        }
    }
}
