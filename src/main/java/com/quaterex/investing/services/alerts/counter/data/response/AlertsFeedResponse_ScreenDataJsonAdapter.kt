/*
 * Converts ScreenData to and from an object with a required data key holding the list of feed
 * items. Each element is handled by the FeedItem adapter that Moshi finds. The list is read into a
 * local named feedItems and then passed to the data property. Errors name the property data_ and
 * the JSON key data.
 */
package com.quaterex.investing.services.alerts.counter.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AlertsFeedResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertsFeedResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Element parsing goes to AlertsFeedResponse_FeedItemJsonAdapter, so a single bad item makes
     * the whole screen data fail.
     */
    private val listOfFeedItemAdapter: JsonAdapter<List<AlertsFeedResponse.FeedItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertsFeedResponse.FeedItem::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse.ScreenData)"

    override fun fromJson(reader: JsonReader): AlertsFeedResponse.ScreenData {
        var feedItems: List<AlertsFeedResponse.FeedItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array is accepted and gives an empty list; only null or a missing
                // key throws.
                0 ->
                    feedItems = listOfFeedItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key was seen, feedItems is still null and missingProperty is thrown after the
        // object has ended.
        return AlertsFeedResponse.ScreenData(
            data = feedItems ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfFeedItemAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
