/*
 * Joins strings with a bare comma and no spaces; empty input gives an empty string.
 */
package jp.or.tormetra.digitalmembercard.extension

fun Iterable<String>.joinToStringOfComma(): String {
    return this.joinToString(",")
}
