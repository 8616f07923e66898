/*
 * Converts TechnicalResponse to and from a JSON object whose only known key is "data", delegating
 * the array to a list adapter obtained from Moshi. fromJson accepts keys in any order, skips
 * unknown ones and builds the model only after endObject, so an absent or null "data" raises
 * JsonDataException rather than a partial object.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TechnicalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TechnicalResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<TechnicalScreenDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TechnicalScreenDataResponse::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): TechnicalResponse {
    var data: List<TechnicalScreenDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier value.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TechnicalResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TechnicalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 17 for the type name, 1
   * for ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TechnicalResponse").append(')') }
}
