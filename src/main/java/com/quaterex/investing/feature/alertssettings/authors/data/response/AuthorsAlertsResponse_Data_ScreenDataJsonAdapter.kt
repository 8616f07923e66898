/*
 * Maps the ScreenData object, whose single data key holds the author alert items. fromJson reads
 * that array through a list adapter built for AuthorAlertItem, so Moshi's item adapter parses each
 * element. toJson writes the list back under the same key.
 */
package com.quaterex.investing.feature.alertssettings.authors.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthorsAlertsResponse_Data_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthorsAlertsResponse.Data.ScreenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type lets Moshi return a list adapter that applies the item adapter
     * to each array element.
     */
    private val dataAdapter: JsonAdapter<List<AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem::class.java
            ),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse.Data.ScreenData {
        var data: List<AuthorsAlertsResponse.Data.ScreenData.AuthorAlertItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and yields an empty list. Only a null or absent
                    // value is an error.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":[],"x":1} gives a ScreenData with no items, and the x pair is
        // skipped.
        return AuthorsAlertsResponse.Data.ScreenData(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorsAlertsResponse.Data.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(AuthorsAlertsResponse.Data.ScreenData)")
    }
}
