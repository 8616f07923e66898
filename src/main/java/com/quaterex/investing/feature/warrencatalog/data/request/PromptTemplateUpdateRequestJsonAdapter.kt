/*
 * Converts PromptTemplateUpdateRequest to and from JSON with Moshi. fromJson reads keys into
 * locals while a bitmask records which optional ones appeared. It then builds the object through
 * the plain constructor, or, if any optional key was absent, through Kotlin's defaults-aware
 * constructor, which is found by reflection and cached in constructorRef.
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromptTemplateUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PromptTemplateUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "prompt",
      "description", "folder_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<PromptTemplateUpdateRequest>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PromptTemplateUpdateRequest").append(')') }

  override fun fromJson(reader: JsonReader): PromptTemplateUpdateRequest {
    var id: String? = null
    var name: String? = null
    var prompt: String? = null
    var description: String? = null
    var folderId: String? = null
    // All bits start set. Reading name, prompt, description or folder_id clears bit 1, 2, 3 or 4,
    // so a bit still set marks a property that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id throws at once, while an absent id throws only after the loop; a
        // repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          prompt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          folderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when all four optional keys were read, so every argument is known.
    if (mask0 == 0xffffffe1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PromptTemplateUpdateRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        prompt = prompt,
        description = description,
        folderId = folderId
      )
    }
    val localConstructor = constructorRef ?:
        PromptTemplateUpdateRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
        it }
    // The mask tells the constructor which arguments to replace with defaults. For example, with
    // only id and name sent, mask0 is 0xfffffffd, so prompt, description and folderId default to
    // null. The last null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name,
        prompt,
        description,
        folderId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromptTemplateUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in order; whether null values actually appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("folder_id")
    nullableStringAdapter.toJson(writer, value_.folderId)
    writer.endObject()
  }
}
