package com.quaterex.investing.feature.stock.screener.results.data

import com.quaterex.investing.feature.stock.screener.results.data.InstrumentsResponse.Additional
import com.quaterex.investing.feature.stock.screener.results.data.InstrumentsResponse.Attr
import com.quaterex.investing.feature.stock.screener.results.data.InstrumentsResponse.ScreenData
import unnamed.Errors
import unnamed.Helpers
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Adapter for ScreenData: "pairs_attr" must be present and non-null, while "pairs_additional" may
 * be missing or null.
 */
class InstrumentsResponse_ScreenDataJsonAdapter(moshi: y5g) : tad<ScreenData>() {
    /**
     * A name's position here is the index the when in fromJson matches: 0 is "pairs_attr", 1 is
     * "pairs_additional". Reordering the names means reordering the branches too.
     */
    val options: cdd = cdd.a("pairs_attr", "pairs_additional")

    val attrAdapter: tad<List<Attr>> = moshi.b<List<Attr>>(
        iem.C(List::class.java, Attr::class.java),
        xq7.b, "attr")

    val additionalAdapter: tad<List<Additional>?> = moshi.b(iem.C(List::class.java,
        Additional::class.java), xq7.b, "additional")

    override fun fromJson(reader: fdd): ScreenData {
        reader.b()

        var attr: List<Attr>? = null
        var additional: List<Additional>? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> {
                    attr = attrAdapter.fromJson(reader)
                    // An explicit JSON null for "pairs_attr" fails right here. A missing key fails
                    // later, when ScreenData is built.
                    if (attr == null) {
                        throw uxp.l("attr", "pairs_attr",
                                reader)
                    }
                }

                // A null or absent "pairs_additional" is accepted and leaves additional null.
                1 -> additional = additionalAdapter.fromJson(reader)
                -1 -> {
                    // Keys not listed in options end up here. Their values are not stored, and
                    // parsing goes on.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        return ScreenData(
                attr ?: throw uxp.f("attr", "pairs_attr", reader),
        additional)
    }

    override fun toJson(writer: ced, value: ScreenData?) {
        if (value == null) {
            Errors.onNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.b()
        writer.r("pairs_attr")
        attrAdapter.toJson(writer, value.attr)
        writer.r("pairs_additional")
        additionalAdapter.toJson(writer, value.additional)
        writer.g()
    }

    /**
     * The first argument equals the length of the text, 52 characters.
     */
    override fun toString(): String = Helpers.buildString(52, "GeneratedJsonAdapter(InstrumentsResponse.ScreenData)")
}
