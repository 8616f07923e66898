/*
 * Converts FairValueListPreviewRequest to and from a JSON object with a single pair_ids array,
 * handing the array itself to a Moshi List<Long> adapter. fromJson skips any other keys and throws
 * if pair_ids is absent or null. toJson throws on a null request instead of writing JSON null.
 */
package com.quaterex.investing.feature.portfolio.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class FairValueListPreviewRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueListPreviewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ids")

    /**
     * Long::class.javaObjectType requests boxed Long elements, because a List type argument cannot
     * be the primitive long.
     */
    private val listAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "pairIds")

    override fun fromJson(reader: JsonReader): FairValueListPreviewRequest {
        var pairIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated pair_ids key overwrites the earlier list, so the last occurrence
                // wins.
                0 ->
                    pairIds =
                        listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairIds", "pair_ids", reader)
            }
        }
        reader.endObject()
        // Absence is detected only after the whole object has been consumed, so missingProperty is
        // thrown at the end rather than at the first unknown key.
        return FairValueListPreviewRequest(pairIds = pairIds ?: throw Util.missingProperty("pairIds", "pair_ids", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FairValueListPreviewRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ids")
        listAdapter.toJson(writer, value_.pairIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("FairValueListPreviewRequest").append(')') }
}
