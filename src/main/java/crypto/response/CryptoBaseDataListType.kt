package crypto.response

import com.google.gson.reflect.TypeToken

/**
 * A named subclass keeps the List<CryptoBaseDataResponse> type argument despite generic erasure.
 */
class CryptoBaseDataListType: TypeToken<List<CryptoBaseDataResponse>>()
