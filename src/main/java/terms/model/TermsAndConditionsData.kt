/*
 * Gson wrapper holding the terms object under the terms key. Equality, hashing and printing
 * delegate to it, and reading it before it is set throws.
 */
package terms.model

import com.google.gson.annotations.SerializedName

class TermsAndConditionsData {
    @SerializedName("terms")
    lateinit var terms: TermsAndConditions
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndConditionsData) return false

        if (terms != other.terms) return false

        return true
    }

    override fun hashCode(): Int {
        return terms.hashCode()
    }

    override fun toString(): String {
        return "TermsAndConditionsData(terms=$terms)"
    }
}
