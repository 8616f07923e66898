package portfolio.response

import api.BaseResponse

/**
 * Same shape as ObjectResponseTypeA, kept as its own type.
 */
class ObjectResponseTypeB:BaseResponse<Any>()
