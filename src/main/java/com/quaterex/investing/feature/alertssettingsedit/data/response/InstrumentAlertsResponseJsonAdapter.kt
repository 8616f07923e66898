package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data
import unnamed.Helpers
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Types
import unnamed.Util

class InstrumentAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentAlertsResponse>() {

  /**
   * Case numbers in fromJson follow this order: 0 is data and 1 is error, so reordering the names
   * means changing the cases too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<List<Data>> =
    moshi.adapter<List<Data>>(Types.C(List::class.java, InstrumentAlertsResponse.Data::class.java), emptySet(), "data")

  private val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter<ErrorResponse?>(ErrorResponse::class.java, emptySet(), "error")

  override fun toString(): String = Helpers.buildString(46, "GeneratedJsonAdapter(InstrumentAlertsResponse)")

  override fun fromJson(reader: JsonReader): InstrumentAlertsResponse? {
    reader.b()
    var data: List<Data>? = null
    var error: ErrorResponse? = null
    while (reader.n()) when (reader.b0(options)) {
      -1 -> {
          // Keys not in options take the -1 case, which sets no field.
          reader.d0()
          reader.e0()
        }
      0 -> {
          // An explicit null for data throws here instead of being stored.
          data = dataAdapter.fromJson(reader) ?: throw Util.l("data_", "data", reader)
        }
      // error is optional: a null value or a missing key leaves it null and the response still
      // builds.
      1 -> error = errorAdapter.fromJson(reader)
      else -> {}
    }
    reader.d()
    // data is required, so if the key never appeared, building the response throws.
    return InstrumentAlertsResponse(data = data ?: throw Util.f("data_", "data", reader), error = error)
  }

  override fun toJson(writer: JsonWriter, value0: InstrumentAlertsResponse?) {
    value0 ?: run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("data")
    dataAdapter.toJson(writer, value0.data)
    writer.r("error")
    errorAdapter.toJson(writer, value0.error)
    writer.g()
  }
}
