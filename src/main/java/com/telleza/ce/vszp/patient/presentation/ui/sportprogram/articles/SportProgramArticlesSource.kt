/*
 * Feeds RSS articles from the repository into Paging 3, using page numbers that start at 1 as
 * keys. load fetches one page and turns a success into a Page with neighbour keys, or a failure
 * into an Error. getRefreshKey picks where a reload resumes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.SportProgramRepository
import com.prof18.rssparser.model.RssItem

class SportProgramArticlesSource(private val sportProgramRepository: SportProgramRepository) :
    PagingSource<Int, RssItem>() {

    /**
     * Finds the page nearest the anchor and recovers its own key from a neighbour. For example,
     * prevKey 2 gives 3, and a first page with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RssItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RssItem> {
        // A null key means the initial load, so it starts at page 1. The repository request is
        // never made with a number below 1.
        val page = params.key ?: 1
        val start = if (page < 1) 1 else page
        val sizeWithoutArticlesWithoutImage = sportProgramRepository.getRssFeed(start)
        return when (sizeWithoutArticlesWithoutImage) {
            is Result.Success -> {
                val list = sizeWithoutArticlesWithoutImage.value
                // An empty page ends forward paging. For example, if page 4 returns no items,
                // nextKey is null.
                val nextKey = if (list.isEmpty()) null else page + 1
                val prevKey = if (page == 1) null else page - 1
                LoadResult.Page(data = list, prevKey = prevKey, nextKey = nextKey)
            }
            is Result.Failure -> {
                // Passes the repository's cause to Paging, which then reports an error load state
                // instead of data.
                LoadResult.Error(sizeWithoutArticlesWithoutImage.cause)
            }
        }
    }
}
