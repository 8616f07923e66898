/*
 * Converts between JSON objects and ExchangeResponse values with Moshi's streaming reader and
 * writer. fromJson reads keys in any order into local variables and fails on a null or missing
 * required value. It also records in a bit mask which optional keys appeared, and that mask
 * decides whether the plain constructor or Kotlin's defaults constructor builds the result. toJson
 * writes all eight properties under their JSON names, and the only state kept between calls is the
 * cached reflective constructor.
 */
package com.quaterex.investing.services.instrument.data.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExchangeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExchangeResponse>() {
  /**
   * The order of this list fixes the indices selectName returns below, from 0 for id to 7 for
   * market_link, so reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "country_id", "crypto",
      "time_zone", "short_name", "long_name", "country", "market_link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "crypto")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeZone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortName")

  @Volatile
  private var constructorRef: Constructor<ExchangeResponse>? = null

  override fun fromJson(reader: JsonReader): ExchangeResponse {
    reader.beginObject()
    var id: Int? = null
    var countryId: Int? = null
    var crypto: Boolean? = null
    var timeZone: String? = null
    var shortName: String? = null
    var longName: String? = null
    var country: String? = null
    var marketLink: String? = null
    // All bits start set, and each optional key that is read clears its own bit. Bits 4 to 7 match
    // shortName, longName, country and marketLink, the fifth to eighth constructor parameters, so
    // a bit still set means that property falls back to its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key throws here at once, while a key that never appears is
        // caught only after the object ends, by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> countryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "country_id", reader)
        2 -> crypto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crypto", "crypto",
            reader)
        3 -> timeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone",
            "time_zone", reader)
        4 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // given rather than defaulted.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          longName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          marketLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // This equals 0xffffff0f only when all four optional keys appeared, so no defaults are needed.
    // For example, reading only short_name and country leaves 0xffffffaf, which takes the else
    // branch.
    if (mask0 == 0xffffff0f.toInt()) {
      return ExchangeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
        crypto = crypto ?: throw Util.missingProperty("crypto", "crypto", reader),
        timeZone = timeZone ?: throw Util.missingProperty("timeZone", "time_zone", reader),
        shortName = shortName,
        longName = longName,
        country = country,
        marketLink = marketLink
      )
    } else {
      // Kotlin's defaults constructor takes the eight properties, then the int mask and a marker
      // argument, and substitutes the declared default for each parameter whose bit is still set.
      val localConstructor: Constructor<ExchangeResponse> = this.constructorRef ?:
          ExchangeResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required values are still checked here, and mask0 is passed unchanged; because every
      // default in ExchangeResponse is null, skipped optional fields end up null on either path.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
          crypto ?: throw Util.missingProperty("crypto", "crypto", reader),
          timeZone ?: throw Util.missingProperty("timeZone", "time_zone", reader),
          shortName,
          longName,
          country,
          marketLink,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExchangeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("country_id")
    intAdapter.toJson(writer, value_.countryId)
    writer.name("crypto")
    booleanAdapter.toJson(writer, value_.crypto)
    writer.name("time_zone")
    stringAdapter.toJson(writer, value_.timeZone)
    writer.name("short_name")
    nullableStringAdapter.toJson(writer, value_.shortName)
    writer.name("long_name")
    nullableStringAdapter.toJson(writer, value_.longName)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("market_link")
    nullableStringAdapter.toJson(writer, value_.marketLink)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExchangeResponse").append(')') }
}
