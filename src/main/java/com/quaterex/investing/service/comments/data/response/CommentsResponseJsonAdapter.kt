/*
 * Moshi adapter for CommentsResponse. fromJson matches data and system, reads data as a list whose
 * elements go through Moshi's adapter for CommentsData, and reads system with the SystemResponse
 * adapter; unknown keys are skipped. toJson writes the two keys in the same order.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CommentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "system")

    /**
     * Non-null list adapter: an empty array gives an empty list, while a JSON null is rejected in
     * fromJson.
     */
    private val dataAdapter: JsonAdapter<List<CommentsData>> = moshi.adapter(Types.newParameterizedType(List::class.java, CommentsData::class.java), emptySet(), "data")

    private val systemAdapter: JsonAdapter<SystemResponse> =
            moshi.adapter(SystemResponse::class.java, emptySet(), "system")

    /**
     * 38 = 21 + 16 (CommentsResponse) + 1.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CommentsResponse").append(')')
        }

    /**
     * Both members are required: a null value or a missing key for either throws a
     * JsonDataException. The check for data runs before the one for system, so an object lacking
     * both reports data.
     */
    public override fun fromJson(reader: JsonReader): CommentsResponse {
        var data: List<CommentsData>? = null
        var system: SystemResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
                        reader
                        )

                1 -> system = systemAdapter.fromJson(reader) ?: throw unexpectedNull("system", "system",
                        reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsResponse(
            data = data ?: throw missingProperty("data_", "data", reader),
            system = system ?: throw missingProperty("system", "system", reader)
        )
    }

    /**
     * Rejects a null value_; wrap with nullSafe() for nullable use.
     */
    public override fun toJson(writer: JsonWriter, value_: CommentsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.endObject()
    }
}
