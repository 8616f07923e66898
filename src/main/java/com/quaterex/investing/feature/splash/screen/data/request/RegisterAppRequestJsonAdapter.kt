/*
 * Converts RegisterAppRequest to and from JSON with Moshi, and hands the nested device_info object
 * to its own adapter. In fromJson, unique_device_id, device_info and lang_iso_name are required,
 * and the three nullable ids are optional. Only v and gcm_registration_id are tracked in a bit
 * mask, because they are the only properties with defaults. The mask decides between the plain
 * constructor and the Kotlin default-arguments constructor. toJson writes all eight keys in
 * declaration order.
 */
package com.quaterex.investing.feature.splash.screen.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("ktlint:standard:trailing-comma-on-call-site")
class RegisterAppRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterAppRequest>() {
  /**
   * Indexes 0 to 7 match the when branches in declaration order; the mask bits 6 and 7 follow the
   * constructor parameter positions, so reordering this list breaks both.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "unique_device_id",
      "device_info",
      "lang_iso_name",
      "registration_source",
      "appsflyer_id",
      "google_advertising_id",
      "v",
      "gcm_registration_id",
    )

  /**
   * Shared by every non-null String property; the name argument is only the first property it
   * serves.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "deviceId",
    )

  private val deviceInfoRequestAdapter: JsonAdapter<RegisterAppRequest.DeviceInfoRequest> =
    moshi.adapter(
      RegisterAppRequest.DeviceInfoRequest::class.java,
      emptySet(),
      "deviceInfo",
    )

  /**
   * Shared by registrationSource, appsflyerId and googleAdvertisingId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "registrationSource",
    )

  @Volatile
  private var constructorRef: Constructor<RegisterAppRequest>? = null

  override fun fromJson(reader: JsonReader): RegisterAppRequest {
    var deviceId: String? = null
    var deviceInfo: RegisterAppRequest.DeviceInfoRequest? = null
    var langIsoName: String? = null
    var registrationSource: String? = null
    var appsflyerId: String? = null
    var googleAdvertisingId: String? = null
    var version: String? = null
    var gcmRegistrationId: String? = null
    // Mask bits follow constructor parameter positions; only bit 6 (v) and bit 7
    // (gcmRegistrationId) are ever cleared, and the other bits stay set whatever is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values; a repeated known key simply
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull; an absent
          // key is reported after the loop by missingProperty.
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "unique_device_id", reader)
        }
        1 -> {
          deviceInfo = deviceInfoRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
        }
        2 -> {
          langIsoName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("langIsoName", "lang_iso_name", reader)
        }
        3 -> {
          // These fields are nullable and have no default, so both null and absence leave them
          // null, and no mask bit changes.
          registrationSource = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          appsflyerId = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          googleAdvertisingId = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("v", "v", reader)
          // 0xffffffbf clears bit 6 (0x40), marking v as supplied.
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          gcmRegistrationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gcmRegistrationId", "gcm_registration_id", reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f has bits 6 and 7 cleared, so both defaulted values were read as non-null and the
    // plain constructor is enough.
    if (mask == 0xffffff3f.toInt()) {
      return RegisterAppRequest(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "unique_device_id", reader),
        deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "device_info", reader),
        langIsoName = langIsoName ?: throw Util.missingProperty("langIsoName", "lang_iso_name", reader),
        registrationSource = registrationSource,
        appsflyerId = appsflyerId,
        googleAdvertisingId = googleAdvertisingId,
        v = version!!,
        gcmRegistrationId = gcmRegistrationId!!,
      )
    } else {
      // Example: JSON that has v but no gcm_registration_id leaves the mask at 0xffffff7f; bit 7
      // is still set, so this constructor ignores the null passed in and uses the declared
      // default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterAppRequest> =
        this.constructorRef ?: RegisterAppRequest::class.java.getDeclaredConstructor(
          String::class.java,
          RegisterAppRequest.DeviceInfoRequest::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java,
        ).also { this.constructorRef = it }
      // Required fields are still checked here, so a missing one throws before newInstance runs.
      return localConstructor.newInstance(
        deviceId ?: throw Util.missingProperty("deviceId", "unique_device_id", reader),
        deviceInfo ?: throw Util.missingProperty("deviceInfo", "device_info", reader),
        langIsoName ?: throw Util.missingProperty("langIsoName", "lang_iso_name", reader),
        registrationSource,
        appsflyerId,
        googleAdvertisingId,
        version,
        gcmRegistrationId,
        mask,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: RegisterAppRequest?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("unique_device_id")
    stringAdapter.toJson(
      writer,
      value.deviceId,
    )
    writer.name("device_info")
    deviceInfoRequestAdapter.toJson(
      writer,
      value.deviceInfo,
    )
    writer.name("lang_iso_name")
    stringAdapter.toJson(
      writer,
      value.langIsoName,
    )
    writer.name("registration_source")
    nullableStringAdapter.toJson(
      writer,
      value.registrationSource,
    )
    writer.name("appsflyer_id")
    nullableStringAdapter.toJson(
      writer,
      value.appsflyerId,
    )
    writer.name("google_advertising_id")
    nullableStringAdapter.toJson(
      writer,
      value.googleAdvertisingId,
    )
    writer.name("v")
    // v and gcm_registration_id are always written, even when they still hold their defaults.
    stringAdapter.toJson(
      writer,
      value.v,
    )
    writer.name("gcm_registration_id")
    stringAdapter.toJson(
      writer,
      value.gcmRegistrationId,
    )
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterAppRequest)"
}
