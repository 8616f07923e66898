/*
 * Converts between a JSON object with snake_case keys and InstrumentResponse.PairAttrResponse,
 * which has seven string fields and one long id. fromJson matches each key to an index in a fixed
 * option table and keeps each value in a nullable local. It builds the object only after the JSON
 * object is closed, so all eight keys must be present and non-null. toJson writes the same eight
 * keys in table order. The string and long adapters it uses come from the Moshi instance passed to
 * the constructor.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentResponse_PairAttrResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse.PairAttrResponse>() {
  /**
   * The order of names here sets the index selectName returns in fromJson, so reordering entries
   * without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_name", "pair_symbol", "instrument_type",
      "exchange_name", "currency_sym", "point_value_num", "point_value_cur", "pair_ID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The primitive long type is requested, and a null read through it is rejected in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): InstrumentResponse.PairAttrResponse {
    // Null here means the key has not been seen yet; if a key appears twice, the later value
    // overwrites the earlier one.
    var name: String? = null
    var symbol: String? = null
    var type: String? = null
    var exchangeName: String? = null
    var currencySign: String? = null
    var pointValue: String? = null
    var pointValueCurrency: String? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, such as "pair_name": null, fails at once with unexpectedNull,
        // which names both the Kotlin property and the JSON key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "pair_name",
            reader)
        1 -> symbol = stringAdapter.fromJson(reader) ?: throw unexpectedNull("symbol",
            "pair_symbol", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type",
            "instrument_type", reader)
        3 -> exchangeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("exchangeName",
            "exchange_name", reader)
        4 -> currencySign = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currencySign",
            "currency_sym", reader)
        5 -> pointValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pointValue",
            "point_value_num", reader)
        6 -> pointValueCurrency = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "pointValueCurrency", "point_value_cur", reader)
        7 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "pair_ID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext or selectName would
          // land on the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still null here was absent from the JSON and fails with missingProperty; the checks
    // run in argument order, so the first missing field in that order is reported.
    return InstrumentResponse.PairAttrResponse(
        name = name ?: throw missingProperty("name", "pair_name", reader),
        symbol = symbol ?: throw missingProperty("symbol", "pair_symbol", reader),
        type = type ?: throw missingProperty("type", "instrument_type", reader),
        exchangeName = exchangeName ?: throw missingProperty("exchangeName", "exchange_name",
            reader),
        currencySign = currencySign ?: throw missingProperty("currencySign", "currency_sym",
            reader),
        pointValue = pointValue ?: throw missingProperty("pointValue", "point_value_num", reader),
        pointValueCurrency = pointValueCurrency ?: throw missingProperty("pointValueCurrency",
            "point_value_cur", reader),
        id = id ?: throw missingProperty("id", "pair_ID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentResponse.PairAttrResponse?) {
    // A null value is rejected instead of being written as JSON null; callers must wrap the
    // adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("pair_symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("instrument_type")
    stringAdapter.toJson(writer, value.type)
    writer.name("exchange_name")
    stringAdapter.toJson(writer, value.exchangeName)
    writer.name("currency_sym")
    stringAdapter.toJson(writer, value.currencySign)
    writer.name("point_value_num")
    stringAdapter.toJson(writer, value.pointValue)
    writer.name("point_value_cur")
    stringAdapter.toJson(writer, value.pointValueCurrency)
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("InstrumentResponse.PairAttrResponse").append(')')
  }
}
