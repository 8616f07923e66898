/*
 * Reads and writes InstrumentResponse as a JSON object through Moshi, covering ten keys. fromJson
 * stores each recognized key's value in a local variable, hands the nested price and
 * extended_session objects to their own adapters, and skips unknown keys. It builds the response
 * only after the closing brace. symbol and exchange_short_name are the only keys that may be null
 * or absent; for any other key, a missing entry or an explicit null ends in a JsonDataException.
 * toJson emits all ten keys in a fixed order.
 */
package com.quaterex.investing.feature.bottom.drawer.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
  /**
   * The index order here drives the when in fromJson: "price" is 7 and "extended_session" is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cfd", "type",
      "decimal_places", "short_name", "symbol", "exchange_short_name", "price", "open",
      "extended_session")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * booleanAdapter serves both cfd and open, just as stringAdapter below serves both type and
   * short_name.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDerived")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "decimalPrecision")

  /**
   * This is the same String lookup as stringAdapter, but fromJson does not null-check its results,
   * so a JSON null simply stays null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "symbol")

  /**
   * Nested objects go to adapters fetched once from the Moshi instance when this adapter is built.
   * Their own key rules apply inside price and extended_session.
   */
  private val priceAdapter: JsonAdapter<InstrumentResponse.Price> =
      moshi.adapter(InstrumentResponse.Price::class.java, emptySet(), "price")

  private val extendedSessionAdapter: JsonAdapter<InstrumentResponse.ExtendedSession> =
      moshi.adapter(InstrumentResponse.ExtendedSession::class.java, emptySet(), "extendedSession")

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentResponse)"

  /**
   * Example: {"id": 5, "symbol": null, "price": {...}, ...} leaves symbol null without error,
   * while "type": null throws through unexpectedNull. Repeated keys overwrite each other, so the
   * last value read is kept.
   */
  override fun fromJson(reader: JsonReader): InstrumentResponse {
    var id: Long? = null
    var isDerived: Boolean? = null
    var type: String? = null
    var decimalPrecision: Int? = null
    var name: String? = null
    var symbol: String? = null
    var exchangeName: String? = null
    var price: InstrumentResponse.Price? = null
    var isExchangeOpen: Boolean? = null
    var extendedSession: InstrumentResponse.ExtendedSession? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> isDerived = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDerived", "cfd",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        3 -> decimalPrecision = intAdapter.fromJson(reader) ?: throw unexpectedNull("decimalPrecision",
            "decimal_places", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "short_name",
            reader)
        // There is no null check here: an absent or null symbol or exchange_short_name reaches the
        // constructor as null.
        5 -> symbol = nullableStringAdapter.fromJson(reader)
        6 -> exchangeName = nullableStringAdapter.fromJson(reader)
        7 -> price = priceAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        8 -> isExchangeOpen = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isExchangeOpen",
            "open", reader)
        9 -> extendedSession = extendedSessionAdapter.fromJson(reader) ?: throw unexpectedNull("extendedSession",
            "extended_session", reader)
        -1 -> {
          // An unknown key (selectName returns -1) is skipped together with its whole value, so
          // extra fields do not break decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked here in argument order, after the whole object has been
    // consumed. The first absent one is reported, so with both missing, id is named before cfd.
    return InstrumentResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        isDerived = isDerived ?: throw missingProperty("isDerived", "cfd", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        decimalPrecision = decimalPrecision ?: throw missingProperty("decimalPrecision",
            "decimal_places", reader),
        name = name ?: throw missingProperty("name", "short_name", reader),
        symbol = symbol,
        exchangeName = exchangeName,
        price = price ?: throw missingProperty("price", "price", reader),
        isExchangeOpen = isExchangeOpen ?: throw missingProperty("isExchangeOpen", "open", reader),
        extendedSession = extendedSession ?: throw missingProperty("extendedSession",
            "extended_session", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
    // A null InstrumentResponse is refused; wrap this adapter with nullSafe() to write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("cfd")
    booleanAdapter.toJson(writer, value.isDerived)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("decimal_places")
    intAdapter.toJson(writer, value.decimalPrecision)
    writer.name("short_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("symbol")
    // A null symbol is passed to the writer as null; whether the key then appears depends on the
    // JsonWriter's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.symbol)
    writer.name("exchange_short_name")
    nullableStringAdapter.toJson(writer, value.exchangeName)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("open")
    booleanAdapter.toJson(writer, value.isExchangeOpen)
    writer.name("extended_session")
    extendedSessionAdapter.toJson(writer, value.extendedSession)
    writer.endObject()
  }
}
