/*
 * Converts one earnings alert between a flat JSON object of fourteen members and a
 * UserEarningsAlert whose properties are all read as nullable strings. A single string adapter
 * serves every member. In fromJson the when maps each options index to one local, and toJson
 * writes the same fourteen names back in the same order. Missing members stay null, unknown ones
 * are skipped, and a member seen twice keeps its last value.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse.UserEarningsAlert
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MelteRioDataResponse_UserEarningsAlertJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserEarningsAlert>() {
  /**
   * A name's position in this list is the index selectName returns: row_ID is 0, active is 4 and
   * flag_mobile_flat is 13. Inserting or reordering a name without renumbering the when branches
   * would store values in the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("row_ID", "pair_ID",
      "frequency", "pre_reminder_time", "active", "email_alert", "desktop_alert", "wl_dst_ID",
      "company", "currency", "country_ID", "flag", "flag_mobile", "flag_mobile_flat")

  /**
   * All fourteen members share this one String adapter, so ids and flags alike reach the model as
   * strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rowId")

  override fun fromJson(reader: JsonReader): UserEarningsAlert {
    // Every local starts as null, so no member is required, and one missing from the object simply
    // leaves that property null.
    var rowId: String? = null
    var pairId: String? = null
    var frequency: String? = null
    var preReminderTime: String? = null
    var active: String? = null
    var emailAlert: String? = null
    var desktopAlert: String? = null
    var wlDstId: String? = null
    var company: String? = null
    var currency: String? = null
    var countryId: String? = null
    var flag: String? = null
    var flagMobile: String? = null
    var flagMobileFlat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rowId = stringAdapter.fromJson(reader)
        1 -> pairId = stringAdapter.fromJson(reader)
        2 -> frequency = stringAdapter.fromJson(reader)
        3 -> preReminderTime = stringAdapter.fromJson(reader)
        4 -> active = stringAdapter.fromJson(reader)
        5 -> emailAlert = stringAdapter.fromJson(reader)
        6 -> desktopAlert = stringAdapter.fromJson(reader)
        7 -> wlDstId = stringAdapter.fromJson(reader)
        8 -> company = stringAdapter.fromJson(reader)
        9 -> currency = stringAdapter.fromJson(reader)
        10 -> countryId = stringAdapter.fromJson(reader)
        11 -> flag = stringAdapter.fromJson(reader)
        12 -> flagMobile = stringAdapter.fromJson(reader)
        13 -> flagMobileFlat = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the unknown name and its value keeps the reader on the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The alert is built only after endObject, so input that ends before the object closes throws
    // before any UserEarningsAlert is created.
    return UserEarningsAlert(
        rowId = rowId,
        pairId = pairId,
        frequency = frequency,
        preReminderTime = preReminderTime,
        active = active,
        emailAlert = emailAlert,
        desktopAlert = desktopAlert,
        wlDstId = wlDstId,
        company = company,
        currency = currency,
        countryId = countryId,
        flag = flag,
        flagMobile = flagMobile,
        flagMobileFlat = flagMobileFlat
    )
  }

  override fun toJson(writer: JsonWriter, value: UserEarningsAlert?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its property is null. The names match options, so output
    // read back by fromJson lands in the same properties.
    writer.beginObject()
    writer.name("row_ID")
    stringAdapter.toJson(writer, value.rowId)
    writer.name("pair_ID")
    stringAdapter.toJson(writer, value.pairId)
    writer.name("frequency")
    stringAdapter.toJson(writer, value.frequency)
    writer.name("pre_reminder_time")
    stringAdapter.toJson(writer, value.preReminderTime)
    writer.name("active")
    stringAdapter.toJson(writer, value.active)
    writer.name("email_alert")
    stringAdapter.toJson(writer, value.emailAlert)
    writer.name("desktop_alert")
    stringAdapter.toJson(writer, value.desktopAlert)
    writer.name("wl_dst_ID")
    stringAdapter.toJson(writer, value.wlDstId)
    writer.name("company")
    stringAdapter.toJson(writer, value.company)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("country_ID")
    stringAdapter.toJson(writer, value.countryId)
    writer.name("flag")
    stringAdapter.toJson(writer, value.flag)
    writer.name("flag_mobile")
    stringAdapter.toJson(writer, value.flagMobile)
    writer.name("flag_mobile_flat")
    stringAdapter.toJson(writer, value.flagMobileFlat)
    writer.endObject()
  }

  /**
   * The capacity 65 covers the 60 characters appended below.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("MelteRioDataResponse.UserEarningsAlert").append(
            ')'
    )
    }
}
