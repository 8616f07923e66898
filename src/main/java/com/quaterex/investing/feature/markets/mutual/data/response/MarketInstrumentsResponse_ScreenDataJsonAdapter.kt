package com.quaterex.investing.feature.markets.mutual.data.response

import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MarketInstrumentsResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarketInstrumentsResponse.ScreenData>() {
  /**
   * Index 0 is pairs_data and index 1 is lorlenia, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "lorlenia")

  private val instrumentDataListAdapter: JsonAdapter<List<InstrumentDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentDataResponse::class.java), emptySet(), "instrumentData")

  private val lorleNiaListAdapter: JsonAdapter<List<LorleNiaResponseMoshi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LorleNiaResponseMoshi::class.java), emptySet(), "lorleNia")

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins for either list.
   */
  public override fun fromJson(reader: JsonReader): MarketInstrumentsResponse.ScreenData {
    var instrumentData: List<InstrumentDataResponse>? = null
    var lorleNia: List<LorleNiaResponseMoshi>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> instrumentData = instrumentDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentData",
            "pairs_data", reader)
        // Unlike pairs_data, a null here is kept rather than rejected. An absent lorlenia also
        // leaves lorleNia null, so the key is optional in both senses.
        1 -> lorleNia = lorleNiaListAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return MarketInstrumentsResponse.ScreenData(
      instrumentData = instrumentData ?: throw Util.missingProperty("instrumentData", "pairs_data", reader),
      lorleNia = lorleNia,
      )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketInstrumentsResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    instrumentDataListAdapter.toJson(writer, value_.instrumentData)
    // The name is written before the value, so the writer's null handling decides whether a null
    // lorlenia appears in the output.
    writer.name("lorlenia")
    lorleNiaListAdapter.toJson(writer, value_.lorleNia)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MarketInstrumentsResponse.ScreenData").append(')')
    }
}
