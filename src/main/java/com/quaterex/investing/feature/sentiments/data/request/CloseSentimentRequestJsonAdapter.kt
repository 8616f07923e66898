/*
 * Reads and writes CloseSentimentRequest JSON with Moshi, passing id to a primitive long adapter
 * and action to a String adapter. fromJson collects both keys, then picks a constructor: if
 * "action" was read it calls the normal one, otherwise it calls the synthetic Kotlin defaults
 * constructor through reflection so action takes its declared default. That reflective constructor
 * is looked up once and kept in constructorRef. toJson always writes both keys, id first.
 */
package com.quaterex.investing.feature.sentiments.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CloseSentimentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CloseSentimentRequest>() {
    @Volatile
    var constructorRef: Constructor<CloseSentimentRequest>? = null

    val options: Options = Options.of("id", "action")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "action"
    )

    override fun fromJson(reader: JsonReader): CloseSentimentRequest? {
        reader.beginObject()
        var id: Long? = null
        var action: String? = null
        // Bit i set means parameter i takes its default; -1 starts with every bit set, and -3
        // clears bit 1, which belongs to action.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id",
                    reader
                )

                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "action", "action",
                        reader
                    )
                    // Marks "action" as present so the default value is not applied.
                    mask0 = -3
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only action can be defaulted, so -3 means every value was supplied and the plain
        // constructor is enough; a missing id still throws.
        if (mask0 == -3) {
            return CloseSentimentRequest(
                id = id ?: throw missingProperty("id", "id", reader),
                action = action!!
            )
        }
        // Uses the synthetic defaults constructor so missing fields take their default values.
        val localConstructor: Constructor<CloseSentimentRequest> = this.constructorRef
            ?: CloseSentimentRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For {"id": 5}, mask0 stays -1 and action is passed as null, so the constructor
        // substitutes "close"; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            action,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CloseSentimentRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CloseSentimentRequest")
            .append(')')
    }
}
