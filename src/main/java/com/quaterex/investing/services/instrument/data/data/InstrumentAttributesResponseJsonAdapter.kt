/*
 * Reads and writes InstrumentAttributesResponse with Moshi. One mask bit records whether the
 * crypto key was seen, so an absent key yields the Kotlin default while a present key, even a null
 * one, is kept as read. The reflective defaults constructor is cached across calls.
 */
package com.quaterex.investing.services.instrument.data.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentAttributesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentAttributesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("crypto")

  /**
   * This adapter is declared over the boxed Boolean and its result is used without a null check,
   * so a JSON null is stored as null instead of being rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "crypto")

  @Volatile
  private var constructorRef: Constructor<InstrumentAttributesResponse>? = null

  override fun fromJson(reader: JsonReader): InstrumentAttributesResponse {
    var crypto: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          crypto = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared by reading crypto. So {"crypto":null} builds crypto =
    // null directly, while {} keeps the mask at -1 and goes through the defaults constructor,
    // giving crypto = false.
    return if (mask0 == 0xfffffffe.toInt()) {
      InstrumentAttributesResponse(
        crypto = crypto
      )
    } else {
      // The constructor's parameters are the Boolean, the mask and the marker; once found, it is
      // cached in constructorRef.
      val localConstructor: Constructor<InstrumentAttributesResponse> = this.constructorRef ?:
          InstrumentAttributesResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          crypto,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentAttributesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crypto")
    booleanAdapter.toJson(writer, value_.crypto)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InstrumentAttributesResponse").append(')') }
}
