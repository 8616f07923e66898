/*
 * Converts HoldingsNewsRequest to and from JSON through Moshi's String, Long and Int adapters.
 * fromJson reads keys into nullable locals and skips unknown ones. After endObject it calls the
 * primary constructor and throws for any key that never appeared. toJson writes the five keys in
 * declaration order. Because no property has a default, no bit mask or reflective constructor is
 * needed.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class HoldingsNewsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsNewsRequest>() {
    /**
     * Each name's position is the index selectName returns to the when below, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "portfolioid", "content_type", "page",
        "set_partial",
    )

    /**
     * This adapter is shared by action, contentType and setPartial; its last argument only names
     * the field in lookup error reports.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "portfolioId",)

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "page",)

    override fun toString(): String = "GeneratedJsonAdapter(HoldingsNewsRequest)"

    /**
     * A null local means the key has not been seen yet. A JSON null throws unexpectedNull at once,
     * while an absent key throws missingProperty only after the whole object is read. A repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): HoldingsNewsRequest {
        var action: String? = null
        var portfolioId: Long? = null
        var contentType: String? = null
        var page: Int? = null
        var setPartial: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action",
                    "action",
                    reader,
                )
                1 ->
                    portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                2 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentType",
                    "content_type",
                    reader,
                )
                // page is read as an Int with no range check, so zero or negative values pass
                // through.
                3 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "page",
                    "page",
                    reader,
                )
                4 -> setPartial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "setPartial",
                    "set_partial",
                    reader,
                )
            }
        }
        reader.endObject()
        // The arguments are checked in order. Example: {"action":"a","portfolioid":5} with nothing
        // else fails at contentType, the first missing property.
        return HoldingsNewsRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "content_type", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            setPartial = setPartial ?: throw Util.missingProperty("setPartial", "set_partial", reader),
        )
    }

    /**
     * A null value is rejected; every field is non-null, so all five pairs are always written.
     */
    override fun toJson(writer: JsonWriter, value: HoldingsNewsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("portfolioid")
        longAdapter.toJson(writer, value.portfolioId)
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("set_partial")
        stringAdapter.toJson(writer, value.setPartial)
        writer.endObject()
    }
}
