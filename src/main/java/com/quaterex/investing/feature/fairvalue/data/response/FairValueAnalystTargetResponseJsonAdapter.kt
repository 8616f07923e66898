/*
 * Maps FairValueAnalystTargetResponse to and from a JSON object with the keys values_range and
 * targets_count. Each key has its own delegate adapter, fetched from Moshi once at construction,
 * so the nested range object is parsed by whatever adapter Moshi supplies for
 * FairValueRangeResponse. Both properties are required. An explicit null throws inside the loop,
 * an absent key throws after it, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueAnalystTargetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueAnalystTargetResponse>() {
  /**
   * Indexes 0 and 1 here must line up with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("values_range", "targets_count")

  private val valuesRangeAdapter: JsonAdapter<FairValueRangeResponse> =
      moshi.adapter(FairValueRangeResponse::class.java, emptySet(), "valuesRange")

  private val targetsCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "targetsCount")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FairValueAnalystTargetResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FairValueAnalystTargetResponse {
    var valuesRange: FairValueRangeResponse? = null
    // The Int is boxed so that null can mean not yet seen, and a targets_count of 0 is a valid
    // value that passes both checks.
    var targetsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> valuesRange = valuesRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valuesRange",
            "values_range", reader)
        1 -> targetsCount = targetsCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetsCount",
            "targets_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FairValueAnalystTargetResponse(
        valuesRange = valuesRange ?: throw Util.missingProperty("valuesRange", "values_range",
            reader),
        targetsCount = targetsCount ?: throw Util.missingProperty("targetsCount",
            "targets_count", reader),
    )
  }

  /**
   * The output key order is fixed as values_range, then targets_count.
   */
  override fun toJson(writer: JsonWriter, value_: FairValueAnalystTargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values_range")
    valuesRangeAdapter.toJson(writer, value_.valuesRange)
    writer.name("targets_count")
    targetsCountAdapter.toJson(writer, value_.targetsCount)
    writer.endObject()
  }
}
