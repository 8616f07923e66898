/*
 * Converts FairValueTopListRequest to and from JSON and hands both keys to one shared adapter for
 * FairValueTopListDataRequest. Unlike the other request adapters, it has no required fields. A
 * missing key leaves its property null and the object is still built, so an empty object {} reads
 * as two nulls. Unknown keys are skipped, and any errors come only from inside the nested objects.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueTopListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValueTopListRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("top_overvalued",
            "top_undervalued")

    /**
     * One adapter serves both properties because they share the same type.
     */
    private val fairValueTopListDataRequestAdapter: JsonAdapter<FairValueTopListDataRequest> =
            moshi.adapter(FairValueTopListDataRequest::class.java, emptySet(), "topOvervalued")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FairValueTopListRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FairValueTopListRequest {
        var topOvervalued: FairValueTopListDataRequest? = null
        var topUndervalued: FairValueTopListDataRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The result goes straight into the nullable property with no null check, unlike
                // the required fields in the other request adapters.
                0 -> topOvervalued = fairValueTopListDataRequestAdapter.fromJson(reader)
                1 -> topUndervalued = fairValueTopListDataRequestAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty checks are made here, so any mix of present and absent keys builds an
        // object.
        return FairValueTopListRequest(
            topOvervalued = topOvervalued,
            topUndervalued = topUndervalued
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValueTopListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_overvalued")
        // Both names are always written, and a null part is passed to the shared adapter as it is,
        // with no check in this adapter.
        fairValueTopListDataRequestAdapter.toJson(writer, value_.topOvervalued)
        writer.name("top_undervalued")
        fairValueTopListDataRequestAdapter.toJson(writer, value_.topUndervalued)
        writer.endObject()
    }
}
