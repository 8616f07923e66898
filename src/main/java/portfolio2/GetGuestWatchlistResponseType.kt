/*
 * A concrete BaseResponse subclass whose data type is the guest watchlist payload, giving Gson a
 * fixed class to deserialize into.
 */
package portfolio2

import com.quaterex.investing.data.responses.BaseResponse

class GetGuestWatchlistResponseType : BaseResponse<GetGuestWatchlistResponseData>()
