/*
 * Converts a PromptTemplateCreateRequest to and from JSON with required name and prompt and
 * optional description and folder_id. Reading records in a bit mask which optional keys appeared.
 * When both appeared, it builds the object through the primary constructor. Otherwise it uses
 * Kotlin's synthetic defaults constructor, found by reflection and cached, so omitted fields get
 * their declared defaults. Writing emits all four keys in a fixed order.
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromptTemplateCreateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromptTemplateCreateRequest>() {
    private val options = JsonReader.Options.of("name", "prompt", "description", "folder_id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "description")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; concurrent first
     * reads may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromptTemplateCreateRequest>? = null

    override fun fromJson(reader: JsonReader): PromptTemplateCreateRequest {
        var name: String? = null
        var prompt: String? = null
        var description: String? = null
        var folderId: String? = null
        // All bits set means every defaulted parameter still uses its default; bit 2 is
        // description, bit 3 is folder_id.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt",
                    "prompt", reader)
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 even when the value read is null, marking description as
                    // supplied.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    folderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared. Example: only folder_id present gives
        // 0xfffffff7, bit 2 still set, so the defaults path fills description.
        if (mask == 0xfffffff3.toInt()) {
            // Both defaulted parameters were read, so the primary constructor can be called
            return PromptTemplateCreateRequest(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
                description = description,
                folderId = folderId
            )
        }
        val localConstructor = constructorRef ?:
                PromptTemplateCreateRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                it }
        // The mask tells the synthetic constructor which parameters to default; the trailing null
        // fills its marker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            description,
            folderId,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: PromptTemplateCreateRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("prompt")
        stringAdapter.toJson(writer, value.prompt)
        // With a writer that does not serialize nulls, a null description or folder_id drops that
        // key from the output.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("folder_id")
        nullableStringAdapter.toJson(writer, value.folderId)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PromptTemplateCreateRequest").append(')')
    }
}
