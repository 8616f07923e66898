/*
 * Converts AlertOperationResponse to and from a JSON object whose only known key is data. The
 * array goes to a List adapter that Moshi resolves from the parameterized List of ScreenContainer
 * type, so each element passes through the ScreenContainer adapter. Other keys are skipped when
 * reading.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

public class AlertOperationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertOperationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listAdapter: JsonAdapter<List<AlertOperationResponse.ScreenContainer?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AlertOperationResponse.ScreenContainer::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): AlertOperationResponse = reader.run {
        beginObject()
        var data_List: List<AlertOperationResponse.ScreenContainer?>? = null
        while (hasNext()) {
            when(selectName(options)) {
                // A missing data key and a JSON null both leave the list null, and the response is
                // still built; a repeated key keeps the last value read.
                0 -> data_List = listAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return AlertOperationResponse(data_List)
    }

    override fun toJson(writer: JsonWriter, value_: AlertOperationResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            beginObject()
            name("data")
            // The data key is always written, and a null list is handed to the list adapter
            // unchanged.
            listAdapter.toJson(this, value_.data)
            endObject()
        }
    }

    /**
     * Capacity 44 is the exact length of the result: 21 prefix characters, 22 for the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse").append(')') }
}
