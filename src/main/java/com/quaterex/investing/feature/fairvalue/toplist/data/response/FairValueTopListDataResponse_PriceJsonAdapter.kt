/*
 * Converts a JSON object holding one numeric "mean" field to and from
 * FairValueTopListDataResponse.Price. The number itself goes through a Float adapter that the
 * Moshi instance supplies at construction. Keys other than "mean" are skipped on read, and a null
 * or absent mean throws.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FairValueTopListDataResponse_PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FairValueTopListDataResponse.Price>() {
  /**
   * The single entry means selectName returns 0 only for "mean"; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mean")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "mean")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FairValueTopListDataResponse.Price").append(')') }

  public override fun fromJson(reader: JsonReader): FairValueTopListDataResponse.Price {
    var mean_: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, so the later missingProperty check fires only when the
        // key never appears; if the key repeats, the last value wins.
        0 -> mean_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mean", "mean", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading {"other":1} skips "other" and leaves mean_ null, so missingProperty
    // throws with the reader's path.
    return FairValueTopListDataResponse.Price(
        mean = mean_ ?: throw Util.missingProperty("mean", "mean", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FairValueTopListDataResponse.Price?) {
    if (value_ == null) {
      // Writing a null Price is rejected; callers holding a possibly null value need the nullSafe
      // wrapper the message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mean")
    floatAdapter.toJson(writer, value_.mean)
    writer.endObject()
  }
}
