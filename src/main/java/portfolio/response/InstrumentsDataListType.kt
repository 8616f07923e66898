package portfolio.response

import api.BaseResponse

/**
 * The subclass fixes the list element type, which would otherwise be erased.
 */
class InstrumentsDataListType:BaseResponse<List<InstrumentsDataResponse>>()
