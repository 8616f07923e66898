/*
 * Fixes BaseResponse to a single GetGuestWatchlistResponseData payload.
 */
package watchlist14

import com.quaterex.investing.data.responses.BaseResponse

class GuestWatchlistResponseDataTypeToken : BaseResponse<GetGuestWatchlistResponseData>()
