/*
 * Gets a UserAttrsApi from RetrofitProvider2 each time get is called.
 */
package userattrs

import app.network.retrofit.RetrofitProvider2

class UserAttrsApiProvider(private val retrofitProvider: RetrofitProvider2) {
    fun get(): UserAttrsApi = retrofitProvider.getService(UserAttrsApi::class.java)
}
