/*
 * Reads and writes FairValueTopListDataRequest as a JSON object with the keys country_id and page.
 * Both values are required. An explicit null for either throws as soon as it is read. A key absent
 * from the whole object throws only after endObject, when the constructor call runs. The nested
 * page object goes through the Moshi adapter for FairValuePageRequest, so that adapter's own check
 * on page_size applies inside it.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueTopListDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValueTopListDataRequest>() {
    /**
     * The positions must stay in step with the when branches in fromJson: 0 is country_id and 1 is
     * page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_id", "page")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "countryId")

    private val fairValuePageRequestAdapter: JsonAdapter<FairValuePageRequest> =
            moshi.adapter(FairValuePageRequest::class.java, emptySet(), "page")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FairValueTopListDataRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FairValueTopListDataRequest {
        var countryId: Int? = null
        var page: FairValuePageRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated keys overwrite earlier ones, so {"country_id":1,"country_id":2} yields
                // countryId 2.
                0 -> countryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
                    "country_id", reader)
                1 -> page = fairValuePageRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                    "page", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been consumed, so the reader is
        // already past endObject when a missing-property error is raised.
        return FairValueTopListDataRequest(
            countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValueTopListDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("country_id")
        intAdapter.toJson(writer, value_.countryId)
        writer.name("page")
        fairValuePageRequestAdapter.toJson(writer, value_.page)
        writer.endObject()
    }
}
