/*
 * Reads and writes the analyst-target object, which pairs a values_range object with a
 * targets_count integer. The range is handed to the FairValueRangeResponse adapter obtained from
 * Moshi, and the count goes through Moshi's primitive Int adapter. fromJson collects both fields
 * in any key order and skips unknown keys. It then builds the result after endObject, throwing
 * unexpectedNull for an explicit JSON null and missingProperty for a key that never appeared.
 * toJson writes the same two keys in a fixed order.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse.FairValueAnalystTargetResponse
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse.FairValueRangeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ObveDexResponse_FairValueAnalystTargetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueAnalystTargetResponse>() {
    /**
     * Index 0 is values_range and index 1 is targets_count, which matches the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values_range", "targets_count")

    private val fairValueRangeAdapter: JsonAdapter<FairValueRangeResponse> =
        moshi.adapter(
            FairValueRangeResponse::class.java,
            emptySet(),
            "valuesRange",
        )

    /**
     * Int always has a primitive class, so the !! cannot fail. The primitive adapter reads whole
     * numbers, so a value such as 2.5 is not accepted as a count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "targetsCount")

    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("ObveDexResponse.FairValueAnalystTargetResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FairValueAnalystTargetResponse {
        var valuesRange: FairValueRangeResponse? = null
        // A boxed Int is used so that a missing key stays null, while an actual count of 0 is
        // still accepted.
        var targetsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested range object is decoded in full by its own adapter before the loop
                // reads the next key.
                0 -> valuesRange = fairValueRangeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "valuesRange",
                        "values_range",
                        reader,
                    )

                // If targets_count appears twice, the later value overwrites the earlier one.
                1 -> targetsCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "targetsCount",
                        "targets_count",
                        reader,
                    )

                else -> {
                    // Skipping both the name and the value keeps the reader in step for the next
                    // hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: check covers a key that never appeared. For example, an object holding only
        // targets_count fails with missingProperty for values_range.
        return FairValueAnalystTargetResponse(
            valuesRange = valuesRange ?: throw Util.missingProperty(
                "valuesRange",
                "values_range",
                reader,
            ),
            targetsCount = targetsCount ?: throw Util.missingProperty(
                "targetsCount",
                "targets_count",
                reader,
            ),
        )
    }

    /**
     * Writing a null value is rejected unless the adapter is wrapped with nullSafe(). Otherwise
     * values_range is written before targets_count.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueAnalystTargetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values_range")
        fairValueRangeAdapter.toJson(writer, value_.valuesRange)
        writer.name("targets_count")
        intAdapter.toJson(writer, value_.targetsCount)
        writer.endObject()
    }
}
