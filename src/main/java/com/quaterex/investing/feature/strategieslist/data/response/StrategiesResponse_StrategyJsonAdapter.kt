/*
 * Converts a strategy object between JSON and StrategiesResponse.Strategy, mapping snake_case keys
 * such as flag_url and return_1_year onto the properties. fromJson reads the object key by key
 * into nullable locals and builds the Strategy only after the whole object is consumed, so all
 * eight keys must be present with non-null values. toJson writes the eight keys back in a fixed
 * order through the same three delegate adapters.
 */
package com.quaterex.investing.feature.strategieslist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StrategiesResponse_StrategyJsonAdapter(moshi: Moshi) : JsonAdapter<StrategiesResponse.Strategy>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson match on
   * it, so "volatility" yields 6. Adding or reordering a key means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flag_url", "id", "name",
      "description", "return_1_year", "return_5_year", "volatility", "previous_winners")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flag")

  /**
   * Delegate adapters are fetched from Moshi once, when this adapter is built, and reused on every
   * call. The double adapter serves both return fields, and the string adapter serves all five
   * text fields, including volatility.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "return1Year")

  /**
   * PreviousWinner is resolved through Moshi, so the list items are parsed by whatever adapter
   * that Moshi instance holds for PreviousWinner.
   */
  private val listOfPreviousWinnerAdapter:
      JsonAdapter<List<StrategiesResponse.PreviousWinner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StrategiesResponse.PreviousWinner::class.java),
      emptySet(), "previousWinners")

  override fun toString(): String = "GeneratedJsonAdapter(StrategiesResponse.Strategy)"

  override fun fromJson(reader: JsonReader): StrategiesResponse.Strategy {
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent, which the constructor call below turns into an error.
    var flag: String? = null
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var return1Year: Double? = null
    var return5Year: Double? = null
    var volatility: String? = null
    var previousWinners: List<StrategiesResponse.PreviousWinner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with unexpectedNull, instead of being reported
        // later as a missing property.
        0 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag_url",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        4 -> return1Year = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("return1Year", "return_1_year", reader)
        5 -> return5Year = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("return5Year", "return_5_year", reader)
        6 -> volatility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volatility",
            "volatility", reader)
        7 -> previousWinners = listOfPreviousWinnerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("previousWinners", "previous_winners", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until endObject, so an absent key is reported only after the whole object
    // has been read. The first absent key in this argument order, starting with flag, is the one
    // named in the error.
    return StrategiesResponse.Strategy(
        flag = flag ?: throw Util.missingProperty("flag", "flag_url", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        return1Year = return1Year ?: throw Util.missingProperty("return1Year", "return_1_year",
            reader),
        return5Year = return5Year ?: throw Util.missingProperty("return5Year", "return_5_year",
            reader),
        volatility = volatility ?: throw Util.missingProperty("volatility", "volatility", reader),
        previousWinners = previousWinners ?: throw Util.missingProperty("previousWinners",
            "previous_winners", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StrategiesResponse.Strategy?) {
    // Null is refused, so callers that must write null need to use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flag_url")
    stringAdapter.toJson(writer, value.flag)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("return_1_year")
    doubleAdapter.toJson(writer, value.return1Year)
    writer.name("return_5_year")
    doubleAdapter.toJson(writer, value.return5Year)
    writer.name("volatility")
    stringAdapter.toJson(writer, value.volatility)
    writer.name("previous_winners")
    listOfPreviousWinnerAdapter.toJson(writer, value.previousWinners)
    writer.endObject()
  }
}
