// Stand-in for RSS-Parser's model.RssItem (com.prof18.rssparser 6.x is not served): one <item> of an RSS feed.
package com.prof18.rssparser.model

data class RssItem(
    val guid: String? = null,
    val title: String? = null,
    val author: String? = null,
    val link: String? = null,
    val pubDate: String? = null,
    val description: String? = null,
    val content: String? = null,
    val image: String? = null,
    val categories: List<String> = emptyList(),
)
