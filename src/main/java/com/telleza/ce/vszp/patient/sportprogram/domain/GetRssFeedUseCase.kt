/*
 * Loads only the first page of the RSS feed, because the page is fixed at 1.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.prof18.rssparser.model.RssItem

class GetRssFeedUseCase(private val repository: SportProgramRepository) {

    suspend fun execute(): Result<List<RssItem>> = repository.getRssFeed(page = 1)

}
