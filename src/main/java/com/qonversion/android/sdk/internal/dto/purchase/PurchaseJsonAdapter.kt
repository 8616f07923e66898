package com.qonversion.android.sdk.internal.dto.purchase

import unnamed.Helpers
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

class PurchaseJsonAdapter(
    moshi: y5g
) : tad<Purchase>() {

    /**
     * Names are matched by position, so this order must match the branch numbers in fromJson.
     */
    private val options: cdd = cdd.a("storeProductId", "orderId", "originalOrderId", "purchaseTime", "purchaseToken",
					"contextKeys", "screenUid")

    private val nullableStringAdapter: tad<String?> =
            moshi.b(String::class.java, xq7.b, "storeProductId")

    private val stringAdapter: tad<String> =
            moshi.b(String::class.java, xq7.b, "orderId")

    private val longAdapter: tad<Long> =
            moshi.b(Long::class.javaPrimitiveType, xq7.b, "purchaseTime")

    private val nullableListOfStringAdapter: tad<List<String>?> =
            moshi.b(iem.C(List::class.java, String::class.java), xq7.b, "contextKeys")

    override fun toString(): String = Helpers.buildString(30, "GeneratedJsonAdapter(Purchase)")

    /**
     * A repeated name overwrites the earlier value. Absent storeProductId, contextKeys and
     * screenUid stay null; the other four fields are required.
     */
    override fun fromJson(reader: fdd): Purchase {
        var storeProductId: String? = null
        var orderId: String? = null
        var originalOrderId: String? = null
        var purchaseTime: Long? = null
        var purchaseToken: String? = null
        var contextKeys: List<String>? = null
        var screenUid: String? = null

        reader.b()
        while (reader.n()) {
            // Branch numbers are positions in options; for example, 3 is purchaseTime.
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
                0 -> storeProductId = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required field throws here, as soon as it is read.
                1 -> orderId = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("orderId", "orderId", reader)
                2 -> originalOrderId = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("originalOrderId", "originalOrderId", reader)
                3 -> purchaseTime = longAdapter.fromJson(reader) ?: throw
                        uxp.l("purchaseTime", "purchaseTime", reader)
                4 -> purchaseToken = stringAdapter.fromJson(reader)
                        ?: throw uxp.l("purchaseToken", "purchaseToken", reader)
                5 -> contextKeys = nullableListOfStringAdapter.fromJson(reader)
                6 -> screenUid = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.d()
        // A required field that never appeared is still null and throws while building Purchase.
        return Purchase(
            storeProductId = storeProductId,
            orderId = orderId ?: throw uxp.f("orderId", "orderId", reader),
            originalOrderId = originalOrderId ?: throw uxp.f("originalOrderId", "originalOrderId", reader),
            purchaseTime = purchaseTime ?: throw uxp.f("purchaseTime", "purchaseTime", reader),
            purchaseToken = purchaseToken ?: throw uxp.f("purchaseToken", "purchaseToken", reader),
            contextKeys = contextKeys,
            screenUid = screenUid)
    }

    override fun toJson(writer: ced, value: Purchase?) {
        if (value == null) {
            // Null is rejected here; the message points to nullSafe for nullable writes.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to" +
                    " write nullable values.")
        }
        writer.b()
        // All seven names are always written, nullable ones included, in the same order as
        // options.
        writer.r("storeProductId")
        nullableStringAdapter.toJson(writer, value.storeProductId)
        writer.r("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.r("originalOrderId")
        stringAdapter.toJson(writer, value.originalOrderId)
        writer.r("purchaseTime")
        longAdapter.toJson(writer, value.purchaseTime)
        writer.r("purchaseToken")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.r("contextKeys")
        nullableListOfStringAdapter.toJson(writer, value.contextKeys)
        writer.r("screenUid")
        nullableStringAdapter.toJson(writer, value.screenUid)
        writer.g()
    }
}
