/*
 * Creates SavedItemsApi once, at construction, through the injected provider's
 * getServiceWithMoshi.
 */
package savedItems

import app.network.retrofit.RetrofitProvider2

class SavedItemsApiProvider(
    retrofitProviderV2: RetrofitProvider2,
) {

    val api: SavedItemsApi = retrofitProviderV2.getServiceWithMoshi(SavedItemsApi::class.java)

}
