/*
 * Binds BaseApiResponse's payload type to a list of CryptoBaseDataResponse wrappers.
 */
package crypto.response

import app.cache.BaseApiResponse

class CryptoBaseDataListType: BaseApiResponse<List<CryptoBaseDataResponse>>()
