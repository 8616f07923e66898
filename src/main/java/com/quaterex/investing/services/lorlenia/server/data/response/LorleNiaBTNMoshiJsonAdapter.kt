/*
 * Converts LorleNiaBTNMoshi to and from JSON with Moshi. Reading walks the object key by key and
 * records in a bit mask which of the three fields appeared. When all three appear, it uses the
 * plain constructor; otherwise it calls a reflected defaults constructor, cached after the first
 * lookup, so absent fields keep their declared defaults. Writing always emits all three keys,
 * including null values.
 */
package com.quaterex.investing.services.lorlenia.server.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LorleNiaBTNMoshiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LorleNiaBTNMoshi>() {
    /**
     * Volatile so a constructor found on one thread is seen by others; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LorleNiaBTNMoshi>? = null

    /**
     * Positions here are the indices selectName returns in fromJson, so their order must match the
     * when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bgcol",
            "txtcol",
            "text",
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bgcol",
        )

    override fun fromJson(reader: JsonReader): LorleNiaBTNMoshi {
        var bgcol: String? = null
        var txtcol: String? = null
        var text: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bgcol = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    txtcol = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // selectName returns -1 for unknown keys, and this branch skips each such key
                    // and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared means every field was present: -1 with bits 1, 2 and 4 removed is
        // -8. If only bgcol came, the mask is -2, and the still-set bits for txtcol and text make
        // the constructor apply their defaults.
        if (mask0 == -8) {
            return LorleNiaBTNMoshi(
                bgcol = bgcol,
                txtcol = txtcol,
                text = text,
            )
        }
        // Missing properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<LorleNiaBTNMoshi> =
            this.constructorRef ?: LorleNiaBTNMoshi::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults; the last
        // argument fills the marker slot and is passed as null.
        return localConstructor.newInstance(
            bgcol,
            txtcol,
            text,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LorleNiaBTNMoshi?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgcol")
        stringAdapter.toJson(
            writer,
            value_.bgcol,
        )
        writer.name("txtcol")
        stringAdapter.toJson(
            writer,
            value_.txtcol,
        )
        writer.name("text")
        stringAdapter.toJson(
            writer,
            value_.text,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("LorleNiaBTNMoshi").append(')')
        }
}
