/*
 * Converts ChartResponse to and from JSON with three shared delegate adapters: one for the Long
 * id, one reused for all five string fields, and one for the chart_items list. The list adapter in
 * turn uses whatever adapter Moshi resolves for ChartSeriesResponse. Reading accepts keys in any
 * order and tolerates unknown or missing keys, so every field left unset stays null. Writing names
 * all seven properties in a fixed order, and the writer's own settings decide how null values
 * appear.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChartResponse>() {

    /**
     * Each name's position is the selectName result handled in fromJson. Inserting or reordering a
     * name must be matched in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "tier",
            "title",
            "x_axis_label",
            "y_axis_label",
            "chart_items"
        )

    /**
     * The boxed Long type is requested so that the adapter matches the nullable id.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * The name argument does not limit its use: this one adapter handles type, tier, title and
     * both axis labels.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val chartItemsAdapter: JsonAdapter<List<ChartSeriesResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChartSeriesResponse::class.java),
            emptySet(),
            "chartItems"
        )

    override fun toJson(writer: JsonWriter, value: ChartResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("tier")
        stringAdapter.toJson(writer, value.tier)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("x_axis_label")
        stringAdapter.toJson(writer, value.xAxisLabel)

        writer.name("y_axis_label")
        stringAdapter.toJson(writer, value.yAxisLabel)

        writer.name("chart_items")
        chartItemsAdapter.toJson(writer, value.chartItems)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChartResponse {
        var id: Long? = null
        var type: String? = null
        var tier: String? = null
        var title: String? = null
        var xAxisLabel: String? = null
        var yAxisLabel: String? = null
        var chartItems: List<ChartSeriesResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Example: {"title":"T","foo":[1]} gives 3 for title and -1 for foo, whose whole array
            // value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> tier = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                4 -> xAxisLabel = stringAdapter.fromJson(reader)
                5 -> yAxisLabel = stringAdapter.fromJson(reader)
                6 -> chartItems = chartItemsAdapter.fromJson(reader)
            }
        }

        // The closing brace must be consumed before returning, so the caller's reader ends up past
        // this object.
        reader.endObject()

        return ChartResponse(
            id = id,
            type = type,
            tier = tier,
            title = title,
            xAxisLabel = xAxisLabel,
            yAxisLabel = yAxisLabel,
            chartItems = chartItems
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChartResponse)"
}
