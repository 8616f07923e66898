/*
 * Top-level Gson response for terms that wraps TermsAndConditionsData under data. Equality and
 * hashing delegate to it, so two responses match only when every nested terms field matches.
 */
package terms.model

import com.google.gson.annotations.SerializedName

class TermsAndConditionsResponse {
    @SerializedName("data")
    lateinit var data: TermsAndConditionsData
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndConditionsResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString() = "TermsAndConditionsResponse(data=$data)"
}
