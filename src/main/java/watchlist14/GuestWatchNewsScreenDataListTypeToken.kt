/*
 * Fixes BaseResponse to a list of news screen-data entries.
 */
package watchlist14

import com.quaterex.investing.data.responses.BaseResponse

class GuestWatchNewsScreenDataListTypeToken : BaseResponse<List<GuestWatchNewsScreenDataResponse>>()
