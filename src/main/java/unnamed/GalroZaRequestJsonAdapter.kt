/*
 * Converts GalroZaRequest to and from JSON by handing each member to the adapter Moshi supplies
 * for its type, so parsing and writing nest. This adapter handles only the outer object, and
 * pageAdapter and filtersAdapter handle the inner ones. Both keys are required on read and always
 * written.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

public class GalroZaRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalroZaRequest>() {
  /**
   * Positions 0 and 1 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "filters")

  private val pageAdapter: JsonAdapter<GalroZaPageRequest> = moshi.adapter(GalroZaPageRequest::class.java,
      emptySet(), "page")

  private val filtersAdapter: JsonAdapter<GalroZaFiltersRequest> =
      moshi.adapter(GalroZaFiltersRequest::class.java, emptySet(), "filters")

  public override fun fromJson(reader: JsonReader): GalroZaRequest {
    var page_: GalroZaPageRequest? = null
    var filters_: GalroZaFiltersRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page_ = pageAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("page", "page", reader)
        }
        1 -> {
          // Any error thrown inside the nested adapters, such as a missing holdings_count_range,
          // propagates out of this call, since nothing here catches it.
          filters_ = filtersAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("filters", "filters", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GalroZaRequest(
        page = page_ ?: throw JsonErrors.missingProperty("page", "page", reader),
        filters = filters_ ?: throw JsonErrors.missingProperty("filters", "filters", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalroZaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.name("filters")
    // Nested objects are written in place, page before filters, matching the options order.
    filtersAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GalroZaRequest").append(')') }
}
