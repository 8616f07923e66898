/*
 * Reads and writes the top-level AlertOperationResponse object. Its one "data" field goes to a
 * list adapter that Moshi builds for ScreenContainer elements, and that adapter in turn uses the
 * ScreenContainer adapter. fromJson walks the object's keys once, keeps the last "data" value and
 * throws away every other key. toJson always writes exactly the "data" key.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AlertOperationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertOperationResponse>() {

    /**
     * selectName returns 0 for "data", its position in this table, and -1 for any key not listed.
     */
    private val options: Options = Options.of("data")

    private val nullableListOfScreenContainerAdapter: JsonAdapter<List<AlertOperationResponse.ScreenContainer>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AlertOperationResponse.ScreenContainer::class.java),
        emptySet(),
        "data"
    )


    /**
     * Example: {"extra":1,"data":[]} skips "extra" and gives data = empty list, while {} leaves
     * data null.
     */
    override fun fromJson(reader: JsonReader): AlertOperationResponse {
        var dataValue: List<AlertOperationResponse.ScreenContainer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `data`
                    dataValue = nullableListOfScreenContainerAdapter.fromJson(reader)
                }

                -1 -> {
                    // The name and its value must both be consumed, or the reader would not be
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertOperationResponse(
            data = dataValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertOperationResponse?) {
        // A null argument throws IllegalStateException here, so a caller that may pass null must
        // wrap the adapter with nullSafe().
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        nullableListOfScreenContainerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }


    /**
     * The capacity equals the length of the returned text: 21 prefix characters + 22 for the type
     * name + 1 for the parenthesis = 44.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse").append(')')
    }

}
