/*
 * Maps one alert JSON object with fourteen fixed keys onto EarningsAlertsResponse.Alert and back.
 * fromJson collects each key into a nullable local as it appears, in any order, then checks after
 * the closing brace that all fourteen were seen. toJson writes the same fourteen keys in
 * declaration order. Just two adapters from Moshi are shared by every property: one for the String
 * values and one for the Long values.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningsAlertsResponse_AlertJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse.Alert>() {
  /**
   * The position in this list is the index selectName returns, so the when branches 0 to 13 must
   * follow this exact order; inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flag", "row_ID", "pair_ID",
      "active", "company", "wl_dst_ID", "currency", "frequency", "country_ID", "email_alert",
      "flag_mobile", "desktop_alert", "flag_mobile_flat", "pre_reminder_time")

  /**
   * Shared by all eleven String properties; the "flag" label only names a property in Moshi's
   * lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flag")

  /**
   * Shared by rowId, pairId and wlDstId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "rowId")

  override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Alert {
    // Nullable locals let the parser tell an absent key, still null at the end, from a present
    // one; each holds the last value read for its key.
    var flag: String? = null
    var rowId: Long? = null
    var pairId: Long? = null
    var active: String? = null
    var company: String? = null
    var wlDstId: Long? = null
    var currency: String? = null
    var frequency: String? = null
    var countryId: String? = null
    var emailAlert: String? = null
    var flagMobile: String? = null
    var desktopAlert: String? = null
    var flagMobileFlat: String? = null
    var preReminderTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null for any listed key fails at once with unexpectedNull, naming both
        // the Kotlin property and the JSON key.
        0 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
        // For example, {"row_ID": 5} matches index 1 and stores 5L in rowId; a second "row_ID"
        // later in the same object would replace it.
        1 -> rowId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "row_ID",
            reader)
        2 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_ID",
            reader)
        3 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
            reader)
        4 -> company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
            "company", reader)
        5 -> wlDstId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wlDstId",
            "wl_dst_ID", reader)
        6 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        7 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        8 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "country_ID", reader)
        9 -> emailAlert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAlert",
            "email_alert", reader)
        10 -> flagMobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagMobile",
            "flag_mobile", reader)
        11 -> desktopAlert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desktopAlert",
            "desktop_alert", reader)
        12 -> flagMobileFlat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagMobileFlat",
            "flag_mobile_flat", reader)
        13 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preReminderTime",
            "pre_reminder_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipValue, the unknown key's value would be read as if it were the next name.
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only after endObject, so the whole alert object has already been
    // consumed when the error is thrown.
    reader.endObject()
    // Arguments are checked in this order, so when several keys are missing the error names the
    // first one here, for instance flag before row_ID.
    return EarningsAlertsResponse.Alert(
        flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
        rowId = rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        company = company ?: throw Util.missingProperty("company", "company", reader),
        wlDstId = wlDstId ?: throw Util.missingProperty("wlDstId", "wl_dst_ID", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        countryId = countryId ?: throw Util.missingProperty("countryId", "country_ID", reader),
        emailAlert = emailAlert ?: throw Util.missingProperty("emailAlert", "email_alert", reader),
        flagMobile = flagMobile ?: throw Util.missingProperty("flagMobile", "flag_mobile", reader),
        desktopAlert = desktopAlert ?: throw Util.missingProperty("desktopAlert", "desktop_alert",
            reader),
        flagMobileFlat = flagMobileFlat ?: throw Util.missingProperty("flagMobileFlat",
            "flag_mobile_flat", reader),
        preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime",
            "pre_reminder_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.Alert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains all fourteen keys because no property can be null, and the key
    // order follows this code, not the order of any input that was read.
    writer.beginObject()
    writer.name("flag")
    stringAdapter.toJson(writer, value_.flag)
    writer.name("row_ID")
    longAdapter.toJson(writer, value_.rowId)
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.pairId)
    writer.name("active")
    stringAdapter.toJson(writer, value_.active)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("wl_dst_ID")
    longAdapter.toJson(writer, value_.wlDstId)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("country_ID")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("email_alert")
    stringAdapter.toJson(writer, value_.emailAlert)
    writer.name("flag_mobile")
    stringAdapter.toJson(writer, value_.flagMobile)
    writer.name("desktop_alert")
    stringAdapter.toJson(writer, value_.desktopAlert)
    writer.name("flag_mobile_flat")
    stringAdapter.toJson(writer, value_.flagMobileFlat)
    writer.name("pre_reminder_time")
    stringAdapter.toJson(writer, value_.preReminderTime)
    writer.endObject()
  }

  /**
   * 50 is 21 for "GeneratedJsonAdapter(", 28 for "EarningsAlertsResponse.Alert" and 1 for ")".
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Alert").append(')') }
}
