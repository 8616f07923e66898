/*
 * Ties each boarding variant, including a disabled one, to an integer.
 */
package com.quaterex.investing.data.objects

enum class BoardingVersion(val value: Int){
    Disabled(0),
    V1(1),
    V2(2)
}
