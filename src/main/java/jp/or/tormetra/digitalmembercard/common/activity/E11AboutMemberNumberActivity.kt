/*
 * Screen explaining the member number; it only inflates its layout in onCreate.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * File-private, so it does not clash with same-named tags in other files of this package.
 */
private val TAG: String = "E11AboutMemberNumberActivity"
/**
 * E11 会員Noについて
 */
class E11AboutMemberNumberActivity : AppCommonActivity() {
    /**
     * 画面生成処理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e11_about_member_number)
    }
}
