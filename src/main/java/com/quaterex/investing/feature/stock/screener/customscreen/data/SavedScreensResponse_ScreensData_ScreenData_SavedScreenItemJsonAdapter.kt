/*
 * Converts one saved screen object between JSON and SavedScreenItem. Names are matched against a
 * fixed table of four keys. screen_id and screen_name are read through a shared string adapter,
 * criteria goes to Moshi's adapter for Criteria, and criteria_row goes to its own string adapter.
 * The id, name and criteria are required: an explicit null fails at once, while an absent key
 * fails only after the whole object is read. Writing emits all four keys in table order.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem
import com.quaterex.investing.feature.stock.screener.customscreen.data.SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem.Criteria
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedScreensResponse_ScreensData_ScreenData_SavedScreenItemJsonAdapter(moshi: Moshi) : JsonAdapter<SavedScreenItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_id", "screen_name", "criteria", "criteria_row")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "screenId")

    private val criteriaAdapter: JsonAdapter<Criteria> = moshi.adapter(Criteria::class.java,
        emptySet(), "criteria")

    private val criteriaRowAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "criteriaRow")

    override fun fromJson(reader: JsonReader): SavedScreenItem {
        reader.beginObject()
        var screenId: String? = null
        var screenName: String? = null
        var criteria: Criteria? = null
        var criteriaRow: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null such as "screen_id": null throws here, naming both the property
                // and the JSON key, instead of leaving the variable null for the later
                // missing-property check.
                0 -> screenId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenId", "screen_id", reader)
                1 -> screenName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenName", "screen_name", reader)
                2 -> criteria = criteriaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("criteria", "criteria", reader)
                // criteria_row is optional, so a null or absent value simply leaves criteriaRow
                // null.
                3 -> criteriaRow = criteriaRowAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject because keys may arrive in any order, and only then is
        // absence certain. For {"screen_id":"7","screen_name":"Growth"} the loop finishes and this
        // chain throws for criteria, the first missing required key.
        if (screenId == null) {
            throw Util.missingProperty("screenId", "screen_id", reader)
        }
        if (screenName == null) {
            throw Util.missingProperty("screenName", "screen_name", reader)
        }
        if (criteria == null) {
            throw Util.missingProperty("criteria", "criteria", reader)
        }
        return SavedScreenItem(screenId, screenName, criteria, criteriaRow)
    }

    override fun toJson(writer: JsonWriter, value: SavedScreenItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_id")
        stringAdapter.toJson(writer, value.screenId)
        writer.name("screen_name")
        stringAdapter.toJson(writer, value.screenName)
        writer.name("criteria")
        criteriaAdapter.toJson(writer, value.criteria)
        writer.name("criteria_row")
        criteriaRowAdapter.toJson(writer, value.criteriaRow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse.ScreensData.ScreenData.SavedScreenItem)"
}
