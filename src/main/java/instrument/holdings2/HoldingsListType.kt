/*
 * Captures ArrayList<InstrumentHoldingsData> as a full generic type for Gson deserialization.
 */
package instrument.holdings2

import com.google.gson.reflect.TypeToken

class HoldingsListType() : TypeToken<ArrayList<InstrumentHoldingsData>>()
