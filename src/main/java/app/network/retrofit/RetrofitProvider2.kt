package app.network.retrofit

import com.squareup.moshi.Moshi

/**
 * Interface for providing Retrofit service instances.
 */
interface RetrofitProvider2 {
    /**
     * Returns an implementation of a Retrofit service.
     * @param serviceClass The interface class for which to create a service.
     * @param T The type of the service.
     * @return An instance of the specified Retrofit service.
     */
    fun <T> getService(serviceClass: Class<T>): T

    /**
     * Returns an implementation of a Retrofit service with a custom Moshi instance.
     * @param serviceClass The interface class for which to create a service.
     * @param moshi The custom Moshi instance to use for serialization.
     * @param T The type of the service.
     * @return An instance of the specified Retrofit service.
     */
    fun <T> getServiceWithMoshi(serviceClass: Class<T>, moshi: Moshi? = null): T
}
