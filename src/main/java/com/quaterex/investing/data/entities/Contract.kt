/*
 * Serializable record of one contract's price and trading fields. Each field is an optional string
 * that defaults to null, so callers can set any subset.
 */
package com.quaterex.investing.data.entities

import java.io.Serializable

data class Contract(
        val change: String? = null,
        val high: String? = null,
        val last: String? = null,
        val low: String? = null,
        val month: String? = null,
        val open: String? = null,
        val volume: String? = null,
        val time: String? = null
) : Serializable
