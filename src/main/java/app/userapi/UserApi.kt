package app.userapi

import app.status.SuccessCodeParser
import u10.f_2
import u10.t_2

/**
 * The return type is nullable, so callers must handle a missing parsed response.
 */
interface UserApi {
    @f_2("/user_api.php")
    suspend fun postUserData(
        @t_2("lang_iso") langIso: String,
        @t_2("apf_id") appsFlyerId: String,
        @t_2("apf_src") appsFlyerSource: String,
        @t_2("data") data: String
    ): SuccessCodeParser?
}
