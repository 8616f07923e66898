package errors

import app.errorstate.ErrorType
import com.quaterex.investing.api.service.network.NetworkException
import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.reflect.KClass

class ExceptionClassifier {

    /**
     * Exception types that are classified as connection errors.
     * Only the exact classes listed here match, not their subclasses.
     */
    private val retryableExceptions: List<KClass<out Exception>> = listOf(
        ConnectException::class,
        UnknownHostException::class,
        SocketException::class,
        SSLException::class,
        IOException::class,
        SocketTimeoutException::class,
        NoRouteToHostException::class,
        PortUnreachableException::class,
        ProtocolException::class,
        BindException::class,
        NetworkException.ConnectionException::class
    )

    /**
     * Classifies the given exception.
     *
     * @param exception The exception to classify.
     * @return The type of error that the exception represents.
     */
    fun classify(exception: Exception): ErrorType = if (exception::class in retryableExceptions) {
        // Matching is on the exact runtime class. An unlisted subclass such as
        // FileNotFoundException, an IOException, still falls through to ServerError.
        ErrorType.ConnectionError
    } else {
        // Every exception not listed above ends here, whether network-related or not.
        ErrorType.ServerError
    }
}
