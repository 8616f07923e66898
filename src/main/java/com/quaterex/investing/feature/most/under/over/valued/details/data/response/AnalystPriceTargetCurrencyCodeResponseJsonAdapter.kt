/*
 * Maps AnalystPriceTargetCurrencyCodeResponse to and from a JSON object holding a string under
 * value and a boolean under locked. The read loop matches each key against the options table,
 * stores the decoded field, and skips any unmatched key with skipName and then skipValue.
 * Construction waits until endObject, so the two keys may come in either order.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalystPriceTargetCurrencyCodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalystPriceTargetCurrencyCodeResponse>() {

    /**
     * This order fixes the indices: value is 0 and locked is 1, the reverse of
     * AnalystConsensusResponseJsonAdapter's table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "locked")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    private val lockedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    override fun fromJson(reader: JsonReader): AnalystPriceTargetCurrencyCodeResponse {
        var value: String? = null
        var locked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while a missing key throws only after the
                // object closes. If value repeats, the last one is kept.
                0 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> locked = lockedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locked", "locked", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalystPriceTargetCurrencyCodeResponse(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalystPriceTargetCurrencyCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order value, then locked.
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalystPriceTargetCurrencyCodeResponse)"
}
