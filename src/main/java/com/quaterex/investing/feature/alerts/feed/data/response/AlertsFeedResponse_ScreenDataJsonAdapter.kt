/*
 * Converts the screen_data object to and from JSON. Its single data key carries the array of feed
 * items, which is read and written element by element through a list adapter built for
 * List<FeedItem>. Other keys are skipped, so extra keys in the object do not break parsing.
 */
package com.quaterex.investing.feature.alerts.feed.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertsFeedResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsFeedResponse.ScreenData>() {
    override fun fromJson(reader: JsonReader): AlertsFeedResponse.ScreenData {
        var _data: List<AlertsFeedResponse.FeedItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and yields an empty list; only a null or absent
                    // data key is rejected.
                    _data = listOfFeedItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsFeedResponse.ScreenData(
            data = _data ?: throw Util.missingProperty("data_", "data", reader)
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

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds the List<FeedItem> type at runtime, because
     * List::class.java alone would lose the element type Moshi needs to choose the FeedItem
     * adapter.
     */
    private val listOfFeedItemAdapter: JsonAdapter<List<AlertsFeedResponse.FeedItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlertsFeedResponse.FeedItem::class.java), emptySet(), "data")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("AlertsFeedResponse.ScreenData")
                .append(')')
        }
}
