package portfolio.response

import api.BaseResponse

/**
 * A concrete subclass keeps the type argument in its superclass signature, where reflection can
 * read it.
 */
class GetGuestWatchlistResponseType:BaseResponse<GetGuestWatchlistResponseData>()
