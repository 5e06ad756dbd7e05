/*
 * Shows information details, with the layout set only when initBinding runs. A positive push_id
 * extra means the screen was opened from a notification. In that case onCreate copies the ID into
 * the intent under information_id, refreshes InformationArrayModel, and inflates from the
 * completion callback or an error branch. Otherwise it inflates at once, and pushedId later
 * decides what onBack does.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Intent
import android.os.Bundle
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityE31InformationDetailBinding
import jp.or.tormetra.digitalmembercard.databinding.FragmentE31InformationDetailBinding
import jp.or.tormetra.util.DialogUtil

class E31InformationDetailActivity : AppCommonActivity() {

    /**
     * Both bindings are lateinit, so reading one before initBinding throws; on the notification
     * path initBinding runs only after the refresh calls back.
     */
    private lateinit var mBinding: ActivityE31InformationDetailBinding
    private lateinit var mBinding_fragment_E31: FragmentE31InformationDetailBinding

    // 通知ページ戻り発生するため、そのときの表示フラグ
    private var pushedId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // 通知から呼び出されたときだけID渡している
        pushedId = intent?.getIntExtra("push_id", 0) ?: 0
        if (pushedId > 0) {
            // The ID is stored as a String in this same intent, so a push_id of 12 is later read
            // from information_id as "12".
            intent.putExtra("information_id", pushedId.toString())
            InformationArrayModel.doGetUpdateOnes(
                onCompletion = { _ ->
                    initBinding()
                },
                onError = { args ->
                    InformationArrayModel.onErrorCallback(
                        args.first,
                        args.second,
                        onHold = {
                            initBinding()
                        },
                        onER000801Error = { er ->
                            MypageError.showER000801ErrorDialog(this, er)
                        },
                        onCommonError = {
                            MypageError.showErrorDialog(this, args.first) {
                                // Inflation waits for the error dialog to call this lambda, while
                                // the ER000801 branch above shows its dialog without inflating
                                // here.
                                initBinding()
                            }
                        },
                        onUnknownError = {
                            DialogUtil.showCommonNetworkErrorDialog(this)
                            initBinding()
                        }
                    )
                }
            )
        } else {
            // 画面上に表示
            initBinding()
        }
    }

    fun initBinding() {
        mBinding = ActivityE31InformationDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding_fragment_E31 = FragmentE31InformationDetailBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        onBack()
    }

    fun onBack() {
        // Only 0 gives a plain finish, so a negative push_id skips the refresh in onCreate but
        // still takes the top-page route.
        if (pushedId == 0) {
            finish()
        } else {
            val intent = Intent(context, MypageMemberModel.getTopPageActivityName()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
        }
    }

}
