package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem
import unnamed.Helpers
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

class InstrumentAlertsResponse_Data_ScreenData_InstrumentAlertItemJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentAlertItem>() {

  /**
   * Case numbers in fromJson follow this order, 0 for active through 5 for threshold. Adding or
   * moving a name means renumbering the cases.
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
    reader.b()
    var active: Boolean? = null
    var alertTrigger: AlertTrigger? = null
    var instrumentId: Long? = null
    var rowID: Long? = null
    var `value_`: String? = null
    var threshold: Threshold? = null
    while (reader.n()) when (reader.b0(options)) {
      -1 -> {
          // Unknown keys take this case and set none of the six fields.
          reader.d0()
          reader.e0()
        }
      0 -> {
          // Every field rejects an explicit null. Each branch throws at once instead of leaving
          // the field unset.
          active = activeAdapter.fromJson(reader) ?: throw Util.l("active", "active", reader)
        }
      1 -> {
          alertTrigger = alertTriggerAdapter.fromJson(reader) ?: throw Util.l("alertTrigger",
              "alert_trigger", reader)
        }
      2 -> {
          instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.l("instrumentId",
              "pair_ID", reader)
        }
      3 -> {
          // row_ID is read with the same primitive Long adapter as pair_ID, so both must decode as
          // Long.
          rowID = instrumentIdAdapter.fromJson(reader) ?: throw Util.l("rowID", "row_ID", reader)
        }
      4 -> {
          `value_` = valueAdapter.fromJson(reader) ?: throw Util.l("value__", "value", reader)
        }
      5 -> {
          threshold = thresholdAdapter.fromJson(reader) ?: throw Util.l("threshold", "threshold",
              reader)
        }
      else -> {}
    }
    reader.d()
    // All six fields are required. A key missing from the object makes this constructor call
    // throw, naming both the Kotlin property and the JSON key.
    return InstrumentAlertItem(
      active = active ?: throw Util.f("active", "active", reader),
      alertTrigger = alertTrigger
          ?: throw Util.f("alertTrigger", "alert_trigger", reader),
      instrumentId = instrumentId
          ?: throw Util.f("instrumentId", "pair_ID", reader),
      rowID = rowID ?: throw Util.f("rowID", "row_ID", reader),
      `value` = `value_` ?: throw Util.f("value__", "value", reader),
      threshold = threshold ?: throw Util.f("threshold", "threshold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value0: InstrumentAlertItem?) {
    // A null item throws rather than being written.
    value0 ?: run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, in the same order as options.
    writer.b()
    writer.r("active")
    activeAdapter.toJson(writer, value0.active)
    writer.r("alert_trigger")
    alertTriggerAdapter.toJson(writer, value0.alertTrigger)
    writer.r("pair_ID")
    instrumentIdAdapter.toJson(writer, value0.instrumentId)
    writer.r("row_ID")
    instrumentIdAdapter.toJson(writer, value0.rowID)
    writer.r("value")
    valueAdapter.toJson(writer, value0.value)
    writer.r("threshold")
    thresholdAdapter.toJson(writer, value0.threshold)
    writer.g()
  }
}
