package portfolio2

import app.cache.BaseResponse

/**
 * This non-generic subclass keeps the list element type available to reflection-based parsing.
 */
class PortfoliosScreenDataItemResponseListType : BaseResponse<ArrayList<PortfoliosScreenDataItemResponse>>()
