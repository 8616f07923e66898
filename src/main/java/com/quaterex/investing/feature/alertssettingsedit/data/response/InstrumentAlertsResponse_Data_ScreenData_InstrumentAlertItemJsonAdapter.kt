/*
 * Converts an InstrumentAlertItem to and from a flat JSON object with six required keys: active,
 * alert_trigger, pair_ID, row_ID, value and threshold. Each value goes through its own adapter
 * from the supplied Moshi, except pair_ID and row_ID, which share the Long adapter. fromJson scans
 * keys in any order into nullable locals and builds the item only if all six were seen. toJson
 * writes them in the order of the options list.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.instrument.data.response.AlertTrigger
import unnamed.Threshold
import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponse_Data_ScreenData_InstrumentAlertItemJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentAlertItem>() {

  /**
   * Positions 0 to 5 here are the branch numbers in fromJson, so inserting or reordering a key
   * means renumbering those branches. Matching is exact, so "pair_id" would be treated as an
   * unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "alert_trigger",
      "pair_ID", "row_ID", "value", "threshold")

  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "active")

  private val alertTriggerAdapter: JsonAdapter<AlertTrigger> =
    moshi.adapter<AlertTrigger>(AlertTrigger::class.java, emptySet(), "alertTrigger")

  // shared by pair_ID and row_ID
  private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "instrumentId")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "value")

  private val thresholdAdapter: JsonAdapter<Threshold> =
    moshi.adapter<Threshold>(Threshold::class.java, emptySet(), "threshold")

  override fun toString(): String = Helpers.buildString(82, "GeneratedJsonAdapter(InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem)")

  override fun fromJson(reader: JsonReader): InstrumentAlertItem? {
    reader.beginObject()
    var active: Boolean? = null
    var alertTrigger: AlertTrigger? = null
    var instrumentId: Long? = null
    var rowID: Long? = null
    var `value_`: String? = null
    var threshold: Threshold? = null
    // Example: {"row_ID":7,"pair_ID":1,...} fills instrumentId=1 and rowID=7 whatever the key
    // order. An extra key such as "note" hits -1 and is skipped.
    while (reader.hasNext()) when (reader.selectName(options)) {
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      0 -> {
          active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
        }
      1 -> {
          alertTrigger = alertTriggerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertTrigger",
              "alert_trigger", reader)
        }
      2 -> {
          // The JSON key pair_ID is stored as instrumentId, and the error names both so a failure
          // can be traced either way.
          instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
              "pair_ID", reader)
        }
      3 -> {
          rowID = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowID", "row_ID", reader)
        }
      4 -> {
          `value_` = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
      5 -> {
          threshold = thresholdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold", "threshold",
              reader)
        }
      else -> {}
    }
    reader.endObject()
    // A missing key is reported only after the whole object is read. The error names the first
    // absent key in this argument order, so active is reported before threshold.
    return InstrumentAlertItem(
      active = active ?: throw Util.missingProperty("active", "active", reader),
      alertTrigger = alertTrigger
          ?: throw Util.missingProperty("alertTrigger", "alert_trigger", reader),
      instrumentId = instrumentId
          ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
      rowID = rowID ?: throw Util.missingProperty("rowID", "row_ID", reader),
      `value` = `value_` ?: throw Util.missingProperty("value__", "value", reader),
      threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value0: InstrumentAlertItem?) {
    value0 ?: run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    activeAdapter.toJson(writer, value0.active)
    writer.name("alert_trigger")
    alertTriggerAdapter.toJson(writer, value0.alertTrigger)
    writer.name("pair_ID")
    instrumentIdAdapter.toJson(writer, value0.instrumentId)
    writer.name("row_ID")
    instrumentIdAdapter.toJson(writer, value0.rowID)
    writer.name("value")
    valueAdapter.toJson(writer, value0.value)
    writer.name("threshold")
    thresholdAdapter.toJson(writer, value0.threshold)
    writer.endObject()
  }
}
