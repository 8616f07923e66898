/*
 * Converts AnalysisArticleRequest to and from JSON under the keys itemsIds and mmt_id. Both
 * directions hand each field to a sub-adapter taken from the Moshi instance once, at construction.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Formats the [AnalysisArticleRequest] using a generated
 * [com.squareup.moshi.JsonAdapter]. This should not be modified.
 */
public class AnalysisArticleRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalysisArticleRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is itemsIds and 1 is
     * mmt_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemsIds", "mmt_id")

    /**
     * Requested as a parameterized list of strings so that Moshi resolves a list adapter with
     * String elements.
     */
    private val itemsIdsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "itemsIds")

    private val mmtIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "mmtId")

    public override fun toString(): String = "GeneratedJsonAdapter(AnalysisArticleRequest)"

    public override fun fromJson(reader: JsonReader): AnalysisArticleRequest {
        var itemsIds: List<String>? = null
        var mmtId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either known key throws rather than being stored.
                0 -> itemsIds = itemsIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsIds", "itemsIds", reader)

                1 -> mmtId = mmtIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmtId", "mmt_id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the input do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing itemsIds throws, while a missing mmt_id falls back to 4, matching the
        // constructor default; {"itemsIds":["a"]} yields mmtId 4.
        return AnalysisArticleRequest(
            itemsIds = itemsIds ?: throw Util.missingProperty("itemsIds", "itemsIds", reader),
            mmtId = mmtId ?: 4,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: AnalysisArticleRequest?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes both keys in a fixed order, including mmt_id when it still holds its default.
        writer.beginObject()
        writer.name("itemsIds")
        itemsIdsAdapter.toJson(writer, value_.itemsIds)
        writer.name("mmt_id")
        mmtIdAdapter.toJson(writer, value_.mmtId)
        writer.endObject()
    }
}
