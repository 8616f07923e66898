/*
 * Converts one screen entry to and from Data. The entry's "screen_ID" string and its nested
 * "screen_data" object are handed to the ScreenData adapter, which Moshi resolves. fromJson
 * collects both values in any order, skips unknown keys and builds Data only once both are
 * present. toJson writes both keys and rejects null input.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorsAlertsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorsAlertsResponse.Data>() {

    /**
     * Index 0 selects "screen_ID" and index 1 selects "screen_data", matching the when branches
     * below.
     */
    private val options = JsonReader.Options.of("screen_ID", "screen_data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "screenId")
    /**
     * Parsing the nested object, including its alert list, happens inside this adapter, so its
     * errors surface from this call.
     */
    private val screenDataAdapter = moshi.adapter<AuthorsAlertsResponse.ScreenData>(AuthorsAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse.Data {
        var screenId: String? = null
        var screenData: AuthorsAlertsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)
                // An explicit null for "screen_data" fails immediately, before the rest of the
                // entry is read.
                1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the error reports screenId, because it is checked first.
        return AuthorsAlertsResponse.Data(
            screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorsAlertsResponse.Data?) {
        // toJson accepts no null; callers wanting null output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value_.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorsAlertsResponse.Data)"
}
