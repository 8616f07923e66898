/*
 * Decodes and encodes AnalystPriceTargetResponse as a JSON object with a number under value and a
 * boolean under locked. Both fields sit in nullable locals during the scan. A missing key is
 * caught after endObject by missingProperty, and an explicit JSON null is caught at once by
 * unexpectedNull. Unknown keys are skipped whole, so {"value": 12.5, "locked": false, "extra": {}}
 * reads as 12.5 and false.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalystPriceTargetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnalystPriceTargetResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "locked")

    private val valueAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

    private val lockedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    override fun fromJson(reader: JsonReader): AnalystPriceTargetResponse {
        var value: Double? = null
        var locked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> locked = lockedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locked", "locked", reader)
                -1 -> {
                    // skipName must come before skipValue, because selectName returned -1 without
                    // consuming the unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalystPriceTargetResponse(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalystPriceTargetResponse?) {
        // Null input throws; wrap this adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalystPriceTargetResponse)"
}
