package instrument.holdings2

import com.quaterex.investing.data.responses.BaseResponse

/**
 * Envelope of the holdings screen: its data holds the screen entries, each with its screen data.
 */
class InstrumentHoldingsListResponse : BaseResponse<ArrayList<InstrumentHoldingsData>>()
