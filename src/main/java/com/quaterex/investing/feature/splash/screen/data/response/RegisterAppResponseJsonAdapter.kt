/*
 * Reads and writes RegisterAppResponse, whose single "system" field may hold any JSON value.
 * fromJson keeps the "system" value read through Moshi's adapter for Any, skips every other name,
 * and fails if "system" is null or absent. toJson writes an object with just that one name.
 */
package com.quaterex.investing.feature.splash.screen.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RegisterAppResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterAppResponse>() {
    private val options: Options = Options.of("system")

    /**
     * Moshi's Any adapter yields maps, lists, strings, doubles or booleans, depending on the JSON
     * shape.
     */
    private val objectAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
            "system")

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RegisterAppResponse").append(')') }

    public override fun fromJson(reader: JsonReader): RegisterAppResponse {
        var systemValue: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "system" appears twice, the last value read is kept.
                0 -> systemValue = objectAdapter.fromJson(reader) ?: throw
                        unexpectedNull("system", "system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only here, once the whole object has been consumed.
        return RegisterAppResponse(
            system = systemValue ?: throw missingProperty("system", "system", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterAppResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        objectAdapter.toJson(writer, value_.system)
        writer.endObject()
    }
}
