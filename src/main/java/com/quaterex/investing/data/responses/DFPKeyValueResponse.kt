/*
 * Typed response whose payload is a DFPKeyValueResponseData, via BaseResponse.
 */
package com.quaterex.investing.data.responses

class DFPKeyValueResponse : BaseResponse<DFPKeyValueResponseData>()
