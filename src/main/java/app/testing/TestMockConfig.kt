package app.testing

/**
 * A URL pattern plus the local resource, code and message to use as the mock response.
 */
data class TestMockConfig(
    var urlRegexp: Regex,
    var responseFile: String,
    var responseCode: Int,
    var responseMessage: String
)
