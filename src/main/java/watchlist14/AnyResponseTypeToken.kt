/*
 * Fixes BaseResponse's type argument to Any? in a concrete subclass.
 */
package watchlist14

import com.quaterex.investing.data.responses.BaseResponse

class AnyResponseTypeToken : BaseResponse<Any?>() {
}
