/*
 * Holds an optional age range: either bound may be left null, and the constructor throws
 * IllegalArgumentException on invalid input. For example, (3, 5), (null, 3) and (5, null) are
 * accepted, while (5, 3) and (-1, null) throw.
 */
package com.onetrust.otpublishers.headless.Public.DataModel

import androidx.annotation.Keep

@Keep
data class ProfileAgeRange @JvmOverloads constructor(
    @JvmField val lowerBound: Int? = null,
    @JvmField val upperBound: Int? = null
) {

    init {
        // bounds must be non-negative and lowerBound must not exceed upperBound
        if (upperBound != null && upperBound < 0) {
            throw IllegalArgumentException("upperBound must be non-negative")
        }
        if (lowerBound != null) {
            if (lowerBound < 0) {
                throw IllegalArgumentException("lowerBound must be non-negative")
            }
            if (upperBound != null && lowerBound > upperBound) {
                throw IllegalArgumentException("lowerBound must be <= upperBound")
            }
        }
    }
}
