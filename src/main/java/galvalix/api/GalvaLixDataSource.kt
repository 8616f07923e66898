package galvalix.api

import app.network.retrofit.RetrofitProvider2

/**
 * Data source for peer compare operations
 */
class GalvaLixDataSource (
    private val retrofitProvider: RetrofitProvider2
)
