package com.quaterex.investing.feature.stock.screener.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class SecondaryFilterRangeResponse_ColumnDataJsonAdapter(
    moshi: y5g,
) : tad<SecondaryFilterRangeResponse.ColumnData>() {

    /**
     * Branch indexes follow this order: 0 min_raw through 4 histogram.
     */
    private val options: cdd = cdd.a("min_raw", "max_raw", "min", "max", "histogram")
    /**
     * One primitive double adapter reads both min_raw and max_raw; a JSON null for either throws.
     */
    private val doubleAdapter: tad<Double> = moshi.b(Double::class.javaPrimitiveType!!, emptySet(), "minRaw")
    /**
     * Created under the key "min" but also reads "max".
     */
    private val stringAdapter: tad<String> = moshi.b(String::class.java, emptySet(), "min")
    private val histAdapter: tad<List<SecondaryFilterRangeResponse.HistogramItem>> = moshi.b(
        iem.C(List::class.java, SecondaryFilterRangeResponse.HistogramItem::class.java),
        emptySet(),
        "histogram"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryFilterRangeResponse.ColumnData)"

    /**
     * No field has a default, so there is no mask: all five keys must be present and non-null.
     */
    override fun fromJson(reader: fdd): SecondaryFilterRangeResponse.ColumnData {
        reader.b()
        var minRaw: Double? = null
        var maxRaw: Double? = null
        var min: String? = null
        var max: String? = null
        var hist: List<SecondaryFilterRangeResponse.HistogramItem>? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> minRaw = doubleAdapter.fromJson(reader).also { if (it == null) throw uxp.l("minRaw", "min_raw", reader) }
                1 -> maxRaw = doubleAdapter.fromJson(reader).also { if (it == null) throw uxp.l("maxRaw", "max_raw", reader) }
                2 -> min = stringAdapter.fromJson(reader).also { if (it == null) throw uxp.l("min", "min", reader) }
                3 -> max = stringAdapter.fromJson(reader).also { if (it == null) throw uxp.l("max", "max", reader) }
                4 -> hist = histAdapter.fromJson(reader).also { if (it == null) throw uxp.l("histogram", "histogram", reader) }
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // The first absent key in this order is the one reported.
        return SecondaryFilterRangeResponse.ColumnData(
            minRaw = minRaw ?: throw uxp.f("minRaw", "min_raw", reader),
            maxRaw = maxRaw ?: throw uxp.f("maxRaw", "max_raw", reader),
            min = min ?: throw uxp.f("min", "min", reader),
            max = max ?: throw uxp.f("max", "max", reader),
            histogram = hist ?: throw uxp.f("histogram", "histogram", reader)
        )
    }

    override fun toJson(
        writer: ced,
        value: SecondaryFilterRangeResponse.ColumnData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Keys are written in options order; histogram goes out as a JSON array.
        writer.r("min_raw"); doubleAdapter.toJson(writer, value.minRaw)
        writer.r("max_raw"); doubleAdapter.toJson(writer, value.maxRaw)
        writer.r("min"); stringAdapter.toJson(writer, value.min)
        writer.r("max"); stringAdapter.toJson(writer, value.max)
        writer.r("histogram"); histAdapter.toJson(writer, value.histogram)
        writer.g()
    }
}
