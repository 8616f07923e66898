/*
 * Converts GalvaLixMetricsRequest to and from JSON, and tracks whether "dummy" was present so that
 * the class's own default applies when it is not. A bitmask records which parameters were
 * supplied. When a field is missing, the object is built through the Kotlin defaults constructor,
 * found by reflection and cached.
 */
package com.quaterex.investing.feature.peer.compare.metric.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GalvaLixMetricsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixMetricsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dummy")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dummy")

    /**
     * Volatile makes a cached constructor visible across threads; if two threads race, both only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GalvaLixMetricsRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GalvaLixMetricsRequest)"

    override fun fromJson(reader: JsonReader): GalvaLixMetricsRequest {
        var dummy: String? = null
        // Bit 0 stays set while "dummy" is absent, so the constructor default applies
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted because the field is nullable.
                    dummy = stringAdapter.fromJson(reader)
                    // -1 has every bit set; -2 clears only bit 0, marking "dummy" as supplied.
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // With the key present, the normal constructor is enough, so no reflection is needed.
        if (mask == -2) {
            return GalvaLixMetricsRequest(
                dummy = dummy,
            )
        }
        // The defaults constructor takes (String, int mask, marker); bit 0 still set in the mask
        // tells it to substitute the declared default for dummy.
        val constructor = constructorRef
            ?: GalvaLixMetricsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return constructor.newInstance(dummy, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixMetricsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dummy")
        stringAdapter.toJson(writer, value_.dummy)
        writer.endObject()
    }
}
