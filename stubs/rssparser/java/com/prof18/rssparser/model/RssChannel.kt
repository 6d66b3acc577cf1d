// Stand-in for RSS-Parser's model.RssChannel (com.prof18.rssparser 6.x is not served): an RSS <channel> and its items.
package com.prof18.rssparser.model

data class RssChannel(
    val title: String?,
    val link: String?,
    val description: String?,
    val items: List<RssItem>,
)
