/*
 * Converts AddAlertRequest to and from a JSON object whose keys are the @Json names. fromJson
 * collects each known key into a local, skips unknown keys, and then builds the object. If action
 * was present, it calls the constructor directly. Otherwise it calls, by reflection, a constructor
 * that takes a bitmask marking which parameters should fall back to their defaults. toJson writes
 * all eight keys in a fixed order, and every field goes through the one shared String adapter.
 */
package com.quaterex.investing.feature.createalert.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddAlertRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddAlertRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns and that the when branches
   * in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "pair_ID",
      "alert_trigger", "frequency", "threshold", "value", "pre_reminder_time", "email_alert")

  /**
   * One String adapter serves all eight properties, since each has the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  @Volatile
  private var constructorRef: Constructor<AddAlertRequest>? = null

  override fun fromJson(reader: JsonReader): AddAlertRequest {
    var action: String? = null
    var pairId: String? = null
    var alertTrigger: String? = null
    var frequency: String? = null
    var threshold: String? = null
    var value_: String? = null
    var preReminderTime: String? = null
    var emailAlert: String? = null
    // Every bit starts set, and bit 0 stands for action, the only parameter with a default;
    // reading action clears it, so -1 becomes 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with an explicit JSON null throws here, while a key that is
          // absent is only reported after the object ends.
          action = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("action", "action", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> pairId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pairId", "pair_ID", reader)
        2 -> alertTrigger = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
        3 -> frequency = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("frequency", "frequency", reader)
        4 -> threshold = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("threshold", "threshold", reader)
        5 -> value_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        6 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preReminderTime", "pre_reminder_time", reader)
        7 -> emailAlert = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emailAlert", "email_alert", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop the unknown key and its value, so the reader stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means action was read. Any other key that is still null throws missingProperty
    // here, naming both the Kotlin property and the JSON key.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddAlertRequest(
          action = action!!,
          pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
          alertTrigger = alertTrigger ?: throw Util.missingProperty("alertTrigger", "alert_trigger",
              reader),
          frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
          threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime",
              "pre_reminder_time", reader),
          emailAlert = emailAlert ?: throw Util.missingProperty("emailAlert", "email_alert", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the
      // primary constructor, for any parameter that has a default
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AddAlertRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Racing threads may each look the constructor up, but any of them stores an equivalent
          // reference, so the cache stays consistent.
          this.constructorRef = it
        }
      // When action is missing it is passed as null with bit 0 of mask0 set, and the constructor
      // then uses the default "add" instead.
      return localConstructor.newInstance(
          action,
          pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
          alertTrigger ?: throw Util.missingProperty("alertTrigger", "alert_trigger", reader),
          frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
          threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          preReminderTime ?: throw Util.missingProperty("preReminderTime", "pre_reminder_time",
              reader),
          emailAlert ?: throw Util.missingProperty("emailAlert", "email_alert", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Null is rejected outright; writing null needs the nullSafe() wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value_: AddAlertRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("pair_ID")
    stringAdapter.toJson(writer, value_.pairId)
    writer.name("alert_trigger")
    stringAdapter.toJson(writer, value_.alertTrigger)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("threshold")
    stringAdapter.toJson(writer, value_.threshold)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("pre_reminder_time")
    stringAdapter.toJson(writer, value_.preReminderTime)
    writer.name("email_alert")
    stringAdapter.toJson(writer, value_.emailAlert)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for "AddAlertRequest"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddAlertRequest").append(')') }
}
