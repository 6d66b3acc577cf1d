// Stand-in for RSS-Parser's RssParser (com.prof18.rssparser 6.x is not served): fetches an RSS 2.0 feed over HTTP and
// reads its channel and items with XmlPullParser. An item's image is its image enclosure, media:content/-thumbnail,
// <image>, or else the first <img src> of its content or description.
package com.prof18.rssparser

import com.prof18.rssparser.model.RssChannel
import com.prof18.rssparser.model.RssItem
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * This stub reads only RSS elements, fetched over HttpURLConnection, while the RSS-Parser library
 * also parses Atom feeds; an Atom feed here gives a channel with no items, because its entry
 * elements never match "item".
 */
class RssParser {

    suspend fun getRssChannel(url: String): RssChannel = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
            connection.inputStream.use { parse(it) }
        } finally {
            connection.disconnect()
        }
    }

    private fun parse(input: InputStream): RssChannel {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(input, null)
        val channel = HashMap<String, String>()
        val items = ArrayList<RssItem>()
        var item: HashMap<String, String>? = null
        var categories = ArrayList<String>()
        var inChannelImage = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            val name = parser.name
            if (parser.eventType == XmlPullParser.END_TAG) {
                if (name == "item" && item != null) {
                    items += item.toItem(categories)
                    item = null
                } else if (name == "image") inChannelImage = false
                continue
            }
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val current = item
            when {
                name == "item" -> { item = HashMap(); categories = ArrayList() }
                current == null && name == "image" -> inChannelImage = true
                current == null -> if (!inChannelImage && name in CHANNEL_FIELDS) channel.putIfAbsent(name, parser.nextText().trim())
                name == "category" -> categories += parser.nextText().trim()
                name == "enclosure" || name == "media:content" || name == "media:thumbnail" -> {
                    val type = parser.getAttributeValue(null, "type") ?: parser.getAttributeValue(null, "medium") ?: "image"
                    val src = parser.getAttributeValue(null, "url")
                    if (src != null && type.startsWith("image")) current.putIfAbsent("image", src)
                }
                name == "image" -> current.putIfAbsent("image", parser.nextText().trim())
                name in ITEM_FIELDS -> current.putIfAbsent(name, parser.nextText().trim())
            }
        }
        return RssChannel(channel["title"], channel["link"], channel["description"], items)
    }

    private fun Map<String, String>.toItem(categories: List<String>) = RssItem(
        guid = this["guid"],
        title = this["title"],
        author = this["author"] ?: this["dc:creator"],
        link = this["link"],
        pubDate = this["pubDate"],
        description = this["description"],
        content = this["content:encoded"],
        image = this["image"] ?: listOfNotNull(this["content:encoded"], this["description"])
            .firstNotNullOfOrNull { IMG_SRC.find(it)?.groupValues?.get(1) },
        categories = categories,
    )

    private companion object {
        val CHANNEL_FIELDS = setOf("title", "link", "description")
        val ITEM_FIELDS = setOf("guid", "title", "author", "dc:creator", "link", "pubDate", "description", "content:encoded")
        val IMG_SRC = Regex("""<img[^>]+src\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)
    }
}
