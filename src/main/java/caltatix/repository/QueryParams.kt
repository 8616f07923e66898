/*
 * Describes one query parameter as a name and a string value.
 */
package caltatix.repository

interface QueryParams {

    val paramName: String
    val paramValue: String
}
