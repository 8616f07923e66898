package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.quaterex.investing.feature.stock.screener.savescreen.data.SaveUserScreenResponse.SaveScreenItem.ScreenData
import unnamed.Errors
import unnamed.Helpers
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.xq7
import unnamed.y5g

class SaveUserScreenResponse_SaveScreenItem_ScreenDataJsonAdapter(moshi: y5g) : tad<ScreenData>() {
    /**
     * Only "status" is read. Any other key is passed over.
     */
    val options: cdd = cdd.a("status")

    val statusAdapter: tad<String?> = moshi.b(String::class.java,
        xq7.b, "status")

    override fun fromJson(reader: fdd): ScreenData {
        reader.b()

        var status: String? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // status stays null when the key is absent or null. It is never checked against
                // particular values.
                0 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        return ScreenData(
            status = status
        )
    }

    override fun toJson(writer: ced, value: ScreenData?) {
        if (value == null) {
            Errors.onNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("status")
        statusAdapter.toJson(writer, value.status)
        writer.g()
    }

    /**
     * The first argument equals the length of the text, 70 characters.
     */
    override fun toString(): String = Helpers.buildString(70, "GeneratedJsonAdapter(SaveUserScreenResponse.SaveScreenItem.ScreenData)")
}
