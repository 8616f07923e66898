/*
 * Reads and writes one fed_info item: event_timestamp, future_price and the optional hikes_data
 * list. fromJson fills three local nullable slots while walking the object's keys in any order,
 * skips unknown keys, and keeps the last value when a key repeats. After endObject, the two
 * required fields are checked and hikes is passed through as it is. toJson always writes all three
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.fed.rate.monitor.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FedRateMonitorResponse_FedInfoItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FedRateMonitorResponse.FedInfoItem>() {
  /**
   * selectName returns the index in this list (0 timestamp, 1 future price, 2 hikes) or -1 for an
   * unknown key, and the when branches below match those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_timestamp", "future_price",
      "hikes_data")

  /**
   * Long::class.java is the primitive long type in Moshi's lookup.
   */
  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val futurePriceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "futurePrice")

  /**
   * Declared as a nullable list, so a null from this adapter is stored and not rejected.
   */
  private val hikesAdapter: JsonAdapter<List<FedRateMonitorResponse.Hike>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FedRateMonitorResponse.Hike::class.java), emptySet(), "hikes")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FedRateMonitorResponse.FedInfoItem").append(')') }

  override fun fromJson(reader: JsonReader): FedRateMonitorResponse.FedInfoItem {
    var timestamp: Long? = null
    var futurePrice: String? = null
    var hikes: List<FedRateMonitorResponse.Hike>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for event_timestamp throws instead of leaving the slot empty.
            timestamp = timestampAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
                "event_timestamp", reader)
            
        }
        1 -> {
            futurePrice = futurePriceAdapter.fromJson(reader) ?: throw unexpectedNull("futurePrice",
                "future_price", reader)
            
        }
        2 -> {
            // No null check here: {"event_timestamp":1,"future_price":"x"} and the same object
            // with "hikes_data":null both give hikes == null, so the two cases cannot be told
            // apart afterwards.
            hikes = hikesAdapter.fromJson(reader)
            
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing event_timestamp or future_price throws here; the timestamp check runs first, so an
    // item missing both reports the timestamp.
    return FedRateMonitorResponse.FedInfoItem(
        timestamp = timestamp ?: throw missingProperty("timestamp", "event_timestamp", reader),
        futurePrice = futurePrice ?: throw missingProperty("futurePrice", "future_price", reader),
        hikes = hikes
    )
  }

  override fun toJson(writer: JsonWriter, value_: FedRateMonitorResponse.FedInfoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("future_price")
    futurePriceAdapter.toJson(writer, value_.futurePrice)
    // hikes_data is written even when hikes is null, so written output always has all three keys.
    writer.name("hikes_data")
    hikesAdapter.toJson(writer, value_.hikes)
    writer.endObject()
  }
}
