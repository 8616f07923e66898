/*
 * Fetches TorlaDex data for one instrument through the gRPC API, and request wraps the call's
 * outcome in a Result.
 */
package elrobex

import app.monitoring.Result
import api.network.request.request
import finance.health.TorlaDexRequest as TorlaDexRequest2
import finance.health.grpc.TorlaDexApi
import torladex.model.TorlaDexResponse as TorlaDexResponse2

class DorneTra(private val torlaDexApi: TorlaDexApi) {
	suspend fun getTorlaDex(instrumentId:Long): Result<TorlaDexResponse2> {
		return request { torlaDexApi.getTorlaDex(TorlaDexRequest2(instrumentId)) }
	}
}
