package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem
import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem.ScreenData
import unnamed.Errors
import unnamed.Helpers
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.xq7
import unnamed.y5g

class SaveUserScreenResponse_SaveScreenItemJsonAdapter(moshi: y5g) : tad<SaveScreenItem>() {
    /**
     * Only "screen_data" is recognised. Other keys in an item are passed over.
     */
    val options: cdd = cdd.a("screen_data")

    val screenDataAdapter: tad<ScreenData?> = moshi.b(ScreenData::class.java,
        xq7.b, "screenData")

    override fun fromJson(reader: fdd): SaveScreenItem {
        reader.b()

        var screenData: ScreenData? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // A missing or null "screen_data" leaves screenData null rather than failing the
                // item.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        return SaveScreenItem(
            screenData = screenData
        )
    }

    override fun toJson(writer: ced, value: SaveScreenItem?) {
        if (value == null) {
            // A null item goes to Errors.onNullValue, and nothing is written for it.
            Errors.onNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.g()
    }

    /**
     * The first argument equals the length of the text, 59 characters.
     */
    override fun toString(): String = Helpers.buildString(59, "GeneratedJsonAdapter(SaveUserScreenResponse.SaveScreenItem)")
}
