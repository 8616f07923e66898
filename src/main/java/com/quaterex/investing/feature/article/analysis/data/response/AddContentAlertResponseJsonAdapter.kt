/*
 * Reads and writes AddContentAlertResponse for Moshi by handing each of its three keys to the
 * adapter Moshi supplies for that key's type. fromJson walks the object once and fills nullable
 * locals in whatever order the keys arrive. It builds the response only after endObject, so a JSON
 * null fails at once while an absent key fails at the end. toJson writes the keys in the fixed
 * order data, system, error.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class AddContentAlertResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddContentAlertResponse>() {
    /**
     * The positions here are the indexes selectName returns: 0 for data, 1 for system, 2 for
     * error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "system", "error")

    /**
     * A List<Data> needs a parameterized type so that Moshi picks an element adapter for Data
     * rather than a raw list adapter.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private val dataListAdapter: JsonAdapter<List<AddContentAlertResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AddContentAlertResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    private val systemAdapter: JsonAdapter<AddContentAlertResponse.System> =
        moshi.adapter(
            AddContentAlertResponse.System::class.java,
            emptySet(),
            "system",
        )

    private val errorAdapter: JsonAdapter<AddContentAlertResponse.Error> =
        moshi.adapter(
            AddContentAlertResponse.Error::class.java,
            emptySet(),
            "error",
        )

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("AddContentAlertResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): AddContentAlertResponse {
        var data: List<AddContentAlertResponse.Data>? = null
        var system: AddContentAlertResponse.System? = null
        var error: AddContentAlertResponse.Error? = null

        reader.beginObject()
        // A repeated key is simply assigned again, so its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data =
                        dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                1 -> {
                    system =
                        systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
                }

                2 -> {
                    error =
                        errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                }

                -1 -> {
                    // -1 means an unrecognized key; its name and its whole value, nested or not,
                    // are skipped so that extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order data, system, error, so a body of {} reports data as the
        // missing property.
        return AddContentAlertResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            system = system ?: throw Util.missingProperty("system", "system", reader),
            error = error ?: throw Util.missingProperty("error", "error", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddContentAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
