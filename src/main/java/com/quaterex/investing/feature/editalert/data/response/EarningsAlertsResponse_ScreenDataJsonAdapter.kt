/*
 * Converts the ScreenData object, reading "status" as a nullable string and "data" as a list whose
 * elements are parsed by the EarningsAlertItem adapter obtained through Moshi. Keys are matched by
 * index, unknown ones are skipped, and the object is built once it closes.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EarningsAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsAlertsResponse.ScreenData>() {
    /**
     * Index 0 is status and index 1 is data, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * Each element goes through the item adapter, so a single row lacking row_ID or pair_ID makes
     * the whole list, and with it this screen, fail to parse.
     */
    private val listAdapter: JsonAdapter<List<EarningsAlertsResponse.EarningsAlertItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EarningsAlertsResponse.EarningsAlertItem::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): EarningsAlertsResponse.ScreenData {
        var status: String? = null
        var data: List<EarningsAlertsResponse.EarningsAlertItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                // An absent or null data key leaves data null, which is distinct from an empty
                // list.
                1 -> data = listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningsAlertsResponse.ScreenData(
            status = status,
            data = data,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.ScreenData").append(')')
    }
}
