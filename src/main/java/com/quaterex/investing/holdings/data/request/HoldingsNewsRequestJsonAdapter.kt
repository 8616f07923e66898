/*
 * Converts HoldingsNewsRequest to and from a JSON object with the keys action, portfolioid,
 * content_type, page and set_partial. fromJson matches each key against options by index and
 * decodes its value into a nullable local, using one of three shared adapters. It builds the
 * request only after the object ends, so all five keys are required. toJson writes the same five
 * keys in the same fixed order.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsNewsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsNewsRequest>() {
    /**
     * The index order here must match the when branches in fromJson: action is 0 and set_partial
     * is 4. Reordering these strings without renumbering the branches would send values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "portfolioid", "content_type", "page", "set_partial")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "portfolioId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "page")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HoldingsNewsRequest)"
    }

    /**
     * A key repeated in the input overwrites the earlier value. An explicit JSON null for any key
     * throws unexpectedNull at once, while a key that never appears throws missingProperty only
     * after endObject.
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
                    // Unknown keys are skipped along with their whole value, nested or not, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                1 -> {
                    portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
                }
                2 -> {
                    contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "content_type", reader)
                }
                3 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }
                4 ->
                    setPartial = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("setPartial", "set_partial", reader)
            }
        }
        reader.endObject()
        return HoldingsNewsRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "content_type", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            setPartial = setPartial ?: throw Util.missingProperty("setPartial", "set_partial", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsNewsRequest?) {
        // A null request is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("portfolioid")
        longAdapter.toJson(writer, value_.portfolioId)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("set_partial")
        stringAdapter.toJson(writer, value_.setPartial)
        writer.endObject()
    }
}
