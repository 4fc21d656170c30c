/*
 * Pairs a URL with an integer size as an immutable value.
 */
package app.net

data class UrlWithSize(val url: String, val size: Int)
