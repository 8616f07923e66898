/*
 * Reads and writes one fair_values entry: pair_id maps to instrumentId, plus upside, label and a
 * nested price object. The price object goes to the Price adapter taken from the same Moshi
 * instance. fromJson keeps one nullable local per property and rejects an explicit null as soon as
 * it is read. It checks for absent keys only after the closing brace, so an entry missing any of
 * the four keys fails as a whole. toJson writes the JSON names back in the fixed order pair_id,
 * upside, label, price.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FairValueTopListDataResponse_FairValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FairValueTopListDataResponse.FairValue>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson; reordering this list without
   * reordering the branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "upside", "label",
      "price")

  /**
   * instrumentId is a Long, so pair_id values beyond the Int range still parse.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "instrumentId")

  /**
   * Moshi's Float adapter reads a double and narrows it, so upside keeps only float precision.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "upside")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val priceAdapter: JsonAdapter<FairValueTopListDataResponse.Price> =
      moshi.adapter(FairValueTopListDataResponse.Price::class.java, emptySet(), "price")

  public override fun fromJson(reader: JsonReader): FairValueTopListDataResponse.FairValue {
    var instrumentId: Long? = null
    var upside: Float? = null
    var label: String? = null
    var price: FairValueTopListDataResponse.Price? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // pair_id
          instrumentId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("instrumentId", "pair_id", reader)
        }
        1 -> {
          // upside
          upside = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upside",
              "upside", reader)
        }
        2 -> {
          // label
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        // The Price adapter consumes the whole nested object, which leaves the reader at the next
        // key of this entry.
        3 -> {
          // price
          price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an entry that lacks both pair_id and price reports
    // pair_id.
    return FairValueTopListDataResponse.FairValue(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id",
            reader),
        upside = upside ?: throw Util.missingProperty("upside", "upside", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FairValueTopListDataResponse.FairValue?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_id")
    longAdapter.toJson(writer, value.instrumentId)
    writer.name("upside")
    floatAdapter.toJson(writer, value.upside)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.endObject()
  }

  /**
   * Capacity 60 is exactly the length of the built string (21 + 38 + 1).
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FairValueTopListDataResponse.FairValue").append(')') }
}
