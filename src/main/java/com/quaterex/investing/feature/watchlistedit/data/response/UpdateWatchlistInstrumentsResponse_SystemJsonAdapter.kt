/*
 * Reads and writes the nested system object of the update reply, sharing one Moshi String adapter
 * for both status and message_descr. A key absent from the JSON leaves its field null, and unknown
 * keys are skipped. Writing always emits both names and hands even null values to the string
 * adapter.
 */
package com.quaterex.investing.feature.watchlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateWatchlistInstrumentsResponse_SystemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateWatchlistInstrumentsResponse.System>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "message_descr")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsResponse.System {
        var status: String? = null
        var messageDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 maps to status and 1 to message_descr, following the order given to
            // Options.of. Reordering that list would swap the two fields.
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                1 -> messageDescription = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdateWatchlistInstrumentsResponse.System(
            status = status,
            messageDescription = messageDescription
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateWatchlistInstrumentsResponse.System?
    ) {
        // Throwing here makes a null System unwritable unless the adapter is wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("message_descr")
        stringAdapter.toJson(writer, value_.messageDescription)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UpdateWatchlistInstrumentsResponse.System)"
}
