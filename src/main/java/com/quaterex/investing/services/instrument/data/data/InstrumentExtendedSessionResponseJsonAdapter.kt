/*
 * Maps InstrumentExtendedSessionResponse to and from JSON, handing each nested premarket and
 * aftermarket object to Moshi's adapter for InstrumentExtendedValuesResponse. Parsing collects
 * fields in any key order, then checks the required period type. It picks the direct constructor
 * or the defaults constructor from a mask of which optional keys appeared. Writing emits all three
 * keys.
 */
package com.quaterex.investing.services.instrument.data.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentExtendedSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentExtendedSessionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("extended_period_type", "premarket",
      "aftermarket")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "extendedPeriodType")

  /**
   * One adapter instance is shared by premarket and aftermarket because both have the same type.
   */
  private val extendedValuesAdapter: JsonAdapter<InstrumentExtendedValuesResponse?> =
      moshi.adapter(InstrumentExtendedValuesResponse::class.java, emptySet(), "premarket")

  @Volatile
  private var constructorRef: Constructor<InstrumentExtendedSessionResponse>? = null

  override fun fromJson(reader: JsonReader): InstrumentExtendedSessionResponse {
    var extendedPeriodType: String? = null
    var premarket: InstrumentExtendedValuesResponse? = null
    var aftermarket: InstrumentExtendedValuesResponse? = null
    // Bits 1 and 2 stand for premarket and aftermarket, the second and third constructor
    // parameters; bit 0, for the required period type, is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null period type fails at once; an absent one fails only after endObject, in the
        // missingProperty checks.
        0 -> extendedPeriodType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("extendedPeriodType", "extended_period_type", reader)
        1 -> {
          premarket = extendedValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          aftermarket = extendedValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both optional keys were present. With only
    // premarket given, the mask is 0xfffffffd and the defaults constructor sets aftermarket to
    // null.
    if (mask0 == 0xfffffff9.toInt()) {
      return InstrumentExtendedSessionResponse(
        extendedPeriodType = extendedPeriodType ?: throw
            Util.missingProperty("extendedPeriodType", "extended_period_type", reader),
        premarket = premarket,
        aftermarket = aftermarket
      )
    } else {
      // The constructor is looked up once using the three property types plus the int mask and the
      // marker, then cached for later calls.
      val localConstructor: Constructor<InstrumentExtendedSessionResponse> =
          this.constructorRef ?:
          InstrumentExtendedSessionResponse::class.java.getDeclaredConstructor(String::class.java,
          InstrumentExtendedValuesResponse::class.java,
          InstrumentExtendedValuesResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          extendedPeriodType ?: throw Util.missingProperty("extendedPeriodType",
              "extended_period_type", reader),
          premarket,
          aftermarket,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentExtendedSessionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extended_period_type")
    stringAdapter.toJson(writer, value_.extendedPeriodType)
    writer.name("premarket")
    extendedValuesAdapter.toJson(writer, value_.premarket)
    writer.name("aftermarket")
    extendedValuesAdapter.toJson(writer, value_.aftermarket)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InstrumentExtendedSessionResponse").append(')') }
}
