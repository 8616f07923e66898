/*
 * Singleton action with no payload; equality is by type and the hash is a fixed constant.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal object `Action$GoBack` : Action {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is `Action$GoBack`
    }

    override fun hashCode(): Int = 1342036488

    override fun toString(): String = "GoBack"
}
