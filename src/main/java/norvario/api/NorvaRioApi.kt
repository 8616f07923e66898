package norvario.api

import com.quaterex.investing.feature.norvario.data.request.NorvaRioRequest
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import u10.a_2
import u10.o_2

interface NorvaRioApi {
    /**
     * The response is nullable, so callers must handle a null result.
     */
    @o_2("/investing.pelravex.Finsights/Get")
    suspend fun fetchNorvaRio(@a_2 request: NorvaRioRequest): NorvaRioResponse?
}
