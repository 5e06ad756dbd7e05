/*
 * Shows message details with the same flow as the information detail screen. A positive push_id
 * extra is copied into the intent as information_id, MessageArrayModel is refreshed, and the
 * layout is inflated in its callbacks. Without the extra the layout is inflated at once, and
 * pushedId decides what back does.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.MessageArrayModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityE34MessageDetailBinding
import jp.or.tormetra.digitalmembercard.databinding.FragmentE34MessageDetailBinding
import android.content.Intent

class E34MessageDetailActivity : AppCommonActivity() {

    private lateinit var mBinding: ActivityE34MessageDetailBinding
    private lateinit var mBinding_fragment_E34: FragmentE34MessageDetailBinding

    private var pushedId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // 通知から呼び出されたときだけID渡している
        pushedId = intent?.getIntExtra("push_id", 0) ?: 0
        if (pushedId > 0) {
            // 通知から呼び出されたときはinformation_idを更新して表示内容のデータ更新
            intent.putExtra("information_id", pushedId.toString())
            // The completion callback ignores both of its arguments and only inflates the layout.
            MessageArrayModel.doGetUpdateOnes(
                onCompletion = { _, _ ->
                    initBinding()
                },
                onError = {
            if (it?.errorCode == ErrorCode.ER000801.rawValue) {
                // Only an error whose errorCode matches ER000801's rawValue shows this dialog and
                // leaves the layout uninflated; any other error code still opens the screen
                // through initBinding.
                MypageError.showER000801ErrorDialog(this, it?.errorMessage.toString())
            } else {
                initBinding()
            }
        }
            )
        } else {
            // 画面上に表示
            initBinding()
        }
    }

    private fun initBinding() {
        mBinding = ActivityE34MessageDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding_fragment_E34 = FragmentE34MessageDetailBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        onBack()
    }

    fun onBack() {
        if (pushedId == 0) {
            finish()
        } else {
            // When the screen was opened from a notification, back starts the top page class given
            // by MypageMemberModel with CLEAR_TOP, dropping activities above it, and then finishes
            // this one.
            val intent = Intent(context, MypageMemberModel.getTopPageActivityName()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
        }
    }
}
