/*
 * Converts UpdateHoldingsCurrencyResponse to and from a JSON object whose only recognised key is
 * data, and skips any other key. The nested list goes through the adapter Moshi resolves for
 * List<UpdateHoldingsCurrencyDataScreenResponse>, so how each element parses depends on that
 * element type's own adapter.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UpdateHoldingsCurrencyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateHoldingsCurrencyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized List type is built at construction, so the element adapter is looked up once
   * rather than on every call.
   */
  private val listAdapter: JsonAdapter<List<UpdateHoldingsCurrencyDataScreenResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateHoldingsCurrencyDataScreenResponse::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyResponse {
    var `data`: List<UpdateHoldingsCurrencyDataScreenResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails here at once with unexpectedNull; a missing key is caught
        // only after the loop.
        0 -> `data` = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data never appeared, missingProperty throws, so {} fails while {"data":[]} yields an
    // empty list.
    return UpdateHoldingsCurrencyResponse(
        `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateHoldingsCurrencyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateHoldingsCurrencyResponse")
      append(')') }
}
