/*
 * Decodes a screen_data object into its status string and a list of Author entries, and encodes it
 * back. The list adapter is built from a parameterized List type. Moshi therefore walks the JSON
 * array and decodes each element with the adapter it finds for Author. Both keys are required.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetContentAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContentAlertsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Types.newParameterizedType keeps the element type Author, which the plain List class alone
     * would lose to erasure.
     */
    private val dataAdapter: JsonAdapter<List<GetContentAlertsResponse.Author>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetContentAlertsResponse.Author::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): GetContentAlertsResponse.ScreenData {
        var status: String? = null
        var data: List<GetContentAlertsResponse.Author>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "status", reader)

                // Errors name the property data_, while the JSON key is data. An empty array is
                // accepted as an empty list; only null or absence fails.
                1 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetContentAlertsResponse.ScreenData(
            status = status ?: throw missingProperty("status", "status", reader),
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetContentAlertsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        // Each Author in the list is written by the element adapter, in list order.
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String {
        // 57 = 21 prefix characters + 35 for the type name + 1 closing parenthesis.
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(").append("GetContentAlertsResponse.ScreenData").append(')')
        return sb.toString()
    }
}
