/*
 * Reads and writes the fedMonitorData object: an updated_time long and the fed_info list of items.
 * The list goes to a List<FedInfoItem> adapter Moshi resolves, which parses each item with the
 * FedInfoItem adapter. Keys may come in any order, unknown keys are skipped, and a repeated key
 * keeps its last value. Both fields are required: a null fails inside the loop, while an absent
 * key fails only after the object is closed.
 */
package com.quaterex.investing.feature.fed.rate.monitor.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FedRateMonitorResponse_FedMonitorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FedRateMonitorResponse.FedMonitor>() {
  /**
   * selectName gives 0 for updated_time, 1 for fed_info and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updated_time", "fed_info")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for
   * FedInfoItem.
   */
  private val itemsAdapter: JsonAdapter<List<FedRateMonitorResponse.FedInfoItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FedRateMonitorResponse.FedInfoItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FedRateMonitorResponse.FedMonitor").append(')') }

  override fun fromJson(reader: JsonReader): FedRateMonitorResponse.FedMonitor {
    var timestamp: Long? = null
    var items: List<FedRateMonitorResponse.FedInfoItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for updated_time throws at once instead of being stored.
            timestamp = timestampAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
                "updated_time", reader)
            
        }
        1 -> {
            // An explicit null list throws here, whereas an empty array gives an empty items list
            // and passes.
            items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "fed_info",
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
    // Checks run in order: timestamp first, then items, so an object missing both reports
    // updated_time.
    return FedRateMonitorResponse.FedMonitor(
        timestamp = timestamp ?: throw missingProperty("timestamp", "updated_time", reader),
        items = items ?: throw missingProperty("items", "fed_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FedRateMonitorResponse.FedMonitor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, using the same JSON names that
    // fromJson reads.
    writer.name("updated_time")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("fed_info")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
