/*
 * File-private constant holding the class name as a tag; nothing outside this file can reach it.
 */
package jp.or.tormetra.digitalmembercard.common.view

private const val TAG: String = ("CommonImageView")
