/*
 * Converts TechnicalScreenData to and from JSON by pairing each of its three keys with a property
 * adapter built once from Moshi when the adapter is constructed. fromJson holds each value in a
 * nullable local while it walks the object, so keys may arrive in any order and unknown ones are
 * skipped; after endObject each local must be set or Util.missingProperty throws. toJson writes
 * all three keys in the fixed order technical_data, lorlenia, pair_updatetime, so round-tripped
 * output can differ in key order from the input.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TechnicalScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TechnicalScreenData>() {
  /**
   * Index order here fixes the when branches below: 0 technical_data, 1 lorlenia, 2
   * pair_updatetime; reordering one without the other sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("technical_data", "lorlenia",
      "pair_updatetime")

  private val technicalDataAdapter: JsonAdapter<List<TechnicalDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TechnicalDataResponse::class.java),
      emptySet(), "technicalData")

  private val lorleNiaAdapter: JsonAdapter<List<LorleNiaResponseMoshi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LorleNiaResponseMoshi::class.java),
      emptySet(), "lorleNia")

  private val pairUpdateTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "pairUpdateTime")

  public override fun fromJson(reader: JsonReader): TechnicalScreenData {
    var technicalData: List<TechnicalDataResponse>? = null
    var lorleNia: List<LorleNiaResponseMoshi>? = null
    // Long? rather than Long so that a key not yet seen stays distinguishable from a real value
    // such as 0.
    var pairUpdateTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> technicalData = technicalDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "technicalData", "technical_data", reader)
        1 -> lorleNia = lorleNiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorleNia",
            "lorlenia", reader)
        // A repeated key overwrites the earlier value, and an explicit JSON null for any of the
        // three keys throws immediately, naming both the property and the JSON key.
        2 -> pairUpdateTime = pairUpdateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pairUpdateTime", "pair_updatetime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TechnicalScreenData(
        technicalData = technicalData ?: throw Util.missingProperty("technicalData",
            "technical_data", reader),
        lorleNia = lorleNia ?: throw Util.missingProperty("lorleNia", "lorlenia", reader),
        pairUpdateTime = pairUpdateTime ?: throw Util.missingProperty("pairUpdateTime",
            "pair_updatetime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TechnicalScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("technical_data")
    technicalDataAdapter.toJson(writer, value_.technicalData)
    writer.name("lorlenia")
    lorleNiaAdapter.toJson(writer, value_.lorleNia)
    writer.name("pair_updatetime")
    pairUpdateTimeAdapter.toJson(writer, value_.pairUpdateTime)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the type name, 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TechnicalScreenData").append(')') }
}
