/*
 * Converts a sector or region entry between JSON and HoldingsResponse.SectorOrRegionData with
 * Moshi. Unlike the asset allocation and top holding adapters, it has no required keys: type and
 * finalValue are passed on as read, an absent key yields null and unknown keys are skipped.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.NullPointerException

internal class HoldingsResponse_SectorOrRegionDataJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsResponse.SectorOrRegionData>() {
    private val option: Options = Options.of(
        "type",
        "finalValue"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "type"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(), "finalValue"
    )

    /**
     * 57 is the exact length: 21 prefix characters, 35 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse.SectorOrRegionData").append(')')
    }

    override fun fromJson(reader_: JsonReader): HoldingsResponse.SectorOrRegionData {
        var type: String? = null
        var finalValue: Double? = null

        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(option)) {
                // The string result is stored without a null check, so type stays null when the
                // key is missing.
                0 -> type = stringAdapter.fromJson(reader_)
                // finalValue stays null both for a JSON null and for a missing key.
                1 -> finalValue = nullableDoubleAdapter.fromJson(reader_)
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        // No required-field checks follow, so an empty object {} decodes to an instance with both
        // fields null.
        reader_.endObject()
        return HoldingsResponse.SectorOrRegionData(
            type = type,
            finalValue = finalValue
        )
    }

    /**
     * Throws on a null value; wrap this adapter in nullSafe() to allow null output.
     */
    override fun toJson(writer_: JsonWriter, value_: HoldingsResponse.SectorOrRegionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("type")
        stringAdapter.toJson(writer_, value_.type)
        writer_.name("finalValue")
        nullableDoubleAdapter.toJson(writer_, value_.finalValue)
        writer_.endObject()
    }
}
