/*
 * Reads and writes the wrapper object around one fair_values array. The list adapter is built for
 * a List of FairValue, so each array element goes through the FairValue adapter, and one bad
 * element fails the whole list. Keys other than fair_values are skipped. A null array is rejected
 * while reading, and an absent array is rejected after the object closes.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FairValueTopListDataResponse_FairValueTopListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FairValueTopListDataResponse.FairValueTopListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fair_values")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would erase.
   */
  private val listAdapter: JsonAdapter<List<FairValueTopListDataResponse.FairValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FairValueTopListDataResponse.FairValue::class.java), emptySet(), "fairValues")

  public override
      fun fromJson(reader: JsonReader): FairValueTopListDataResponse.FairValueTopListResponse {
    var fairValues: List<FairValueTopListDataResponse.FairValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list and passes; only a JSON null is rejected here.
        0 -> {
          // fair_values
          fairValues = listAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fairValues", "fair_values", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FairValueTopListDataResponse.FairValueTopListResponse(
        fairValues = fairValues ?: throw Util.missingProperty("fairValues", "fair_values",
            reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: FairValueTopListDataResponse.FairValueTopListResponse?)
      {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fair_values")
    listAdapter.toJson(writer, value.fairValues)
    writer.endObject()
  }

  /**
   * Capacity 75 is exactly the length of the built string (21 + 53 + 1).
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("FairValueTopListDataResponse.FairValueTopListResponse").append(')') }
}
