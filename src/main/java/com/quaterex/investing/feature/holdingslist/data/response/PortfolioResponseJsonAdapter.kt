/*
 * Converts between JSON objects and PortfolioResponse using Moshi, mapping the wire keys in
 * nameOptions onto the constructor's properties. fromJson reads the object once. The index of each
 * key in nameOptions picks both the local that receives the value and the adapter that reads it.
 * The result is built only after endObject. toJson writes the same five keys back in a fixed
 * order. The delegate adapters come from the Moshi instance passed in, are made once, and serve
 * both directions.
 */
package com.quaterex.investing.feature.holdingslist.data.response

import app.menu.PortfolioType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfolioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is portfolio_id through 4 is
   * portfolioSums.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("portfolio_id",
      "portfolio_name", "portfolioType", "num_of_instruments", "portfolioSums")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<PortfolioType?> =
      moshi.adapter(PortfolioType::class.java, emptySet(), "type")

  private val sumsAdapter: JsonAdapter<List<PortfolioSumsResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PortfolioSumsResponse::class.java),
          emptySet(), "sums")

  override fun fromJson(reader: JsonReader): PortfolioResponse {
    var id: Long? = null
    var name: String? = null
    var type: PortfolioType? = null
    var instrumentsCount: String? = null
    var sums: List<PortfolioSumsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // An explicit JSON null for a required key fails here at once, while an absent key fails
        // later in the constructor call.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "portfolio_id",
            reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "portfolio_name", reader)
        // type and sums are nullable, so a JSON null or a missing key just leaves them null.
        2 -> type = typeAdapter.fromJson(reader)
        // num_of_instruments is held as text, so it reuses the same String adapter as
        // portfolio_name.
        3 -> instrumentsCount = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentsCount",
            "num_of_instruments", reader)
        4 -> sums = sumsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"portfolio_id":5,"portfolio_name":"A","num_of_instruments":"3"} yields id 5, name
    // "A", instrumentsCount "3" and null type and sums. Dropping portfolio_name from that input
    // throws missingProperty here.
    return PortfolioResponse(
        id = id ?: throw Util.missingProperty("id", "portfolio_id", reader),
        name = name ?: throw Util.missingProperty("name", "portfolio_name", reader),
        type = type,
        instrumentsCount = instrumentsCount ?: throw Util.missingProperty("instrumentsCount", "num_of_instruments", reader),
        sums = sums
    )
  }

  override fun toJson(writer: JsonWriter, value: PortfolioResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever order they were read in.
    writer.beginObject()
    writer.name("portfolio_id")
    idAdapter.toJson(writer, value.id)
    writer.name("portfolio_name")
    nameAdapter.toJson(writer, value.name)
    writer.name("portfolioType")
    typeAdapter.toJson(writer, value.type)
    writer.name("num_of_instruments")
    nameAdapter.toJson(writer, value.instrumentsCount)
    writer.name("portfolioSums")
    sumsAdapter.toJson(writer, value.sums)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PortfolioResponse)"
}
