/*
 * Obtains the InstrumentApi implementation from RetrofitProvider2 whenever getInstrumentApi is
 * called.
 */
package instrument.api

import app.network.retrofit.RetrofitProvider2

class InstrumentApiProvider(private val retrofitProvider: RetrofitProvider2) {
    fun getInstrumentApi(): InstrumentApi {
        return retrofitProvider.getService(InstrumentApi::class.java)
    }
}
