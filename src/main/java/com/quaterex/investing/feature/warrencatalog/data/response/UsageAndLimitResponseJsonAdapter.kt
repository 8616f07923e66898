/*
 * Parses and writes the outer usage object, handing the value under detail to the adapter Moshi
 * supplies for UsageAndLimitDetailResponse. Other keys are skipped, and detail must be present and
 * non-null or reading throws.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class UsageAndLimitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UsageAndLimitResponse>() {
    private val options = JsonReader.Options.of("detail")
    /**
     * Fetched from the Moshi instance once, at construction, so every read and write of the
     * wrapper reuses the same nested adapter.
     */
    private val detailAdapter: JsonAdapter<UsageAndLimitDetailResponse> =
        moshi.adapter(UsageAndLimitDetailResponse::class.java, emptySet(), "detail")

    override fun fromJson(reader: JsonReader): UsageAndLimitResponse {
        reader.beginObject()
        var detail: UsageAndLimitDetailResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The nested adapter consumes the whole detail object, which leaves the reader
                // positioned at the next outer key.
                0 ->
                    detail = detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail", reader)
            }
        }
        reader.endObject()
        return UsageAndLimitResponse(
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsageAndLimitResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("detail")
        detailAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsageAndLimitResponse)"
}
