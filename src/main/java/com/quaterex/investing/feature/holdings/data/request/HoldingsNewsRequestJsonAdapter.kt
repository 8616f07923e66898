package com.quaterex.investing.feature.holdings.data.request

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

/**
 * Has no default properties, so there is no mask and no reflective constructor, and the primary
 * constructor is always called.
 */
internal class HoldingsNewsRequestJsonAdapter(moshi: y5g) : tad<HoldingsNewsRequest>() {
    /**
     * Each name's position here must match its index in fromJson.
     */
    private val options: cdd = cdd.a(
        "action", "portfolioid", "content_type", "page",
        "set_partial",
    )

    private val stringAdapter: tad<String> =
        moshi.b(String::class.java, emptySet(), "action")

    private val longAdapter: tad<Long> =
        moshi.b(Long::class.javaPrimitiveType, emptySet(),
            "portfolioId",)

    private val intAdapter: tad<Int> =
        moshi.b(Int::class.javaPrimitiveType, emptySet(),
            "page",)

    override fun toString(): String = "GeneratedJsonAdapter(HoldingsNewsRequest)"

    override fun fromJson(reader: fdd): HoldingsNewsRequest {
        var action: String? = null
        var portfolioId: Long? = null
        var contentType: String? = null
        var page: Int? = null
        var setPartial: String? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    // Unknown names give -1 and do not fail parsing.
                    reader.d0()
                    reader.e0()
                }
                // A null read throws at once, and an absent key throws after the loop.
                0 -> action = stringAdapter.fromJson(reader) ?: throw uxp.l(
                    "action",
                    "action",
                    reader,
                )
                1 ->
                    portfolioId = longAdapter.fromJson(reader) ?: throw uxp.l("portfolioId", "portfolioid", reader)
                2 -> contentType = stringAdapter.fromJson(reader) ?: throw uxp.l(
                    "contentType",
                    "content_type",
                    reader,
                )
                3 -> page = intAdapter.fromJson(reader) ?: throw uxp.l(
                    "page",
                    "page",
                    reader,
                )
                4 -> setPartial = stringAdapter.fromJson(reader) ?: throw uxp.l(
                    "setPartial",
                    "set_partial",
                    reader,
                )
            }
        }
        reader.d()
        // Any of the five keys missing from the JSON throws here.
        return HoldingsNewsRequest(
            action = action ?: throw uxp.f("action", "action", reader),
            portfolioId = portfolioId ?: throw uxp.f("portfolioId", "portfolioid", reader),
            contentType = contentType ?: throw uxp.f("contentType", "content_type", reader),
            page = page ?: throw uxp.f("page", "page", reader),
            setPartial = setPartial ?: throw uxp.f("setPartial", "set_partial", reader),
        )
    }

    override fun toJson(writer: ced, value: HoldingsNewsRequest?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.r("action")
        stringAdapter.toJson(writer, value.action)
        writer.r("portfolioid")
        longAdapter.toJson(writer, value.portfolioId)
        writer.r("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.r("page")
        intAdapter.toJson(writer, value.page)
        writer.r("set_partial")
        stringAdapter.toJson(writer, value.setPartial)
        writer.g()
    }
}
