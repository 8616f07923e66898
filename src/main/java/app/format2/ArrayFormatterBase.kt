/*
 * Declares an empty open base class that ArrayFormatterCore extends.
 */
package app.format2

open class ArrayFormatterBase {

}
