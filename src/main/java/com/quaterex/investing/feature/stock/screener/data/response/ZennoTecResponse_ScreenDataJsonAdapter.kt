/*
 * Maps ScreenData to and from a JSON object with four required keys: a nested primary-filters
 * object, a list of secondary filters, and two lists of key-name entries for default columns and
 * default sort columns. Each nested value goes to an adapter fetched from Moshi at construction,
 * so the nested object is decoded by whatever adapter Moshi supplies for PrimaryFilters. fromJson
 * collects values in any key order and builds ScreenData only after the object closes. toJson
 * emits the keys in a fixed order.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.KeyName
import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.PrimaryFilters
import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.ScreenData
import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.SecondaryFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZennoTecResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    /**
     * The index of each name here is what selectName returns: primaryFilters is 0 and
     * defaultSortColumns is 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "primaryFilters", "secondaryFilters", "defaultColumns", "defaultSortColumns"
    )

    val primaryFiltersAdapter: JsonAdapter<PrimaryFilters> =
        moshi.adapter<PrimaryFilters>(
            PrimaryFilters::class.java,
            emptySet(), "primaryFilters"
        )

    /**
     * The list adapter decodes each element through the SecondaryFilter adapter, so that element
     * adapter decides what each entry accepts.
     */
    val secondaryFiltersAdapter: JsonAdapter<List<SecondaryFilter>> =
        moshi.adapter<List<SecondaryFilter>>(
            Types.newParameterizedType(
                List::class.java,
                SecondaryFilter::class.java
            ), emptySet(), "secondaryFilters"
        )

    /**
     * defaultColumns and defaultSortColumns share this adapter because both are List<KeyName>; the
     * field name given is only for messages.
     */
    val keyNameListAdapter: JsonAdapter<List<KeyName>> = moshi.adapter<List<KeyName>>(
        Types.newParameterizedType(
            List::class.java,
            KeyName::class.java
        ), emptySet(), "defaultColumns"
    )

    override fun fromJson(reader: JsonReader): ScreenData {
        var primaryFilters: PrimaryFilters? = null
        var secondaryFilters: List<SecondaryFilter>? = null
        var defaultColumns: List<KeyName>? = null
        var defaultSortColumns: List<KeyName>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A null from the delegate is refused here with an error naming both the property
                // and the JSON key.
                0 -> primaryFilters = primaryFiltersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryFilters", "primaryFilters", reader)

                1 -> secondaryFilters = secondaryFiltersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secondaryFilters", "secondaryFilters", reader)

                2 -> defaultColumns = keyNameListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defaultColumns", "defaultColumns", reader)

                3 -> defaultSortColumns = keyNameListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defaultSortColumns", "defaultSortColumns", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole unknown value is discarded, nested content included, before the
                    // loop reads the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are evaluated left to right, so only the first missing key is reported: if
        // secondaryFilters and defaultColumns are both absent, the error names secondaryFilters.
        return ScreenData(
            primaryFilters = primaryFilters
                ?: throw Util.missingProperty("primaryFilters", "primaryFilters", reader),
            secondaryFilters = secondaryFilters
                ?: throw Util.missingProperty("secondaryFilters", "secondaryFilters", reader),
            defaultColumns = defaultColumns
                ?: throw Util.missingProperty("defaultColumns", "defaultColumns", reader),
            defaultSortColumns = defaultSortColumns
                ?: throw Util.missingProperty("defaultSortColumns", "defaultSortColumns", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            // Null input is refused; the message points callers to nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, not in the order they were read.
        writer.beginObject()
        writer.name("primaryFilters")
        primaryFiltersAdapter.toJson(writer, value_.primaryFilters)
        writer.name("secondaryFilters")
        secondaryFiltersAdapter.toJson(writer, value_.secondaryFilters)
        writer.name("defaultColumns")
        keyNameListAdapter.toJson(writer, value_.defaultColumns)
        writer.name("defaultSortColumns")
        keyNameListAdapter.toJson(writer, value_.defaultSortColumns)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ZennoTecResponse.ScreenData").append(')')
    }
}
