/*
 * Reads and writes the top-level payload, an object whose only recognised key is pairs_data.
 * fromJson skips every other key and requires pairs_data to be present and non-null. toJson writes
 * just that one key.
 */
package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FennoTecResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FennoTecResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

  /**
   * Built for List<FennoTecPairsDataResponse>, so each element goes through the pair
   * adapter. One bad element fails the whole response.
   */
  private val pairsDataAdapter: JsonAdapter<List<FennoTecPairsDataResponse>> =
      moshi.adapter<List<FennoTecPairsDataResponse>>(Types.newParameterizedType(List::class.java,
      FennoTecPairsDataResponse::class.java), emptySet(), "pairsData")

  override fun fromJson(reader: JsonReader): FennoTecResponse {
    var pairsData: List<FennoTecPairsDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An empty array is accepted and yields an empty list. Only a missing key or a JSON null
      // fails.
      when (reader.selectName(options)) {
        0 -> pairsData = pairsDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pairsData", "pairs_data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FennoTecResponse(
        pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FennoTecResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    // Each element is written as a full object through the pair adapter. An empty list produces
    // "pairs_data": [].
    pairsDataAdapter.toJson(writer, value_.pairsData)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FennoTecResponse").append(')')
    }
}
