/*
 * Converts ObveDexRequest.FairValueRequest to and from a JSON object with the keys country_id and
 * page. Each value is handed to a Moshi adapter that is built once in the constructor. Reading
 * collects both fields into nullable locals while scanning keys in any order, and builds the
 * request only after the object closes. Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.obvedex.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ObveDexRequest_FairValueRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObveDexRequest.FairValueRequest>() {
    /**
     * Key positions here are the indexes that fromJson's when branches match: 0 is country_id and
     * 1 is page.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_id", "page")

    private val countryIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "countryId")

    private val pageAdapter: JsonAdapter<ObveDexRequest.FairValuePageRequest> =
        moshi.adapter(ObveDexRequest.FairValuePageRequest::class.java, emptySet(), "page")

    public override fun fromJson(reader: JsonReader): ObveDexRequest.FairValueRequest {
        var countryId: Int? = null
        var page: ObveDexRequest.FairValuePageRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // instead of leaving the field unset.
                0 -> countryId = countryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
                    "country_id", reader)
                1 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value are consumed, so the next hasNext call
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input fails here with a missing-property error; for example,
        // {"country_id":5} with no page sets countryId but throws at page.
        return ObveDexRequest.FairValueRequest(
            countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ObveDexRequest.FairValueRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_id")
        countryIdAdapter.toJson(writer, value_.countryId)
        writer.name("page")
        pageAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    public override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("ObveDexRequest.FairValueRequest").append(')')
        }
}
