/*
 * Reads and writes AnalystConsensusResponse as a JSON object with the keys locked and value.
 * fromJson keeps each field in a nullable local while it scans keys in any order, then builds the
 * object after endObject. toJson writes locked before value. A JSON null for either key throws, a
 * key that never appears throws, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ConsensusRecommendation as AnalystConsensusValue

class AnalystConsensusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnalystConsensusResponse>() {

    /**
     * selectName returns 0 for locked, 1 for value and -1 for any other name, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "value")

    private val lockedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    private val valueAdapter: JsonAdapter<AnalystConsensusValue> =
        moshi.adapter(AnalystConsensusValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AnalystConsensusResponse {
        var locked: Boolean? = null
        var value: AnalystConsensusValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locked = lockedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locked", "locked", reader)
                // Errors name the property value__ and the JSON key value.
                1 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalystConsensusResponse(
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalystConsensusResponse?) {
        // Null input is rejected here; a caller that must write null wraps this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalystConsensusResponse)"
}
