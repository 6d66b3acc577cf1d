/*
 * Loads pages through a supplied function, and only one load runs at a time under the shared
 * mutex. Keys are consecutive page indices that start at 0.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.telleza.ce.core.Result

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class HealthServiceProvidersSource<T : Any>(
    private val canFilter: () -> Boolean,
    private val mutex: Mutex,
    private val loadFunction: suspend (Int, Int) -> Result<List<T>>,
) : PagingSource<Int, T>() {

    /**
     * Both branches give the anchor page's own key. For example, a page with prevKey 2 or nextKey
     * 4 refreshes from 3.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        mutex.withLock {
            // This empty page has no keys, so paging stops in both directions.
            if (!canFilter()) return LoadResult.Page(emptyList(), null, null)

            val offset = params.key ?: 0
            val result = loadFunction(offset, params.loadSize)

            // An empty list ends forward paging. A failure is surfaced wrapped in PagingError.
            return when (result) {
                is Result.Success -> LoadResult.Page(
                    data = result.value,
                    prevKey = if (offset == 0) null else offset - 1,
                    nextKey = if (result.value.isEmpty()) null else offset + 1
                )
                is Result.Failure -> LoadResult.Error(PagingError(result))
            }
        }
    }
}
