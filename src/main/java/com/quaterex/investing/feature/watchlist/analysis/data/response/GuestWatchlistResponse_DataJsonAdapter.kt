/*
 * Maps the JSON object {"pair_ids": [...]} to GuestWatchlistResponse.Data, turning the array into
 * the instrumentsIds list through a list adapter obtained from Moshi. Reading accepts keys in any
 * order and ignores unknown ones. A repeated "pair_ids" overwrites the earlier value, and a null
 * or absent array throws. Writing emits only "pair_ids" and requires a non-null value.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GuestWatchlistResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<GuestWatchlistResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ids")

    /**
     * The element type is the boxed Long, because a List needs an object type; for example [101,
     * 202] reads as listOf(101L, 202L).
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java,
        Long::class.javaObjectType), emptySet(),
        "instrumentsIds")

    override fun fromJson(reader: JsonReader): GuestWatchlistResponse.Data {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var instrumentsIds: List<Long>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> instrumentsIds = listOfLongAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("instrumentsIds",
                        "pair_ids", _reader)

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return GuestWatchlistResponse.Data(
            instrumentsIds = instrumentsIds ?: throw Util.missingProperty("instrumentsIds", "pair_ids", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestWatchlistResponse.Data?) {
        // Null is refused here; wrapping this adapter with nullSafe() makes a null value write as
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_ids")
        listOfLongAdapter.toJson(writer, value.instrumentsIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GuestWatchlistResponse.Data").append(')')
    }
}
