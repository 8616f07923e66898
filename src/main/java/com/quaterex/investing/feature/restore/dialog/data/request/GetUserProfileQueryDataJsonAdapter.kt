/*
 * Reads and writes GetUserProfileQueryData as a JSON object with one "action" string, using Moshi.
 * fromJson matches each key against options and decodes the value with the String adapter. toJson
 * writes the key back. When the key is absent, the default comes from Kotlin's default-arguments
 * constructor, which is found by reflection and cached in constructorRef.
 */
package com.quaterex.investing.feature.restore.dialog.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUserProfileQueryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUserProfileQueryData>() {
    // Cached synthetic constructor used when the default value of a property is needed.
    @Volatile
    private var constructorRef: Constructor<GetUserProfileQueryData>? = null

    private val options = JsonReader.Options.of("action")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")



    override fun fromJson(reader: JsonReader): GetUserProfileQueryData {
        var action: String? = null
        // Bit 0 set means use the default for action: -1 keeps it set, and -2 clears it once
        // action has been read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than falling back to the default, and a
                    // repeated key keeps the last value.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return GetUserProfileQueryData(action = action!!)
        }
        val constructor = constructorRef
            ?: GetUserProfileQueryData::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: {} leaves mask at -1, so the constructor ignores the null action and supplies
        // "login_by_purchase".
        return constructor.newInstance(action, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetUserProfileQueryData?) {
        // Writing null throws IllegalArgumentException unless the adapter is wrapped with
        // nullSafe().
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("GetUserProfileQueryData").append(')')
        }
}
