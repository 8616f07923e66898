/*
 * Maps BrokerItemResponse to and from a JSON object with the keys id, click_url, image and notes.
 * fromJson gathers each field into a nullable local as its key appears, in any order. It then
 * builds the object and throws when a required field is null or absent. toJson writes all four
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.talveria.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BrokerItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerItemResponse>() {
  /**
   * selectName returns the position in this list: 0 for id, 1 for click_url, 2 for image, 3 for
   * notes, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "click_url", "image",
      "notes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves both click_url and image, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clickUrl")

  /**
   * notes has its own nullable adapter, so a JSON null is kept as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BrokerItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BrokerItemResponse {
    var id_: Int? = null
    var clickUrl_: String? = null
    var image_: String? = null
    var notes_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Errors name both the Kotlin property and the JSON key, such as clickUrl and click_url,
        // which differ here.
        1 -> clickUrl_ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clickUrl", "click_url", reader)
        2 -> image_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        3 -> notes_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // notes needs no check, because both a missing key and an explicit null leave it null.
    return BrokerItemResponse(
        id = id_ ?: throw Util.missingProperty("id", "id", reader),
        clickUrl = clickUrl_ ?: throw Util.missingProperty("clickUrl", "click_url", reader),
        image = image_ ?: throw Util.missingProperty("image", "image", reader),
        notes = notes_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrokerItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("click_url")
    stringAdapter.toJson(writer, value_.clickUrl)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    // The key is always named, but for a null notes, whether the entry appears depends on the
    // writer's serializeNulls setting.
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.endObject()
  }
}
