/*
 * Converts between JSON objects and FolderResponse values with Moshi, mapping the snake_case keys
 * to properties. fromJson reads keys in any order into locals, rejects a null or missing id or
 * name, and records in a bit mask which of the three optional keys appeared. When all three
 * appeared it calls the constructor directly; otherwise it calls the Kotlin defaults constructor,
 * looked up once by reflection and cached, so absent keys take their declared defaults. toJson
 * writes all five keys in a fixed order.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FolderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FolderResponse>() {

    /**
     * selectName returns a key's index in this list, so the when branches below depend on this
     * order; any key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "deleted_at",
        "created_at",
        "updated_at"
    )

    /**
     * A single adapter serves both non-null String fields; it still returns null for a JSON null,
     * which the id and name branches turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deletedAt")

    /**
     * Filled on the first decode that lacks an optional key; concurrent first calls may each look
     * the constructor up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<FolderResponse>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): FolderResponse {
        var id: String? = null
        var name: String? = null
        var deletedAt: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // Starts with every bit set; bit n left set tells the defaults constructor to use the
        // default for parameter n. The optional keys clear bits 2, 3 and 4, so an explicit JSON
        // null still counts as given and overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // name
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // deleted_at
                2 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // created_at
                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // updated_at
                4 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored; a repeated known key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, which holds only when all three optional
        // keys appeared. Example: with only deleted_at present the mask is 0xfffffffb, so the
        // reflective path runs and createdAt and updatedAt take their defaults.
        if (mask0 == 0xffffffe3.toInt()) {
            return FolderResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                deletedAt = deletedAt,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }
        // The synthetic constructor takes the five values, then the int mask, then a trailing
        // marker parameter that is passed as null.
        val localConstructor = constructorRef ?: FolderResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            deletedAt,
            createdAt,
            updatedAt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FolderResponse?) {
        // Throws IllegalStateException for a null value instead of writing JSON null.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 characters of prefix, 14 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FolderResponse").append(')')
    }
}
