/*
 * Binds BaseResponse to an ArrayList of portfolio screen items as one named payload type.
 */
package portfolio.response

import com.quaterex.investing.data.responses.BaseResponse

class PortfoliosScreenDataListType:BaseResponse<ArrayList<PortfoliosScreenDataItemResponse>>()
