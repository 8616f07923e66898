/*
 * Fixes BaseResponse's type argument to an ArrayList of ValreTraDataResponse entries.
 */
package watchlist14

import com.quaterex.investing.data.responses.BaseResponse
import java.util.ArrayList

class ValreTraDataResponseList : BaseResponse<ArrayList<ValreTraDataResponse>>()
