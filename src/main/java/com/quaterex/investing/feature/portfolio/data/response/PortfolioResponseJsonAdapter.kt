/*
 * Converts one portfolio JSON object to and from a PortfolioResponse by mapping six wire keys onto
 * the constructor properties. fromJson reads keys in any order into nullable locals and builds the
 * object only after the closing brace, so a required key that is absent is reported only once the
 * whole object has been read. toJson always writes all six keys in a fixed order. All child
 * adapters are fetched once from the Moshi instance at construction, and both directions reuse
 * them.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.portfolio.section.PortfolioSection

public class PortfolioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioResponse>() {
  /**
   * The position of each key here is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a key in the middle would shift every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio_id", "portfolio_name",
      "portfolioType", "num_of_instruments", "pairs_data", "portfolioSums")

  /**
   * The third argument is the property name Moshi puts in its error messages, not a JSON key.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<PortfolioSection> = moshi.adapter(PortfolioSection::class.java,
      emptySet(), "type")

  private val instrumentsAdapter: JsonAdapter<List<InstrumentResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse::class.java),
      emptySet(), "instruments")

  private val sumsAdapter: JsonAdapter<List<PortfolioSumsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PortfolioSumsResponse::class.java),
      emptySet(), "sums")

  /**
   * The capacity 39 is the length of the result: 21 characters for the prefix, 17 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PortfolioResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PortfolioResponse {
    var id: Long? = null
    var name: String? = null
    var type: PortfolioSection? = null
    var symbols: String? = null
    var instruments: List<InstrumentResponse>? = null
    var sums: List<PortfolioSumsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw
            unexpectedNull("id", "portfolio_id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw
            unexpectedNull("name", "portfolio_name", reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw
            unexpectedNull("type", "portfolioType", reader)
        // num_of_instruments is decoded with the String adapter, so the wire value must be a JSON
        // string even though the key names a count.
        3 -> symbols = nameAdapter.fromJson(reader) ?: throw
            unexpectedNull("symbols", "num_of_instruments", reader)
        4 -> instruments = instrumentsAdapter.fromJson(reader) ?: throw
            unexpectedNull("instruments", "pairs_data", reader)
        // Unlike the other keys, portfolioSums accepts an explicit JSON null and may be absent
        // entirely, in which case sums stays null.
        5 -> sums = sumsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was present but null has already thrown unexpectedNull inside the loop, so only
    // keys never seen reach missingProperty here.
    return PortfolioResponse(
        id = id ?: throw missingProperty("id", "portfolio_id", reader),
        name = name ?: throw missingProperty("name", "portfolio_name", reader),
        type = type ?: throw missingProperty("type", "portfolioType", reader),
        symbols = symbols ?: throw missingProperty("symbols", "num_of_instruments", reader),
        instruments = instruments ?: throw missingProperty("instruments", "pairs_data", reader),
        sums = sums
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PortfolioResponse?) {
    if (value_ == null) {
      // Callers who need to write a null PortfolioResponse must wrap this adapter with nullSafe,
      // which handles null before this method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("portfolio_name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("portfolioType")
    typeAdapter.toJson(writer, value_.type)
    writer.name("num_of_instruments")
    nameAdapter.toJson(writer, value_.symbols)
    writer.name("pairs_data")
    instrumentsAdapter.toJson(writer, value_.instruments)
    writer.name("portfolioSums")
    sumsAdapter.toJson(writer, value_.sums)
    writer.endObject()
  }
}
