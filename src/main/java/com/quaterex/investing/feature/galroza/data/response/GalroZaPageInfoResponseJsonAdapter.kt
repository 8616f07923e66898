/*
 * Reads and writes GalroZaPageInfoResponse with one adapter per property type: string for
 * end_cursor, boolean for has_next_page and long for total_items. Parsing collects values into
 * nullable locals and skips unknown keys. The object is built after endObject, so absent keys
 * throw there. Writing emits the three keys in table order.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GalroZaPageInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaPageInfoResponse>() {

    private val _options: JsonReader.Options = JsonReader.Options.of("end_cursor", "has_next_page", "total_items")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "endCursor",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(),
        "hasNextPage",
    )

    /**
     * total_items is read as a Long, so counts beyond the Int range still parse. A value the
     * adapter cannot read as a long makes it throw.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.java, emptySet(),
        "totalItems",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(GalroZaPageInfoResponse)"

    /**
     * Example: {"end_cursor":"c","has_next_page":true,"total_items":3,"extra":1} selects 0, 1 and
     * 2, skips extra at -1, and returns GalroZaPageInfoResponse("c", true, 3). Key order in the
     * input does not matter.
     */
    override fun fromJson(reader: JsonReader): GalroZaPageInfoResponse {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var totalItems: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> {
                    endCursor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endCursor", "end_cursor", reader)
                }

                // A null flag is rejected here rather than treated as false.
                1 -> {
                    hasNextPage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasNextPage", "has_next_page", reader)
                }

                2 -> {
                    totalItems = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalItems", "total_items", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If has_next_page is absent, hasNextPage stays null and missingProperty throws, with no
        // default of false.
        return GalroZaPageInfoResponse(
            endCursor = endCursor ?: throw Util.missingProperty("endCursor", "end_cursor", reader),
            hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "has_next_page", reader),
            totalItems = totalItems ?: throw Util.missingProperty("totalItems", "total_items", reader),
        )
    }

    /**
     * A null value throws before beginObject, which leaves the writer untouched. Otherwise exactly
     * three keys are written.
     */
    override fun toJson(writer: JsonWriter, value_: GalroZaPageInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_cursor")
        stringAdapter.toJson(writer, value_.endCursor)
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("total_items")
        longAdapter.toJson(writer, value_.totalItems)
        writer.endObject()
    }
}
