/*
 * Converts PortfoliosScreenDataItemResponse to and from JSON through Moshi adapters for Long,
 * List<Long> and String. fromJson matches keys by index and builds the model only once all three
 * are set, while toJson writes the same three keys in a fixed order.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfoliosScreenDataItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfoliosScreenDataItemResponse>() {
    /**
     * Option indices 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * changes which field each value fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "instrument_ids", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * The boxed Long element type is needed because the elements of a generic List are objects,
     * not primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "ids")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): PortfoliosScreenDataItemResponse {
        var id: Long? = null
        var ids: List<Long>? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key fails right away rather than leaving the field unset.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                        "instrument_ids", reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                -1 -> {
                    // Unknown keys return -1, and both the name and the value are skipped so that
                    // the next loop step starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its variable null and fails here, and a repeated
        // key keeps the last value read.
        return PortfoliosScreenDataItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            ids = ids ?: throw Util.missingProperty("ids", "instrument_ids", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosScreenDataItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("instrument_ids")
        listOfLongAdapter.toJson(writer, value.ids)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PortfoliosScreenDataItemResponse)"
}
