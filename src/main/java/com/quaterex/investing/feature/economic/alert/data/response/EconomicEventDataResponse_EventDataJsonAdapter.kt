/*
 * Converts event details between JSON and EventData, using one nullable String adapter for all
 * three fields so that none is required. Values read are collected in locals during one pass over
 * the object. They are passed to the constructor after endObject.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EconomicEventDataResponse_EventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EconomicEventDataResponse.EventData>() {
  /**
   * selectName returns 0, 1 and 2 for event_name, currency and flag_link in this order, so any
   * reordering here must be matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_name", "currency",
      "flag_link")

  /**
   * Shared by all three fields; Moshi uses the eventName label in its messages if the lookup
   * fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventName")

  /**
   * 57 = 21 for the prefix + 35 for EconomicEventDataResponse.EventData + 1 for the paren.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EconomicEventDataResponse.EventData").append(')') }

  override fun fromJson(reader: JsonReader): EconomicEventDataResponse.EventData {
    var eventName: String? = null
    var currency: String? = null
    var flagLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"currency":"USD","foo":[1]} only currency is set; eventName and flagLink stay null,
        // and foo is skipped.
        0 -> eventName = nullableStringAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> flagLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key and a null value both end up as null, so the result cannot tell them apart.
    return EconomicEventDataResponse.EventData(
        eventName = eventName,
        currency = currency,
        flagLink = flagLink,
    )
  }

  /**
   * Writes all three names every time, in the same order as options, and leaves null values to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EconomicEventDataResponse.EventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    nullableStringAdapter.toJson(writer, value_.eventName)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("flag_link")
    nullableStringAdapter.toJson(writer, value_.flagLink)
    writer.endObject()
  }
}
