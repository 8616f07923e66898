/*
 * Reads and writes SelbeRelScreenData as a JSON object with a single required "contracts" array,
 * passing the list to a Moshi adapter for List<InstrumentContract> that is built once in the
 * constructor. fromJson walks the object's names, matches them against the prebuilt options table,
 * and throws JsonDataException when contracts is null or absent. toJson writes the same single
 * name back.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SelbeRelScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelbeRelScreenData>() {
  /**
   * The position of each name in this table is the index selectName returns, so it must stay
   * aligned with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contracts")

  private val contractsAdapter: JsonAdapter<List<InstrumentContract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentContract::class.java),
      emptySet(), "contracts")

  public override fun fromJson(reader: JsonReader): SelbeRelScreenData {
    var contracts: List<InstrumentContract>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If contracts appears twice, the later list wins because the variable is simply
        // reassigned.
        0 -> contracts = contractsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contracts", "contracts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelbeRelScreenData(
        contracts = contracts ?: throw Util.missingProperty("contracts", "contracts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SelbeRelScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contracts")
    contractsAdapter.toJson(writer, value.contracts)
    writer.endObject()
  }

  /**
   * 51 = 21 for "GeneratedJsonAdapter(" + 29 for "SelbeRelScreenData" + 1 for ")".
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SelbeRelScreenData").append(')') }
}
