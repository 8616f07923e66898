/*
 * Same shape as ObjectResponseTypeA: a BaseResponse whose payload type is Any, with no typed
 * fields.
 */
package portfolio.response

import com.quaterex.investing.data.responses.BaseResponse

class ObjectResponseTypeB:BaseResponse<Any>()
