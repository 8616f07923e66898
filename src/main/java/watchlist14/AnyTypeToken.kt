/*
 * Like AnyResponseTypeToken, a BaseResponse subclass fixed to Any?.
 */
package watchlist14

import com.quaterex.investing.data.responses.BaseResponse

class AnyTypeToken : BaseResponse<Any?>() {
}
