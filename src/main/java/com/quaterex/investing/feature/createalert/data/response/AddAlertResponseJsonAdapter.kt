/*
 * Reads and writes AddAlertResponse as a JSON object with one optional "data" array, handing each
 * element to the List<ScreenContainer> adapter obtained from moshi. Unknown keys are skipped, and
 * a missing "data" leaves the list null.
 */
package com.quaterex.investing.feature.createalert.data.response

import com.quaterex.investing.feature.createalert.data.response.AddAlertResponse.ScreenContainer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
public class AddAlertResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddAlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from a parameterized List type so that element decoding reaches the ScreenContainer
     * adapter.
     */
    private val listAdapter: JsonAdapter<List<ScreenContainer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScreenContainer::class.java),
            emptySet(), "data")

    /**
     * Capacity 38 is the exact length: a 21-character prefix, the 16-character name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddAlertResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAlertResponse {
        var data: List<ScreenContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Whatever listAdapter returns, including null, is kept; a repeated key replaces
                // the earlier list.
                0 -> data = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AddAlertResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The key is written even when data is null, and the null is left to listAdapter.
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
