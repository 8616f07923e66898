/*
 * Converts between JSON objects and PromptTemplateResponse values with Moshi. fromJson reads the
 * seven snake_case keys in any order, throws for a null or missing required string, and tracks in
 * a bit mask whether description and folder_id appeared. If both appeared it calls the constructor
 * directly; otherwise it uses the Kotlin defaults constructor, found once by reflection and
 * cached, so absent keys take their declared null defaults. toJson writes every key in declaration
 * order.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromptTemplateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromptTemplateResponse>() {

    /**
     * Indices in this list drive the when branches below, so reordering keys requires renumbering
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "prompt",
        "description",
        "folder_id",
        "created_at",
        "updated_at"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The name argument is the first property using this adapter; the same instance also handles
     * folder_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Resolved lazily on the first decode missing description or folder_id; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromptTemplateResponse>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PromptTemplateResponse {
        var id: String? = null
        var name: String? = null
        var prompt: String? = null
        var description: String? = null
        var folderId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // Bit n left set asks the defaults constructor for parameter n's default. Only description
        // (bit 3) and folder_id (bit 4) have defaults, so the required fields at positions 5 and 6
        // never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // name
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // prompt
                2 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prompt",
                        "prompt",
                        reader
                    )
                // description
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is an explicit JSON null, so a given null is
                    // passed rather than defaulted.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // folder_id
                4 -> {
                    folderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // created_at
                5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "created_at",
                        reader
                    )
                // updated_at
                6 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedAt",
                        "updated_at",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, true only when both optional keys appeared.
        // Example: JSON without folder_id leaves 0xfffffff7, so the reflective path runs and
        // folderId takes its default.
        if (mask0 == 0xffffffe7.toInt()) {
            return PromptTemplateResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
                description = description,
                folderId = folderId,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
            )
        }
        // The parameter types are seven Strings, the int mask and a trailing marker, matching the
        // synthetic constructor's signature.
        val localConstructor = constructorRef ?: PromptTemplateResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments are checked left to right, so the first absent required key in declaration
        // order is the one reported; the marker argument is passed as null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            description,
            folderId,
            createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromptTemplateResponse?) {
        // Throws IllegalStateException on a null value; nullable values need the adapter wrapped
        // with nullSafe.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("folder_id")
        nullableStringAdapter.toJson(writer, value_.folderId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PromptTemplateResponse").append(')')
    }
}
