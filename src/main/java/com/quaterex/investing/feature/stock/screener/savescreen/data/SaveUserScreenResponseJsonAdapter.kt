package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem
import unnamed.Errors
import unnamed.Helpers
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.xq7
import unnamed.y5g

class SaveUserScreenResponseJsonAdapter(moshi: y5g) : tad<SaveUserScreenResponse>() {
    /**
     * Only "data" is recognised. Any other top-level key is passed over without failing.
     */
    val options: cdd = cdd.a("data")

    val dataItemsAdapter: tad<List<SaveScreenItem>?> = moshi.b(iem.C(List::class.java,
        SaveScreenItem::class.java), xq7.b, "dataItems")

    override fun fromJson(reader: fdd): SaveUserScreenResponse {
        reader.b()

        var dataItems: List<SaveScreenItem>? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // An absent "data" and an explicit null both leave dataItems null, and the
                // response is still built.
                0 -> dataItems = dataItemsAdapter.fromJson(reader)
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        return SaveUserScreenResponse(
            dataItems = dataItems)
    }

    override fun toJson(writer: ced, value: SaveUserScreenResponse?) {
        // A null value goes to Errors.onNullValue, and nothing is written.
        if (value == null) {
            Errors.onNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("data")
        dataItemsAdapter.toJson(writer, value.dataItems)
        writer.g()
    }

    /**
     * The first argument equals the length of the text, 44 characters.
     */
    override fun toString(): String = Helpers.buildString(44, "GeneratedJsonAdapter(SaveUserScreenResponse)")
}
