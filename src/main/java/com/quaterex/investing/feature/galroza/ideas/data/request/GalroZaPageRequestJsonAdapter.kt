package com.quaterex.investing.feature.galroza.ideas.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** **Generated** adapter for [GalroZaPageRequest]. Do not edit by hand. */
class GalroZaPageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalroZaPageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_cursor", "page_size")
    private val cursorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cursor")
    private val sizeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<GalroZaPageRequest>? = null

    override fun fromJson(reader: JsonReader): GalroZaPageRequest {
        var cursor: String? = null
        var size: Long = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cursor = cursorAdapter.fromJson(reader)
                1 -> {
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "page_size", reader)
                    // "size" was read, so its default value is not needed.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            return GalroZaPageRequest(
                cursor = cursor,
                size = size,
            )
        }
        // "size" is missing: invoke the synthetic defaults constructor so its default value applies.
        val localConstructor: Constructor<GalroZaPageRequest> = constructorRef
            ?: GalroZaPageRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructor.newInstance(cursor, size, mask0, null)
    }

    override fun toJson(writer: JsonWriter, `value`: GalroZaPageRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_cursor")
        cursorAdapter.toJson(writer, `value`.cursor)
        writer.name("page_size")
        sizeAdapter.toJson(writer, `value`.size)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GalroZaPageRequest").append(')')
        }
}
