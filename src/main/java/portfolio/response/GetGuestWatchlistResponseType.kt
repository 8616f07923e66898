/*
 * Binds BaseResponse to GetGuestWatchlistResponseData so the payload type is fixed in one named
 * class.
 */
package portfolio.response

import com.quaterex.investing.data.responses.BaseResponse

class GetGuestWatchlistResponseType:BaseResponse<GetGuestWatchlistResponseData>()
