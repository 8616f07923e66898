/*
 * Reads and writes a ScreenData object whose single required field arrives under the JSON key
 * fedMonitorData and is stored as the fedMonitor property. Parsing of that nested object is
 * delegated to the FedMonitor adapter obtained from Moshi, so this adapter only handles the outer
 * object. Unknown keys are skipped, a null value throws immediately, and a missing key throws once
 * the object is closed.
 */
package com.quaterex.investing.feature.fed.rate.monitor.data.response

import com.quaterex.investing.feature.fed.rate.monitor.data.response.FedRateMonitorResponse.FedMonitor
import com.quaterex.investing.feature.fed.rate.monitor.data.response.FedRateMonitorResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Assertions
import unnamed.Helpers

internal class FedRateMonitorResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fedMonitorData")

  /**
   * Resolved once at construction; because the JSON key and property name differ, error reports
   * cite both.
   */
  private val fedMonitorAdapter: JsonAdapter<FedMonitor> = moshi.adapter(FedMonitor::class.java,
      emptySet(), "fedMonitor")

  override fun fromJson(reader: JsonReader): ScreenData {
    reader.beginObject()
    var fedMonitor: FedMonitor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> fedMonitor = fedMonitorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fedMonitor",
            "fedMonitorData", reader)
      }
    }
    reader.endObject()
    return ScreenData(
        fedMonitor = fedMonitor ?: throw Util.missingProperty("fedMonitor", "fedMonitorData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreenData?) {
    // If Assertions.fail returns, the early return leaves the writer untouched, so no partial
    // object is emitted.
    if (value == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("fedMonitorData")
    fedMonitorAdapter.toJson(writer, value.fedMonitor)
    writer.endObject()
  }

  override fun toString(): String =
      Helpers.sizedString(55, "GeneratedJsonAdapter(FedRateMonitorResponse.ScreenData)")
}
