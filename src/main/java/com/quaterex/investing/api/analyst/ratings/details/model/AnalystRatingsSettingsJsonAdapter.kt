/*
 * Converts AnalystRatingsSettings to and from JSON while keeping the class's default values.
 * Parsing records which of the five keys were present in an inverted bitmask and then picks a
 * path. When every key was seen, it calls the normal constructor. Otherwise it reflectively calls
 * the constructor Kotlin creates for default arguments, so missing properties get their declared
 * defaults. Writing passes the five keys in a fixed order.
 */
package com.quaterex.investing.api.analyst.ratings.details.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalystRatingsSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AnalystRatingsSettings>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("selectedMarketId", "actionFilter",
      "ratingFilters", "marketCapFilters", "upsideDownsideFilters")

  private val selectedMarketIdAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "selectedMarketId")

  private val actionFilterAdapter: JsonAdapter<ActionFilter> =
      moshi.adapter(ActionFilter::class.java, emptySet(), "actionFilter")

  private val ratingFiltersAdapter: JsonAdapter<List<RatingFilter>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, RatingFilter::class.java),
      emptySet(), "ratingFilters")

  private val marketCapFiltersAdapter: JsonAdapter<List<MarketCapFilter>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      MarketCapFilter::class.java), emptySet(), "marketCapFilters")

  private val upsideDownsideFiltersAdapter: JsonAdapter<List<UpsideDownsideFilter>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      UpsideDownsideFilter::class.java), emptySet(), "upsideDownsideFilters")

  @Volatile
  private var constructorRef: Constructor<AnalystRatingsSettings>? = null

  public override fun fromJson(reader: JsonReader): AnalystRatingsSettings {
    var selectedMarketId: Int? = null
    var actionFilter: ActionFilter? = null
    var ratingFilters: List<RatingFilter>? = null
    var marketCapFilters: List<MarketCapFilter>? = null
    var upsideDownsideFilters: List<UpsideDownsideFilter>? = null
    // All bits start set, and each key that is read clears its own bit (0x1 for selectedMarketId
    // through 0x10 for upsideDownsideFilters), so a bit still set means the property was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectedMarketId is nullable, so an explicit JSON null is accepted and still clears bit
        // 0x1, leaving the value null instead of defaulted.
        0 -> {
          selectedMarketId = selectedMarketIdAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0x1.inv()
        }
        1 -> {
          // The four non-null properties reject a JSON null outright rather than falling back to
          // their defaults; a bit is cleared only after a non-null value has been stored.
          actionFilter = actionFilterAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("actionFilter", "actionFilter", reader)
          // $mask is inverted
          mask = mask and 0x2.inv()
        }
        2 -> {
          ratingFilters = ratingFiltersAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ratingFilters", "ratingFilters", reader)
          // $mask is inverted
          mask = mask and 0x4.inv()
        }
        3 -> {
          marketCapFilters = marketCapFiltersAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("marketCapFilters", "marketCapFilters", reader)
          // $mask is inverted
          mask = mask and 0x8.inv()
        }
        4 -> {
          upsideDownsideFilters = upsideDownsideFiltersAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("upsideDownsideFilters", "upsideDownsideFilters", reader)
          // $mask is inverted
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, meaning all five keys were read; each non-null
    // local was then assigned, which is why the !! assertions below cannot fail.
    if (mask == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return AnalystRatingsSettings(
          selectedMarketId = selectedMarketId,
          actionFilter = actionFilter!!,
          ratingFilters = ratingFilters!!,
          marketCapFilters = marketCapFilters!!,
          upsideDownsideFilters = upsideDownsideFilters!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: AnalystRatingsSettings::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, ActionFilter::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The mask and a null marker follow the five values; for example, JSON holding only
    // actionFilter gives mask -1 and 0x2.inv() = -3, so bits 0x1, 0x4, 0x8 and 0x10 stay set and
    // those four properties take their defaults, while the nulls passed for them are ignored.
    return localConstructor.newInstance(
        selectedMarketId,
        actionFilter,
        ratingFilters,
        marketCapFilters,
        upsideDownsideFilters,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AnalystRatingsSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedMarketId")
    selectedMarketIdAdapter.toJson(writer, value_.selectedMarketId)
    writer.name("actionFilter")
    actionFilterAdapter.toJson(writer, value_.actionFilter)
    writer.name("ratingFilters")
    ratingFiltersAdapter.toJson(writer, value_.ratingFilters)
    writer.name("marketCapFilters")
    marketCapFiltersAdapter.toJson(writer, value_.marketCapFilters)
    writer.name("upsideDownsideFilters")
    upsideDownsideFiltersAdapter.toJson(writer, value_.upsideDownsideFilters)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AnalystRatingsSettings").append(')') }
}
