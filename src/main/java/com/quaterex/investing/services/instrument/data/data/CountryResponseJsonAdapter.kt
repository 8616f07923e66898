/*
 * Maps CountryResponse to and from JSON. Because flagImageCircular has a default, reading records
 * in a bit mask whether its key appeared. It then picks either the plain constructor or Kotlin's
 * default-argument constructor, looked up by reflection.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "flag_image_circular")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flagImageCircular")

    /**
     * Caches the reflective constructor after the first lookup. It is volatile so that a reference
     * stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CountryResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CountryResponse)"

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: Int? = null
        var flagImageCircular: String? = null
        // All bits start set. Bit 1 (value 2) stands for the flagImageCircular parameter and is
        // cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    flagImageCircular = nullableStringAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 cleared. This happens even when the value is JSON null,
                    // since an explicit null is kept instead of the default.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means every defaulted parameter was supplied, so the ordinary constructor is enough;
        // for example, {"id":5,"flag_image_circular":null} takes this branch.
        if (mask0 == -3) {
            return CountryResponse(
                    id = id ?: throw missingProperty("id", "id", reader),
                    flagImageCircular = flagImageCircular
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            CountryResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // With the key absent, mask0 stays -1, and its set bit 1 makes the constructor use the
            // declared default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    id ?: throw missingProperty("id", "id", reader),
                    flagImageCircular,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("flag_image_circular")
        nullableStringAdapter.toJson(writer, value.flagImageCircular)
        writer.endObject()
    }
}
