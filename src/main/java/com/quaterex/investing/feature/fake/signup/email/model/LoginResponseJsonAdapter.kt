/*
 * Converts JSON to LoginResponse and back by reading its single required data key and handing the
 * nested object to the Data adapter obtained from Moshi. fromJson scans the top-level object,
 * skipping every other key, and builds LoginResponse after the object closes. toJson writes just
 * the data key.
 */
package com.quaterex.investing.feature.fake.signup.email.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    val dataAdapter: JsonAdapter<LoginResponse.Data> =
        moshi.adapter(LoginResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LoginResponse {
        reader.beginObject()
        var data: LoginResponse.Data? = null
        while (reader.hasNext()) {
            // Only "data" gives index 0. A null there throws unexpectedNull, and if the key never
            // appears, missingProperty throws after endObject.
            when (reader.selectName(options)) {
                0 ->
                    data =
                        dataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse(
            data = data ?:
                throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Nested serialization is delegated, so the shape written under data is set by the Data
        // adapter.
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

            override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }
}
