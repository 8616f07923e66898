/*
 * Fixes BaseResponse's type argument to ArrayList<WatchlistDataScreenResponse>, so reflection on
 * the superclass can read the element type.
 */
package watchlist14

import com.quaterex.investing.data.responses.BaseResponse

class WatchlistPairListToken : BaseResponse<ArrayList<WatchlistDataScreenResponse>>()
