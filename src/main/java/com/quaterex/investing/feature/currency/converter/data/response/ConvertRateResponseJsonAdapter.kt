/*
 * Reads and writes ConvertRateResponse as a stream with Moshi. fromJson walks the top-level
 * object, keeps only the "data" key and passes its value to a nested-list adapter that is built
 * once from the supplied Moshi. toJson does the reverse and writes that single field.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConvertRateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConvertRateResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<List<ConvertRateResponse.Data>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, ConvertRateResponse.Data::class.java)), emptySet(),
      "data")

  public override fun fromJson(reader: JsonReader): ConvertRateResponse {
    var data_: List<List<ConvertRateResponse.Data>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "data" fails at once; if the key appears twice, the later value wins.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, data_ is still null and a missing-property error is thrown.
    return ConvertRateResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConvertRateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for
   * the name and 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConvertRateResponse").append(')') }
}
