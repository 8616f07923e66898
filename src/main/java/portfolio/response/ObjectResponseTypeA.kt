/*
 * Binds BaseResponse to Any, so Gson fills the payload with untyped maps, lists or primitives.
 */
package portfolio.response

import com.quaterex.investing.data.responses.BaseResponse

class ObjectResponseTypeA:BaseResponse<Any>()
