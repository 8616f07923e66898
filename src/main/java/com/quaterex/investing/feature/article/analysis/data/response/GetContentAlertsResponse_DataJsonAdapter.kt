/*
 * Reads and writes the Data wrapper, which pairs a screen_ID string with a screen_data object. The
 * nested object is handed to the adapter Moshi returns for ScreenData, so decoding recurses one
 * level down before this method resumes its key loop. Both fields are required and non-null.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetContentAlertsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContentAlertsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "screenId")

    /**
     * Resolved once at construction and reused for every call. Moshi picks the adapter for the
     * ScreenData type with no qualifiers.
     */
    private val screenDataAdapter: JsonAdapter<GetContentAlertsResponse.ScreenData> =
            moshi.adapter(GetContentAlertsResponse.ScreenData::class.java, emptySet(),
            "screenData")

    public override fun fromJson(reader: JsonReader): GetContentAlertsResponse.Data {
        var screenId: String? = null
        var screenData: GetContentAlertsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("screenId",
                    "screen_ID", reader)

                // A JSON null for screen_data fails here at once, instead of being stored and
                // reported later as missing.
                1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
                        unexpectedNull("screenData", "screen_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, where the caller
        // expects it.
        reader.endObject()
        return GetContentAlertsResponse.Data(
            screenId = screenId ?: throw missingProperty("screenId", "screen_ID", reader),
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetContentAlertsResponse.Data?) {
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

    public override fun toString(): String {
        // 51 is the exact result length: 21 for the prefix, 29 for the type name and 1 for the
        // parenthesis.
        val sb = StringBuilder(51)
        sb.append("GeneratedJsonAdapter(").append("GetContentAlertsResponse.Data").append(')')
        return sb.toString()
    }
}
