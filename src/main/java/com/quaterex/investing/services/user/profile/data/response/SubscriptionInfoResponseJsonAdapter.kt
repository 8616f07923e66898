package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date
import com.quaterex.investing.services.subscription.model.SubscriptionStatus

/**
 * Converts SubscriptionInfoResponse to and from JSON, delegating each field to the adapter Moshi
 * supplies for its type, including the nested Plan. fromJson collects fields into nullable locals
 * while it scans the keys. It throws at once when a required key carries null. After the object
 * closes, it throws again if a required key never appeared. createdAt is the only field that
 * accepts null or absence. toJson writes all four keys in declaration order.
 */
public class SubscriptionInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionInfoResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "expired_at", "plan", "created_at")

  private val statusAdapter: JsonAdapter<SubscriptionStatus> =
      moshi.adapter(SubscriptionStatus::class.java, emptySet(), "status")

  private val expirationDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "expirationDate")

  private val planAdapter: JsonAdapter<SubscriptionInfoResponse.Plan> =
      moshi.adapter(SubscriptionInfoResponse.Plan::class.java, emptySet(), "plan")

  /**
   * The date format accepted here is decided by whichever Date adapter this Moshi instance
   * supplies.
   */
  private val createdAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  override fun fromJson(reader: JsonReader): SubscriptionInfoResponse {
    // Null here means the key has not been read yet; an explicit JSON null for status, expired_at
    // or plan throws inside the loop instead.
    var status: SubscriptionStatus? = null
    var expirationDate: String? = null
    var plan: SubscriptionInfoResponse.Plan? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // unexpectedNull reports both the Kotlin name and the JSON key; here both are status,
            // while for expirationDate the key is expired_at.
            status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
        }
        1 -> {
            expirationDate = expirationDateAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("expirationDate", "expired_at", reader)
        }
        2 -> {
            plan = planAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan", "plan", reader)
        }
        3 -> {
            // No null check: created_at may be JSON null or missing, and either leaves createdAt
            // null.
            createdAt = createdAtAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here via missingProperty. For example, an object
    // with status and plan but no expired_at throws for expirationDate.
    return SubscriptionInfoResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expired_at", reader),
        plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
        createdAt = createdAt,
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SubscriptionInfoResponse?) {
    if (`value` == null) {
      // Null is rejected here; wrapping this adapter with nullSafe() is what allows null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, `value`.status)
    writer.name("expired_at")
    expirationDateAdapter.toJson(writer, `value`.expirationDate)
    writer.name("plan")
    planAdapter.toJson(writer, `value`.plan)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, `value`.createdAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionInfoResponse").append(')') }
}
