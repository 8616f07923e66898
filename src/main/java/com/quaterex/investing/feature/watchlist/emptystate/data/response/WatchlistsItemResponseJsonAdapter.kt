/*
 * Converts WatchlistsItemResponse to and from a JSON object with keys "id", "instrument_ids" and
 * "name". fromJson collects each field into a nullable local while reading keys in any order, then
 * builds the object after endObject. Absent fields are checked in the order id, instrumentIds,
 * name, so the first missing one is the one reported. toJson writes all three keys in that fixed
 * order.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WatchlistsItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistsItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "instrument_ids", "name")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val instrumentIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "instrumentIds")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): WatchlistsItemResponse {
        var id: Long? = null
        var instrumentIds: List<Long>? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order given to options: 0 is id, 1 is instrument_ids, 2 is
            // name, and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> instrumentIds = instrumentIdsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "instrumentIds", "instrument_ids", reader
                )

                2 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, so extra fields sent
                    // alongside these three do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":7,"name":"A"}, id and name are set, but instrumentIds is null, so
        // missingProperty names instrumentIds and instrument_ids.
        return WatchlistsItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            instrumentIds = instrumentIds ?: throw missingProperty("instrumentIds", "instrument_ids", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchlistsItemResponse?) {
        // A null value is rejected here; per the message, callers that need to write nulls wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("instrument_ids")
        instrumentIdsAdapter.toJson(writer, value.instrumentIds)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WatchlistsItemResponse)"
}
