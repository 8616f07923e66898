/*
 * Supplies the socket address; SocketUrlProvider builds it from the server URL.
 */
package socket2

interface SocketUrlSource {
    val url: String
}
