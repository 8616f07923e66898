/*
 * Converts FairValuesRequest to and from a JSON object whose only key is pair_ids, delegating the
 * id list to a Moshi list adapter. Reading skips unknown keys and throws if pair_ids is absent or
 * null. Writing throws on a null request.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FairValuesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValuesRequest>() {
    /**
     * selectName returns 0 for pair_ids and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ids")

    private val instrumentIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Long::class.javaObjectType,
            ),
            emptySet(),
            "instrumentsIds",
        )

    override fun fromJson(reader: JsonReader): FairValuesRequest {
        var instrumentIds: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If pair_ids appears twice, the later value wins. For
                // {"pair_ids":[24,5699103],"x":1} the list becomes [24, 5699103] and x is skipped.
                0 -> instrumentIds =
                    instrumentIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "instrumentsIds",
                            "pair_ids",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The value is still null here only when the key never appeared, so a missing key and an
        // explicit null raise different errors.
        return FairValuesRequest(
            instrumentsIds = instrumentIds ?: throw Util.missingProperty(
                "instrumentsIds",
                "pair_ids",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FairValuesRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_ids")
        instrumentIdsAdapter.toJson(writer, value_.instrumentsIds)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("FairValuesRequest").append(')')
        }
}
