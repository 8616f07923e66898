/*
 * Gson model holding the success flag of a CCPA system response. The flag is false when the field
 * is absent and can only be changed inside the class.
 */
package terms.model

import com.google.gson.annotations.SerializedName

class CcpaSystemResponse {
    @SerializedName("success")
    var success: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CcpaSystemResponse) return false

        return success == other.success
    }

    override fun hashCode(): Int {
        return success.hashCode()
    }

    override fun toString(): String {
        return "CCPASystemResponse(success=$success)"
    }
}
