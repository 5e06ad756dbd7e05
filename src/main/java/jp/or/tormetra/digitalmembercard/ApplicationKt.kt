/*
 * This file holds a package-wide log tag equal to the simple name of Application.
 */
package jp.or.tormetra.digitalmembercard

internal val TAG = Application::class.java.simpleName
