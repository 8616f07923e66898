/*
 * Singleton object in the assertion package; it declares no members.
 */
package util.assertion

object AssertionHelper
