/*
 * Puts a list of StockQuotesData inside the shared BaseResponse envelope.
 */
package screen.model

import com.quaterex.investing.data.responses.BaseResponse

class StockQuotesDataListResponse : BaseResponse<ArrayList<StockQuotesData>>()
