/*
 * A concrete BaseResponse subclass whose data is a list of portfolio screen entries, giving Gson a
 * fixed class to deserialize into.
 */
package portfolio2

import com.quaterex.investing.data.responses.BaseResponse

class PortfoliosScreenDataItemResponseListType : BaseResponse<ArrayList<PortfoliosScreenDataItemResponse>>()
