/*
 * Login contract whose default check asks MypageMemberModel, leaving the login screen and prompt
 * to implementers.
 */
package jp.or.tormetra.coupon.common

import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel

interface LoginSupport {
    fun isLoggedIn(): Boolean {
        return MypageMemberModel.isLogin()
    }

    fun startLoginActivity()

    fun inducementLogin(proc: () -> Unit)
}
