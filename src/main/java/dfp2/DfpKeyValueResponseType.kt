/*
 * TypeToken subclass that hands Gson the DFPKeyValueResponseData type at runtime.
 */
package dfp2

import com.google.gson.reflect.TypeToken

class DfpKeyValueResponseType : TypeToken<DFPKeyValueResponseData>()
