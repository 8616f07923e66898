/*
 * Converts a Hist entry between JSON and the model: a fieldName plus min, min_raw, max and max_raw
 * values. One string adapter serves all five keys, and every value is optional, so reading never
 * fails on an absent or null key and no check follows the loop. Unknown keys are skipped, and a
 * repeated key keeps its last value. Writing emits the five keys in the order they appear in the
 * option table and throws when given a null Hist.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria.Hist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedScreensResponse_ScreensData_ScreenData_SavedScreenItem_Criteria_HistJsonAdapter(moshi: Moshi) : JsonAdapter<Hist>() {
    /**
     * The JSON names mix styles, fieldName beside min_raw and max_raw. The index of each name here
     * selects the branch in fromJson, so the table and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "min", "min_raw",
        "max", "max_raw")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "fieldName")

    override fun fromJson(reader: JsonReader): Hist {
        reader.beginObject()
        var fieldName: String? = null
        var min: String? = null
        var minRaw: String? = null
        var max: String? = null
        var maxRaw: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fieldName = stringAdapter.fromJson(reader)
                1 -> min = stringAdapter.fromJson(reader)
                2 -> minRaw = stringAdapter.fromJson(reader)
                3 -> max = stringAdapter.fromJson(reader)
                4 -> maxRaw = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Hist(fieldName, min, minRaw, max, maxRaw)
    }

    override fun toJson(writer: JsonWriter, value: Hist?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldName")
        stringAdapter.toJson(writer, value.fieldName)
        writer.name("min")
        stringAdapter.toJson(writer, value.min)
        writer.name("min_raw")
        stringAdapter.toJson(writer, value.minRaw)
        writer.name("max")
        stringAdapter.toJson(writer, value.max)
        writer.name("max_raw")
        stringAdapter.toJson(writer, value.maxRaw)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria.Hist)"
}
