/*
 * Converts between JSON and LoginResponse. It reads the top-level object key by key and hands each
 * of the two nested objects to its own adapter, obtained from the same Moshi instance. Values are
 * collected into local nullables and unknown keys are skipped. The result is built only after the
 * closing brace, so both keys must appear with non-null values. toJson writes both keys in a fixed
 * order.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    /**
     * selectName returns the index of a matched name in this list, so the branches 0 and 1 below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "system")

    private val dataAdapter: JsonAdapter<LoginResponse.Data> = moshi.adapter(LoginResponse.Data::class.java,
        emptySet(), "data")

    private val systemAdapter: JsonAdapter<LoginResponse.System> =
            moshi.adapter(LoginResponse.System::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): LoginResponse {
        var data: LoginResponse.Data? = null
        var system: LoginResponse.System? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                1 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system",
                    "system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared, while the checks inside the loop catch keys
        // given an explicit JSON null.
        return LoginResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                system = system ?: throw Util.missingProperty("system", "system", reader)
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }

    override fun toString(): String =
            StringBuilder(35)
                    .append("GeneratedJsonAdapter(")
                    .append("LoginResponse").append(')')
                    .toString()
}
