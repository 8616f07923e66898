/*
 * Typed wrapper over a string, usually kept as the bare string at runtime.
 */
package auth3

@JvmInline
value class Udid(val value: String)
