package portfolio.response

import api.BaseResponse

/**
 * With an Any payload, Gson builds maps, lists, strings, doubles and booleans.
 */
class ObjectResponseTypeA:BaseResponse<Any>()
