/*
 * Converts the top-level list response to and from PortfoliosResponse through its single data key.
 * Decoding each list element is left to the Data adapter that Moshi supplies for the list. Unknown
 * keys are skipped, while a null or absent data key throws.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PortfoliosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfoliosResponse>() {
  /**
   * The only key, so selectName returns either 0 for data or -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "data")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PortfoliosResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PortfoliosResponse {
    var data: List<Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name the property as data_ while the JSON key is data, so both names show
        // up when this path fails.
        0 -> data = dataAdapter.fromJson(reader) ?: throw
            unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached without data only if the key never appeared, because an explicit null already threw
    // inside the loop.
    return PortfoliosResponse(
        data = data ?: throw missingProperty("data_", "data", reader)
    )
  }

  /**
   * Always writes exactly one key, data, and passes the list to the list adapter without checking
   * it here.
   */
  public override fun toJson(writer: JsonWriter, value_: PortfoliosResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
