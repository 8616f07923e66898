/*
 * Converts TopScreenItem to and from JSON, and unlike the outer adapters it enforces non-null
 * fields. While reading, an explicit JSON null for screen_id, screen_name or criteria throws
 * unexpectedNull at once. After the object ends, any of those keys that never appeared throws
 * missingProperty. Criteria parsing is delegated to the adapter that Moshi resolves for that
 * class.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.TopScreensResponse.ScreensData.ScreenData.TopScreenItem
import com.quaterex.investing.feature.stock.screener.customscreen.data.TopScreensResponse.ScreensData.ScreenData.TopScreenItem.Criteria
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopScreensResponse_ScreensData_ScreenData_TopScreenItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopScreenItem>() {
    /**
     * Index 0 is screen_id, 1 is screen_name and 2 is criteria, and this order must stay in step
     * with the when-branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_id",
        "screen_name",
        "criteria")

    /**
     * A non-null string adapter shared by screenId and screenName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "screenId")

    private val criteriaAdapter: JsonAdapter<Criteria> = moshi.adapter(Criteria::class.java,
        emptySet(), "criteria")

    /**
     * The capacity of 77 equals 21 for the prefix, 55 for the nested type path and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(77) {
            append("GeneratedJsonAdapter(").append("TopScreensResponse.ScreensData.ScreenData.TopScreenItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TopScreenItem {
        // The locals are nullable so the code can tell, after the loop, which required keys never
        // arrived.
        var screenId: String? = null
        var screenName: String? = null
        var criteria: Criteria? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error carries both the Kotlin name and the JSON name. For example,
                // {"screen_id": null} fails here and names screenId and screen_id.
                0 -> screenId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("screenId", "screen_id", reader)
                1 -> screenName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("screenName", "screen_name", reader)
                2 -> criteria = criteriaAdapter.fromJson(reader)
                        ?: throw unexpectedNull("criteria", "criteria", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped without error, so extra fields from the server do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent, as opposed to null, is caught only here. An object with just
        // screen_id and criteria fails at screenName.
        return TopScreenItem(
            screenId = screenId ?: throw missingProperty("screenId", "screen_id", reader),
            screenName = screenName ?: throw missingProperty("screenName", "screen_name", reader),
            criteria = criteria ?: throw missingProperty("criteria", "criteria", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopScreenItem?) {
        // Writing a null item throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, and none can be null because the properties are
        // non-null types.
        writer.beginObject()
        writer.name("screen_id")
        stringAdapter.toJson(writer, value_.screenId)
        writer.name("screen_name")
        stringAdapter.toJson(writer, value_.screenName)
        writer.name("criteria")
        criteriaAdapter.toJson(writer, value_.criteria)
        writer.endObject()
    }
}
