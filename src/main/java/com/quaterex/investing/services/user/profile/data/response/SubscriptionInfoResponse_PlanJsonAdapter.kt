/*
 * Converts SubscriptionInfoResponse.Plan to and from a JSON object with the keys billing_cycle and
 * store_code. fromJson reads each value into a nullable local, throwing if the value is JSON null.
 * After the object ends, it throws if either key was absent. Other keys are skipped. toJson writes
 * both keys in that order.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.StoreCode

public class SubscriptionInfoResponse_PlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionInfoResponse.Plan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billing_cycle", "store_code")

  /**
   * Uses the primitive int type; the elvis checks below still guard against a null result.
   */
  private val billingCycleAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "billingCycle")

  private val storeCodeAdapter: JsonAdapter<StoreCode> = moshi.adapter(StoreCode::class.java,
      emptySet(), "storeCode")

  override fun fromJson(reader: JsonReader): SubscriptionInfoResponse.Plan {
    // Boxed locals let absence be told apart from zero, so a billing_cycle of 0 is kept and not
    // treated as missing.
    var billingCycle: Int? = null
    var storeCode: StoreCode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            billingCycle = billingCycleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingCycle",
                "billing_cycle", reader)
        }
        1 -> {
            storeCode = storeCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode",
                "store_code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"billing_cycle": 12} with no store_code passes the loop but throws
    // missingProperty for storeCode here.
    return SubscriptionInfoResponse.Plan(
        billingCycle = billingCycle ?: throw Util.missingProperty("billingCycle", "billing_cycle",
            reader),
        storeCode = storeCode ?: throw Util.missingProperty("storeCode", "store_code", reader),
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SubscriptionInfoResponse.Plan?) {
    if (`value` == null) {
      // Null is rejected here; wrapping this adapter with nullSafe() is what allows null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_cycle")
    billingCycleAdapter.toJson(writer, `value`.billingCycle)
    writer.name("store_code")
    storeCodeAdapter.toJson(writer, `value`.storeCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SubscriptionInfoResponse.Plan").append(')') }
}
