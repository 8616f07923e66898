package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.internal.Util
import investing.portfolio2.PortfolioSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Converts PortfolioResponse to and from JSON with Moshi. fromJson reads the six known keys in any
 * order into local nullable holders, skips any other key, and checks the required ones only after
 * the object closes. Each field type is decoded by the adapter that Moshi resolves for it,
 * including PortfolioSection and the two list element types. toJson writes all six keys in one
 * fixed order.
 */
public class PortfolioResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioResponse>() {
  /**
   * The position of each name here is the number selectName returns, so it must match the branch
   * numbers 0 to 5 in fromJson; reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("portfolio_id", "portfolio_name", "portfolioType",
      "num_of_instruments", "pairs_data", "portfolioSums")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  /**
   * One adapter serves both name and symbols, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val typeAdapter: JsonAdapter<PortfolioSection> =
      moshi.adapter<PortfolioSection>(PortfolioSection::class.java, emptySet(), "type")

  private val instrumentsAdapter: JsonAdapter<List<InstrumentResponse>> =
      moshi.adapter<List<InstrumentResponse>>(Types.newParameterizedType(List::class.java,
      InstrumentResponse::class.java), emptySet(), "instruments")

  /**
   * Declared nullable, unlike the other adapters, because sums is the only optional field.
   */
  private val sumsAdapter: JsonAdapter<List<PortfolioSumsResponse>?> =
      moshi.adapter<List<PortfolioSumsResponse>?>(Types.newParameterizedType(List::class.java,
      PortfolioSumsResponse::class.java), emptySet(), "sums")

  public override fun fromJson(reader: JsonReader): PortfolioResponse {
    var id: Long? = null
    var name: String? = null
    var type: PortfolioSection? = null
    var symbols: String? = null
    var instruments: List<InstrumentResponse>? = null
    var sums: List<PortfolioSumsResponse>? = null
    reader.beginObject()
    // A key that appears twice is assigned twice, so the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "portfolio_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "portfolio_name",
            reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "portfolioType",
            reader)
        3 -> symbols = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbols",
            "num_of_instruments", reader)
        4 -> instruments = instrumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
            "pairs_data", reader)
        // No null check here, so a null portfolioSums is kept as null rather than raising an
        // error.
        5 -> sums = sumsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The five required fields are checked in this order, so the first missing one throws: with
    // portfolio_name and pairs_data both absent, the error names portfolio_name. A missing
    // portfolioSums simply leaves sums null.
    return PortfolioResponse(
        id = id ?: throw Util.missingProperty("id", "portfolio_id", reader),
        name = name ?: throw Util.missingProperty("name", "portfolio_name", reader),
        type = type ?: throw Util.missingProperty("type", "portfolioType", reader),
        symbols = symbols ?: throw Util.missingProperty("symbols", "num_of_instruments", reader),
        instruments = instruments ?: throw Util.missingProperty("instruments", "pairs_data", reader),
        sums = sums
    )
  }

  /**
   * Writes the keys in declaration order whatever their order in the parsed input, so a read
   * followed by a write does not keep the original key order.
   */
  public override fun toJson(writer: JsonWriter, value_: PortfolioResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("portfolio_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("portfolioType")
    typeAdapter.toJson(writer, value_.type)
    writer.name("num_of_instruments")
    stringAdapter.toJson(writer, value_.symbols)
    writer.name("pairs_data")
    instrumentsAdapter.toJson(writer, value_.instruments)
    writer.name("portfolioSums")
    sumsAdapter.toJson(writer, value_.sums)
    writer.endObject()
  }

  /**
   * 39 equals 21 characters of the prefix plus 17 of PortfolioResponse plus 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PortfolioResponse").append(')') }
}
