/*
 * Pairs flag and trait lists; only flags is readable outside.
 */
package com.flagsmith.entities

internal data class IdentityFlagsAndTraits(
    val flags: ArrayList<Flag>,
    private val traits: ArrayList<Trait>
)
