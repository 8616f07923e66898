/*
 * Maps GalvaLixMetricsRequest to and from JSON with one optional dummy key. fromJson records in a
 * bit mask whether dummy was present. When it was, the public constructor is called directly. When
 * it was not, the Kotlin synthetic defaults constructor is looked up by reflection, cached, and
 * invoked so that the declared default applies.
 */
package com.quaterex.investing.feature.peer.compare.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GalvaLixMetricsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixMetricsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dummy")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dummy")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only leads to a
     * repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GalvaLixMetricsRequest>? = null

    override fun fromJson(reader: JsonReader): GalvaLixMetricsRequest {
        var dummy: String? = null

        // All bits set means every parameter still takes its default; -2 clears bit 0 to mark
        // dummy as supplied, even when its value is an explicit null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dummy = nullableStringAdapter.fromJson(reader)
                    mask = -2
                }
            }
        }
        reader.endObject()

        return if (mask == -2) {
            GalvaLixMetricsRequest(dummy)
        } else {
            // Falls back to the synthetic defaults constructor when "dummy" was absent
            val localConstructor: Constructor<GalvaLixMetricsRequest> = constructorRef ?: GalvaLixMetricsRequest::class.java
                .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Mask -1 tells the defaults constructor to fill in dummy; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(dummy, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixMetricsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dummy")
        nullableStringAdapter.toJson(writer, value_.dummy)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("GalvaLixMetricsRequest")
            append(')')
        }
    }
}
