/*
 * Two progress modes: an initial load and a reload.
 */
package jp.or.tormetra.digitalmembercard.common

enum class ProgressType {
    LOAD,
    RELOAD
}
