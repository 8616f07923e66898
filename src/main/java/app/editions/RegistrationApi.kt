package app.editions

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * API 인터페이스(Retrofit)
 * 'android_register_app.php' 엔드포인트로 GET 요청을 보냅니다.
 */
interface RegistrationApi {

    /**
     * The leading slash resolves against the base URL root, dropping any base path.
     */
    @GET("/android_register_app.php")
    suspend fun registerApp(
        @QueryMap params: HashMap<String, String>
    ): Any
}
