/*
 * Holds whether the user agreed to the terms; it starts false.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

private const val TAG = "E50TermsConfirmViewModel"

class E50TermsConfirmViewModel {
    var agree = false
}
