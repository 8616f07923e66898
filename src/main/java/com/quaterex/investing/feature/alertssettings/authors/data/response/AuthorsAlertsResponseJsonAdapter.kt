/*
 * Reads and writes AuthorsAlertsResponse by hand with Moshi's streaming reader and writer.
 * fromJson walks the top-level object key by key. It passes the data array to an adapter for the
 * Data list and the error object to one for ErrorResponse, then builds the response once the
 * object is closed. toJson writes the same two keys, in a fixed order, through those same
 * adapters.
 */
package com.quaterex.investing.feature.alertssettings.authors.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthorsAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorsAlertsResponse>() {

    /**
     * The order of names here sets what selectName returns: 0 for "data", 1 for "error" and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<List<AuthorsAlertsResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AuthorsAlertsResponse.Data::class.java),
        emptySet(), "data"
    )

    private val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(
        ErrorResponse::class.java,
        emptySet(), "error"
    )

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse {
        var data: List<AuthorsAlertsResponse.Data>? = null
        var error: ErrorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the last value wins. An explicit JSON null for data fails
                    // at once.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reply with no data key at all fails here, while a missing error simply stays null.
        return AuthorsAlertsResponse(data ?: throw Util.missingProperty("data_", "data", reader), error)
    }

    override fun toJson(writer: JsonWriter, value: AuthorsAlertsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(${AuthorsAlertsResponse::class.java.simpleName})")
    }
}
