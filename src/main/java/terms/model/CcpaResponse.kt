/*
 * Gson model of a CCPA response that wraps a system object. Equality, hashing and text all
 * delegate to that object.
 */
package terms.model

import com.google.gson.annotations.SerializedName

class CcpaResponse {
    @SerializedName("system")
    lateinit var system: CcpaSystemResponse
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CcpaResponse) return false

        if (system != other.system) return false

        return true
    }

    override fun hashCode(): Int {
        // Reading system before Gson sets it throws UninitializedPropertyAccessException.
        return system.hashCode()
    }

    override fun toString(): String {
        return "CCPAResponse(system=$system)"
    }
}
