/*
 * Reads and writes SearchStocksRequest JSON while keeping the data class's default values.
 * fromJson records in a bit mask which defaultable keys were present. If all were present, it
 * calls the primary constructor directly; otherwise it calls, through reflection, a constructor
 * that takes that mask so the defaults fill in the rest. The reflected constructor is looked up
 * once and cached. toJson writes all nine keys in a fixed order.
 */
package com.quaterex.investing.feature.stock.screener.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchStocksRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchStocksRequest>() {  
  private val options: JsonReader.Options = JsonReader.Options.of("action", "country",  
      "exchange", "exchanges", "sectors", "industries", "equitytypes", "hist", "ordering")  
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,  
      emptySet(), "action")  
  
  /**
   * Serves the six optional filters, whose results are stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,  
      emptySet(), "exchange")  
  
  /**
   * Concurrent first calls may each look the constructor up; whichever is stored is reused
   * afterwards.
   */
  @Volatile  
  private var constructorRef: Constructor<SearchStocksRequest>? = null  
  
  override fun toString(): String = buildString(41) {  
      append("GeneratedJsonAdapter(").append("SearchStocksRequest")  
      append(')')  
  }  
  
  override fun fromJson(reader: JsonReader): SearchStocksRequest {  
    reader.beginObject()  
    var action: String? = null  
    var country: String? = null  
    var exchange: String? = null  
    var exchanges: String? = null  
    var sectors: String? = null  
    var industries: String? = null  
    var equityTypes: String? = null  
    var hist: String? = null  
    var ordering: String? = null  
    // Starts with all bits set; each defaultable key that appears clears its own bit (action bit
    // 0, exchange bit 2 through hist bit 7). Bits 1 and 8 belong to country and ordering, which
    // have no defaults, and are never cleared.
    var mask0 = -1  
    while (reader.hasNext()) {  
      when (reader.selectName(options)) {  
        0 -> {  
          action = stringAdapter.fromJson(reader)  
              ?: throw Util.unexpectedNull("action", "action", reader)  
          mask0 = mask0 and 0x00000001.inv()  
        }  
  
        1 -> country = stringAdapter.fromJson(reader)  
            ?: throw Util.unexpectedNull("country", "country", reader)  
        2 -> {  
          exchange = nullableStringAdapter.fromJson(reader)  
          // The bit is cleared even for an explicit JSON null, so null is passed on instead of the
          // default; here the default is also null.
          mask0 = mask0 and 0x00000004.inv()  
        }  
  
        3 -> {  
          exchanges = nullableStringAdapter.fromJson(reader)  
          mask0 = mask0 and 0x00000008.inv()  
        }  
  
        4 -> {  
          sectors = nullableStringAdapter.fromJson(reader)  
          mask0 = mask0 and 0x00000010.inv()  
        }  
  
        5 -> {  
          industries = nullableStringAdapter.fromJson(reader)  
          mask0 = mask0 and 0x00000020.inv()  
        }  
  
        6 -> {  
          equityTypes = nullableStringAdapter.fromJson(reader)  
          mask0 = mask0 and 0x00000040.inv()  
        }  
  
        7 -> {  
          hist = nullableStringAdapter.fromJson(reader)  
          mask0 = mask0 and 0x00000080.inv()  
        }  
  
        8 -> ordering = stringAdapter.fromJson(reader)  
            ?: throw Util.unexpectedNull("ordering", "ordering", reader)  
        -1 -> {  
          // Unknown name, skip it.  
          reader.skipName()  
          reader.skipValue()  
        }  
      }  
    }  
    reader.endObject()  
    // Clearing all seven defaultable bits removes 0xFD from -1, giving 0xffffff02, so no default
    // is needed. JSON with only country and ordering keeps mask0 at -1 and takes the reflective
    // path.
    if (mask0 == 0xffffff02.toInt()) {  
      return SearchStocksRequest(  
          action = action ?: throw Util.unexpectedNull("action", "action", reader),  
          country = country ?: throw Util.missingProperty("country", "country", reader),  
          exchange = exchange,  
          exchanges = exchanges,  
          sectors = sectors,  
          industries = industries,  
          equityTypes = equityTypes,  
          hist = hist,  
          ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader)  
      )  
    } else {  
      // That constructor takes the nine values, the mask and a marker; for each set bit the
      // declared default replaces the passed value, so an action passed as null still becomes
      // searchStocks.
      @Suppress("UNCHECKED_CAST")  
      val localConstructor: Constructor<SearchStocksRequest> = constructorRef ?:  
          SearchStocksRequest::class.java.getDeclaredConstructor(String::class.java,  
          String::class.java, String::class.java, String::class.java, String::class.java,  
          String::class.java, String::class.java, String::class.java, String::class.java,  
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {  
          constructorRef = it  
        }  
      return localConstructor.newInstance(  
          action,  
          country ?: throw Util.missingProperty("country", "country", reader),  
          exchange,  
          exchanges,  
          sectors,  
          industries,  
          equityTypes,  
          hist,  
          ordering ?: throw Util.missingProperty("ordering", "ordering", reader),  
          mask0,  
          /* DefaultConstructorMarker */ null  
      )  
    }  
  }  
  
  override fun toJson(writer: JsonWriter, value_: SearchStocksRequest?) {  
    if (value_ == null) {  
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")  
    }  
    // A null filter still goes through nullableStringAdapter; whether it is written as null or its
    // name dropped depends on the writer's serializeNulls setting.
    writer.beginObject()  
    writer.name("action")  
    stringAdapter.toJson(writer, value_.action)  
    writer.name("country")  
    stringAdapter.toJson(writer, value_.country)  
    writer.name("exchange")  
    nullableStringAdapter.toJson(writer, value_.exchange)  
    writer.name("exchanges")  
    nullableStringAdapter.toJson(writer, value_.exchanges)  
    writer.name("sectors")  
    nullableStringAdapter.toJson(writer, value_.sectors)  
    writer.name("industries")  
    nullableStringAdapter.toJson(writer, value_.industries)  
    writer.name("equitytypes")  
    nullableStringAdapter.toJson(writer, value_.equityTypes)  
    writer.name("hist")  
    nullableStringAdapter.toJson(writer, value_.hist)  
    writer.name("ordering")  
    stringAdapter.toJson(writer, value_.ordering)  
    writer.endObject()  
  }  
}
