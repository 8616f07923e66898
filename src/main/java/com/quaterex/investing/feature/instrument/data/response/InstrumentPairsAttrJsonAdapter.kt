/*
 * Parses and writes InstrumentPairsAttr by mapping ten JSON keys to constructor parameters through
 * a small set of Moshi adapters, one for each distinct property type. fromJson collects each value
 * into a local nullable variable and builds the object only after the whole JSON object is read,
 * so the required properties are checked once at the end. toJson writes the same ten keys in
 * declaration order.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentPairsAttrJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentPairsAttr>() {
  /**
   * Each key's position here is the index that selectName returns, so this order must match the
   * when branches in fromJson; for example, decimal_precision is at index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "currency_in",
      "exchange_flag", "pair_innerpage_header_subtext", "pair_name", "pair_symbol",
      "decimal_precision", "siblings_dropdown_menu", "related_index_exists", "earning_alert")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "pairId")

  /**
   * This one instance serves currencyIn, headerSubtext and earningAlert, and stringAdapter below
   * serves the three required strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyIn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "exchangeFlag")

  /**
   * A JSON number that cannot be represented as an Int, such as 2.5, makes reading fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "decimalPrecision")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "siblingsDropdownMenu")

  /**
   * javaObjectType asks for a boxed Boolean rather than a primitive boolean, which lets a JSON
   * null map to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "relatedIndexExists")

  /**
   * 41 is the exact length of GeneratedJsonAdapter(InstrumentPairsAttr), which is 21 + 19 + 1
   * characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InstrumentPairsAttr").append(')') }

  public override fun fromJson(reader: JsonReader): InstrumentPairsAttr {
      // Every local starts as null, so after the loop a null means the key was never seen.
      var pairId: Long? = null
      var currencyIn: String? = null
      var exchangeFlag: String? = null
      var headerSubtext: String? = null
      var pairName: String? = null
      var pairSymbol: String? = null
      var decimalPrecision: Int? = null
      var siblingsDropdownMenu: List<String>? = null
      var relatedIndexExists: Boolean? = null
      var earningAlert: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A required key holding JSON null fails here at once, before the rest of the object
              // is read. A repeated key overwrites the earlier value.
              0 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId",
                  "pair_ID", reader)
              // Nullable properties accept JSON null, so an absent key and a null value both end
              // up as null.
              1 -> currencyIn = nullableStringAdapter.fromJson(reader)
              2 -> exchangeFlag = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("exchangeFlag", "exchange_flag", reader)
              3 -> headerSubtext = nullableStringAdapter.fromJson(reader)
              4 -> pairName = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("pairName", "pair_name", reader)
              5 -> pairSymbol = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("pairSymbol", "pair_symbol", reader)
              6 -> decimalPrecision = intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("decimalPrecision", "decimal_precision", reader)
              7 -> siblingsDropdownMenu = nullableListOfStringAdapter.fromJson(reader)
              8 -> relatedIndexExists = nullableBooleanAdapter.fromJson(reader)
              9 -> earningAlert = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Required properties that never appeared throw here, checked in constructor argument order.
      // So if both pair_ID and pair_name are missing, the error names pairId.
      return InstrumentPairsAttr(
          pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
          currencyIn = currencyIn,
          exchangeFlag = exchangeFlag ?: throw Util.missingProperty("exchangeFlag", "exchange_flag",
              reader),
          headerSubtext = headerSubtext,
          pairName = pairName ?: throw Util.missingProperty("pairName", "pair_name", reader),
          pairSymbol = pairSymbol ?: throw Util.missingProperty("pairSymbol", "pair_symbol", reader),
          decimalPrecision = decimalPrecision ?: throw Util.missingProperty("decimalPrecision",
              "decimal_precision", reader),
          siblingsDropdownMenu = siblingsDropdownMenu,
          relatedIndexExists = relatedIndexExists,
          earningAlert = earningAlert
      )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentPairsAttr?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // fromJson matches keys by name in any order, so this write order is not needed for reading
      // the output back.
      writer.beginObject()
      writer.name("pair_ID")
      longAdapter.toJson(writer, value_.pairId)
      writer.name("currency_in")
      // With Moshi's default writer settings, a null value also drops the currency_in name, so
      // nullable keys can be missing from the written JSON.
      nullableStringAdapter.toJson(writer, value_.currencyIn)
      writer.name("exchange_flag")
      stringAdapter.toJson(writer, value_.exchangeFlag)
      writer.name("pair_innerpage_header_subtext")
      nullableStringAdapter.toJson(writer, value_.headerSubtext)
      writer.name("pair_name")
      stringAdapter.toJson(writer, value_.pairName)
      writer.name("pair_symbol")
      stringAdapter.toJson(writer, value_.pairSymbol)
      writer.name("decimal_precision")
      intAdapter.toJson(writer, value_.decimalPrecision)
      writer.name("siblings_dropdown_menu")
      nullableListOfStringAdapter.toJson(writer, value_.siblingsDropdownMenu)
      writer.name("related_index_exists")
      nullableBooleanAdapter.toJson(writer, value_.relatedIndexExists)
      writer.name("earning_alert")
      nullableStringAdapter.toJson(writer, value_.earningAlert)
      writer.endObject()
  }
}
