/*
 * Parses and writes GetContentAlertsResponse through Moshi. The three nested adapters are obtained
 * once at construction, and each property goes to its own adapter. Reading collects "data",
 * "system" and "error" into nullable locals in any key order and skips other keys. The object is
 * built only after the closing brace, and each of the three fields must be present and non-null.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetContentAlertsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContentAlertsResponse>() {
    /**
     * The key order sets the indexes used in fromJson: "data" is 0, "system" is 1 and "error" is
     * 2; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "system", "error")
    private val dataListAdapter: JsonAdapter<List<GetContentAlertsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetContentAlertsResponse.Data::class.java),
                      emptySet(),
                      "data")
    private val systemAdapter: JsonAdapter<GetContentAlertsResponse.System> =
        moshi.adapter<GetContentAlertsResponse.System>(GetContentAlertsResponse.System::class.java,
                                                       emptySet(),
                                                       "system")
    private val errorAdapter: JsonAdapter<GetContentAlertsResponse.Error> =
        moshi.adapter<GetContentAlertsResponse.Error>(GetContentAlertsResponse.Error::class.java,
                                                      emptySet(),
                                                      "error")

    override fun fromJson(reader: JsonReader): GetContentAlertsResponse {
        // The underscore only affects the name that the unexpectedNull and missingProperty
        // messages report for this field.
        var data_: List<GetContentAlertsResponse.Data>? = null
        var system: GetContentAlertsResponse.System? = null
        var error: GetContentAlertsResponse.Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws here, with the JSON key
                // named in the message; a repeated key keeps its last value.
                0 -> data_ = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
                2 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key, so extra fields such as a future "meta" are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so if both data and system are missing, only the
        // "data" error is thrown.
        return GetContentAlertsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            system = system ?: throw Util.missingProperty("system", "system", reader),
            error = error ?: throw Util.missingProperty("error", "error", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetContentAlertsResponse?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are always written in the fixed order data, system, error, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value.data)
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetContentAlertsResponse").append(')')
    }
}
