package portfolio2

import app.cache.BaseResponse

/**
 * This non-generic subclass keeps the payload type argument available to reflection-based parsing.
 */
class GetGuestWatchlistResponseType : BaseResponse<GetGuestWatchlistResponseData>()
