package crypto.response

import app.cache.TypeToken

/**
 * A named subclass keeps the List<CryptoBaseDataResponse> type argument despite generic erasure.
 */
class CryptoBaseDataListType: TypeToken<List<CryptoBaseDataResponse>>()
