/*
 * Reads and writes CountryResponse as a JSON object with the keys id, translated_name and
 * flag_image. fromJson reads the keys in any order and keeps each value in a nullable local. It
 * builds the object only after the closing brace, so a null value or an absent key raises an error
 * instead of giving a partial object. toJson writes the three keys in a fixed order, using the
 * same per-type adapters that the constructor fetches from the Moshi instance.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CountryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryResponse>() {
  /**
   * The indexes of these names must match the when branches in fromJson: 0 is id, 1 is
   * translated_name, 2 is flag_image, and any other key selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "translated_name", "flag_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves both name and flag because both are plain String with no qualifiers;
   * the label only names a property in adapter-lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): CountryResponse {
    var id: Int? = null
    var name: String? = null
    var flag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, e.g. id 3 followed by id 5 yields id 5.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // translated_name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "translated_name", reader)
        }
        2 -> {
          // flag_image
          flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
              "flag_image", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the value under the cursor, and the next selectName
          // pass would misread it as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order, so when several keys are missing the error
    // names id first.
    return CountryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "translated_name", reader),
        flag = flag ?: throw Util.missingProperty("flag", "flag_image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("translated_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("flag_image")
    stringAdapter.toJson(writer, value.flag)
    writer.endObject()
  }

  /**
   * Capacity 37 is exactly the length of the built string (21 + 15 + 1), so the builder never
   * grows.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }
}
