/*
 * Converts DeleteAccountRequest to and from JSON with Moshi, mapping user_password, reason and
 * reason_description onto its three properties. fromJson tracks in a bit mask which keys it read.
 * If all three keys were read, it calls the plain constructor. Otherwise it uses the Kotlin
 * default-arguments constructor, so absent properties take their declared defaults. toJson always
 * writes all three keys in a fixed order.
 */
package com.quaterex.investing.feature.settings.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("ktlint:standard:trailing-comma-on-call-site")
class DeleteAccountRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteAccountRequest>() {
  /**
   * The order fixes the indexes that selectName returns: 0 is password, 1 is reason and 2 is
   * reasonDescription, and the when branches and mask bits depend on it.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "user_password",
      "reason",
      "reason_description",
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "password",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "reason",
    )

  /**
   * The constructor is looked up once and then reused; if two threads race, both only repeat the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeleteAccountRequest>? = null

  override fun fromJson(reader: JsonReader): DeleteAccountRequest {
    var password: String? = null
    var reason: String? = null
    var reasonDescription: String? = null
    // All bits set means every property still needs its default; each branch clears its own bit
    // (1, 2 or 4), so an explicit JSON null for user_password still counts as supplied.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          // An explicit JSON null fails here instead of falling back to the empty-string default.
          reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          reasonDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonDescription", "reason_description", reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared, meaning all three keys were read, which
    // makes the !! below hold.
    if (mask == 0xfffffff8.toInt()) {
      return DeleteAccountRequest(
        password = password,
        reason = reason!!,
        reasonDescription = reasonDescription!!,
      )
    } else {
      // Example: if only reason is present, mask is 0xfffffffd, and the still-set bits 0 and 2
      // make this constructor use the defaults for password and reasonDescription.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeleteAccountRequest> =
        this.constructorRef ?: DeleteAccountRequest::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java,
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        password,
        reason,
        reasonDescription,
        mask,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: DeleteAccountRequest?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user_password")
    nullableStringAdapter.toJson(
      writer,
      value_.password,
    )
    writer.name("reason")
    stringAdapter.toJson(
      writer,
      value_.reason,
    )
    writer.name("reason_description")
    stringAdapter.toJson(
      writer,
      value_.reasonDescription,
    )
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountRequest)"
}
