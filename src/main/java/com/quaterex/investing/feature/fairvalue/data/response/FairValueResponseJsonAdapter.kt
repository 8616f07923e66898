/*
 * Converts FairValueResponse to and from JSON by walking Moshi's JsonReader and JsonWriter token
 * by token. The constructor gets one nested adapter per property type from the Moshi instance, and
 * every later call reuses those adapters. fromJson collects values into nullable locals in
 * whatever order the keys arrive, then builds the object after the closing brace so it can name
 * any absent key. toJson writes all eleven keys in a fixed order, using the names fromJson
 * matches.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import app.fairvalue.model.FairValueLabel as ValuationLabel
import app.fairvalue.model.FairValueUncertainty as UncertaintyLevel

class FairValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueResponse>() {

  /**
   * selectName returns a key's position in this list, so this order fixes the indices 0 to 10 in
   * fromJson's when; reordering one without the other misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "upside",
    "uncertainty",
    "label",
    "symbol",
    "currency",
    "price",
    "market_data",
    "analyst_target",
    "fair_value_models_aggregate",
    "fair_value_models",
    "pair_id",
  )

  /**
   * Looked up with the primitive double class rather than boxed Double; the last argument only
   * labels the field if Moshi cannot supply an adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "upside")
  private val uncertaintyAdapter: JsonAdapter<UncertaintyLevel> =
    moshi.adapter(UncertaintyLevel::class.java, emptySet(), "uncertainty")
  private val labelAdapter: JsonAdapter<ValuationLabel> =
    moshi.adapter(ValuationLabel::class.java, emptySet(), "label")
  /**
   * Shared by symbol and currency because both are String; the field name given is just the first
   * use.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "symbol")
  private val priceAdapter: JsonAdapter<FairValueRangeResponse> =
    moshi.adapter(FairValueRangeResponse::class.java, emptySet(), "price")
  private val marketDataAdapter: JsonAdapter<FairValueMarketDataResponse> =
    moshi.adapter(FairValueMarketDataResponse::class.java, emptySet(), "marketData")
  private val analystTargetAdapter: JsonAdapter<FairValueAnalystTargetResponse> =
    moshi.adapter(FairValueAnalystTargetResponse::class.java, emptySet(), "analystTarget")
  private val modelsAggregateAdapter: JsonAdapter<FairValueModelsAggregateResponse> =
    moshi.adapter(FairValueModelsAggregateResponse::class.java, emptySet(), "modelsAggregate")
  /**
   * Types.newParameterizedType builds the List<FairValueModelResponse> type, so Moshi returns a
   * list adapter that decodes each element with that element type's adapter.
   */
  private val modelsAdapter: JsonAdapter<List<FairValueModelResponse>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, FairValueModelResponse::class.java),
      emptySet(),
      "models",
    )
  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pairId")

  /**
   * Expects the reader to be at an object start; a key that appears twice keeps its last value,
   * since each branch just reassigns its local.
   */
  override fun fromJson(reader: JsonReader): FairValueResponse {
    reader.beginObject()

    var upside: Double? = null
    var uncertainty: UncertaintyLevel? = null
    var label: ValuationLabel? = null
    var symbol: String? = null
    var currency: String? = null
    var price: FairValueRangeResponse? = null
    var marketData: FairValueMarketDataResponse? = null
    var analystTarget: FairValueAnalystTargetResponse? = null
    var modelsAggregate: FairValueModelsAggregateResponse? = null
    var models: List<FairValueModelResponse>? = null
    var pairId: Long? = null

    while (reader.hasNext()) {
      // For -1, selectName has not consumed the unmatched name, which is why skipName must run
      // before skipValue.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any known key throws a JsonDataException from unexpectedNull, naming
        // both the Kotlin property and the JSON key.
        0 -> upside = doubleAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("upside", "upside", reader)
        1 -> uncertainty = uncertaintyAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("uncertainty", "uncertainty", reader)
        2 -> label = labelAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("label", "label", reader)
        3 -> symbol = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("symbol", "symbol", reader)
        4 -> currency = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("currency", "currency", reader)
        5 -> price = priceAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("price", "price", reader)
        6 -> marketData = marketDataAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("marketData", "market_data", reader)
        7 -> analystTarget = analystTargetAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("analystTarget", "analyst_target", reader)
        8 -> modelsAggregate = modelsAggregateAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("modelsAggregate", "fair_value_models_aggregate", reader)
        9 -> models = modelsAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("models", "fair_value_models", reader)
        10 -> pairId = longAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("pairId", "pair_id", reader)
      }
    }

    // Absent keys are detected only once the object is closed; unknown keys were already skipped,
    // so extra fields never cause a failure.
    reader.endObject()

    // Arguments are checked top to bottom, so the first missing key in this order is the one
    // reported: with symbol and pair_id both absent, the error names symbol.
    return FairValueResponse(
      upside = upside ?: throw Util.missingProperty("upside", "upside", reader),
      uncertainty = uncertainty ?: throw Util.missingProperty("uncertainty", "uncertainty", reader),
      label = label ?: throw Util.missingProperty("label", "label", reader),
      symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      price = price ?: throw Util.missingProperty("price", "price", reader),
      marketData = marketData ?: throw Util.missingProperty("marketData", "market_data", reader),
      analystTarget = analystTarget ?: throw Util.missingProperty("analystTarget", "analyst_target", reader),
      modelsAggregate = modelsAggregate ?: throw Util.missingProperty(
        "modelsAggregate",
        "fair_value_models_aggregate",
        reader
      ),
      models = models ?: throw Util.missingProperty("models", "fair_value_models", reader),
      pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need null output must
   * use nullSafe() on this adapter.
   */
  override fun toJson(writer: JsonWriter, value: FairValueResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, with no skipping, under the same snake_case names
    // that the options list matches.
    writer.beginObject()
    writer.name("upside")
    doubleAdapter.toJson(writer, value.upside)
    writer.name("uncertainty")
    uncertaintyAdapter.toJson(writer, value.uncertainty)
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("market_data")
    marketDataAdapter.toJson(writer, value.marketData)
    writer.name("analyst_target")
    analystTargetAdapter.toJson(writer, value.analystTarget)
    writer.name("fair_value_models_aggregate")
    modelsAggregateAdapter.toJson(writer, value.modelsAggregate)
    writer.name("fair_value_models")
    modelsAdapter.toJson(writer, value.models)
    writer.name("pair_id")
    longAdapter.toJson(writer, value.pairId)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length: 21 characters of prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("FairValueResponse").append(')')
  }
}
