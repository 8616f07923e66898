package portfolio.response

import api.BaseResponse

/**
 * The subclass fixes the payload as an ArrayList of items so the type argument stays readable.
 */
class PortfoliosScreenDataListType:BaseResponse<ArrayList<PortfoliosScreenDataItemResponse>>()
