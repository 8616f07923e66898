/*
 * Top-level response; dfpKeyValue is null when dfp_key_value is missing.
 */
package dfp2

import com.google.gson.annotations.SerializedName

data class DFPKeyValueResponseData(@SerializedName("dfp_key_value")val dfpKeyValue: DFPKeyValueData?)
