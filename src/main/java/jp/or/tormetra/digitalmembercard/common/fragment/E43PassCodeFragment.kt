/*
 * Runs a four-digit passcode keypad whose behaviour depends on an integer stage read from the host
 * activity's intent. Each key press fills or clears a four-slot buffer and redraws the matching
 * indicator image. When the fourth digit arrives, checkPassCode compares the entry with the stored
 * passcode or with the earlier entry and updates preferences. It then relaunches the same activity
 * for the next stage, finishes, or returns a result. The retry count is kept in preferences, and
 * reaching the configured maximum starts an automatic logout that ends on the top page.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E43PassCodeActivity
import jp.or.tormetra.digitalmembercard.common.model.LogoutCheckModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.setOnCloseClickListener
import jp.or.tormetra.digitalmembercard.common.view.setText
import jp.or.tormetra.digitalmembercard.databinding.FragmentE43PassCodeBinding
import jp.or.tormetra.util.AnalyticsUtil

class E43PassCodeFragment : Fragment() {

    private lateinit var mBinding : FragmentE43PassCodeBinding
    private lateinit var inputBoxes : Array<ImageView>
    private lateinit var passButtons : Array<ImageButton>

    /**
     * Stage number: 1 and 4 set a new code, 2 and 5 release it, 3 checks the current code before 6
     * and 7 change it, and 8 checks it for the settings screen. It is updated directly on each
     * transition, because the intent is read only when the view is created.
     */
    private var mode = 0
    /**
     * Count of digits entered so far, from 0 to 4; it also indexes the next slot to fill.
     */
    private var passIndex = 0
    /**
     * First entry of a set or change sequence, compared against the confirming entry in stages 4
     * and 7.
     */
    private var preInputCode: String? = null

    /**
     * Set when a confirmation does not match, so the next onResume shows the mismatch message
     * instead of the retry count.
     */
    private var mismatchflag  = false

    /**
     * One single-digit string per slot, or empty for an unfilled slot; joined to form the code
     * that is checked.
     */
    private lateinit var passCodeBuffer : Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_43.rawValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Each resume starts the current stage with an empty buffer and blank indicators,
        // including after a single-top relaunch moves to the next stage.
        initPassCodeBuffer()

        if (mode <= 0) {
            activity?.finish()
        }

        // These stages begin a fresh entry sequence, so any remembered first entry is discarded.
        if (mode == 1 || mode == 2 || mode == 3 || mode == 6) {
            preInputCode = null
        }

        // Indexed by mode - 1; for example stage 4 picks index 3, the retype prompt, and stage 6
        // picks index 5, the new-code prompt.
        val textIds = intArrayOf(
            R.string.disp_passcode_text_desc,
            R.string.disp_passcode_text_desc,
            R.string.disp_passcode_text_desc,
            R.string.disp_passcode_text_desc_retype,
            R.string.disp_passcode_text_desc_retype ,
            R.string.disp_passcode_text_desc_new,
            R.string.disp_passcode_text_desc_retype,
            R.string.disp_passcode_text_desc
        )


        mBinding.header.setText(getString(R.string.e43_title))
        mBinding.passCodeDesc.setText(textIds.get(mode - 1))

        // Failures recorded so far; a mismatch message takes priority over showing this count.
        val errorCount: Long = PreferencesSettingUtil.getLong(PreferenceSettingKey.SETTING_PASSCODE_RETRY_COUNT)

        if (mismatchflag) {
            mBinding.passCodeError.setVisibility(View.VISIBLE)
            mBinding.passCodeError.setText(R.string.disp_passcode_text_passcode_mismatch)
        } else {
            if (errorCount > 0) {
                mBinding.passCodeError.setVisibility(View.VISIBLE)
                mBinding.passCodeError.setText("現在 $errorCount 回エラー。\n５回エラーするとログアウトします。")
            } else {
                mBinding.passCodeError.setVisibility(View.INVISIBLE)
            }
        }

        // Cleared after display so the mismatch message appears only once.
        mismatchflag = false
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e43_pass_code, container, false)
    }

    private fun initView() {
        // 0 means the intent carried no stage, which onResume handles by finishing the activity.
        mode = activity?.intent?.getIntExtra("passcode_mode", 0) ?: 0

        inputBoxes = arrayOf(
            mBinding.passcode1,
            mBinding.passcode2,
            mBinding.passcode3,
            mBinding.passcode4
        )

        // 設定画面内からの起動(8)では閉じるボタンを設定しない
        if (mode != 8) {
            mBinding.header.setOnCloseClickListener { onClose() }
        }

        // Array position equals the digit value, so index 0 is key 0; passBtnx sits at index 10
        // and acts as delete.
        passButtons = arrayOf(
            mBinding.passBtn0,
            mBinding.passBtn1,
            mBinding.passBtn2,
            mBinding.passBtn3,
            mBinding.passBtn4,
            mBinding.passBtn5,
            mBinding.passBtn6,
            mBinding.passBtn7,
            mBinding.passBtn8,
            mBinding.passBtn9,
            mBinding.passBtnx
        )
        for (view in passButtons) {
            view.setOnClickListener {
                    v -> onClick(v)
            }
        }
    }

    private fun initPassCodeBuffer() {
        passIndex = 0

        passCodeBuffer = Array(inputBoxes.size){""}

        for (i in inputBoxes.indices) {
            val view = inputBoxes.get(i)
            view.setImageResource(R.drawable.e_43_img_12)
        }
    }

    private fun onClose() {
        activity?.finish()
    }

    /**
     * A digit press writes its value into slot passIndex and advances; delete steps back and
     * clears that slot. Example: with three digits entered, pressing a digit gives startIndex 3
     * and currentIndex 3, fills slot 3 and triggers the check. A further press gives startIndex 4,
     * writes nothing and is clamped to slot 3 without a check.
     */
    fun onClick(v : View) {

        var redrawObject: ImageView? = null
        var redrawId  = 0
        var inpText  = ""
        val startIndex = passIndex
        var currentIndex = passIndex

        val button = v as? ImageButton

        // For a digit key this index is the digit itself; the value is ignored for passBtnx.
        val wi = passButtons.indexOf(button)

        if (button == mBinding.passBtnx){
            redrawId = R.drawable.e_43_img_12

            if (passIndex > 0) {
                passIndex -= 1
            }
            currentIndex = passIndex
        } else {
            redrawId =  R.drawable.e_43_img_13
            // Presses after the fourth digit are ignored, apart from redrawing the last slot.
            if(passIndex < inputBoxes.size) {
                inpText = wi.toString()
                passIndex += 1
            }
        }
        // currentIndex reaches 4 only when all slots are full and a digit was pressed; it is
        // clamped so that inputBoxes[3] is redrawn without writing past the buffer.
        if (currentIndex >= inputBoxes.size) {
            currentIndex = inputBoxes.size - 1
        } else {
            passCodeBuffer[currentIndex] = inpText

        }
        redrawObject = inputBoxes.get(currentIndex)
        if (redrawObject != null && redrawId != 0 ) {
            redrawObject.setImageResource(redrawId)
        }
        val nowInputCode = passCodeBuffer.joinToString("")
        // 4桁目が入力された時点でチェックする
        if (currentIndex == 3 && startIndex == 3) {
            if (passCodeBuffer.size == 4) checkPassCode(nowInputCode)
        }
    }

    /**
     * Each stage chooses one of three results. It may move to a next stage (outMode 0, launching
     * the activity again with a new passcode_mode). It may finish successfully (outMode 1, or
     * outMode 2 for stage 8). Or it may count a retry. Stages 1 and 6 only remember the entry and
     * move on to their confirm stages 4 and 7.
     */
    private fun checkPassCode(nowInputCode: String) {
        val packageName: String? = activity?.packageName

        var retryFlag = false
        var NextMode = 0
        var outMode = 0

        // Stored failure count, raised below on a wrong entry.
        var passErrorCount = PreferencesSettingUtil.getLong(PreferenceSettingKey.SETTING_PASSCODE_RETRY_COUNT)
        val corPasscode = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PASSCODE)

        val next = Intent()

        if (mode == 1) {
            // パスコード設定第一ステージ
            next.putExtra("passcode_input",   nowInputCode)
            preInputCode = nowInputCode
            NextMode = 4
            next.putExtra("passcode_mode", NextMode)
            mode = NextMode

            // パスコードのチェック、再入力確認のため
            // 同じ画面で次の処理を行う
        } else if (mode == 2 || mode == 5) {
            // パスコード解除ステージ
            if (nowInputCode == corPasscode) {
                // パスコードを解除状態にする
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PASSCODE, "")
                // Release clears the stored code and turns the passcode flag off.
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_PASSCODE_MODE, false)
                // パスコード処理終了(OK)
                outMode = 1
            } else {
                // A wrong release entry moves to stage 5, which behaves like stage 2 but shows the
                // retype prompt.
                NextMode = 5
                next.putExtra("passcode_mode", NextMode)
                mode = NextMode
                // リトライ
                retryFlag = true
            }
        } else if (mode == 3) {
            // パスコード変更前の現パスコード確認
            if (nowInputCode == corPasscode) {
                NextMode = 6
                next.putExtra("passcode_mode", NextMode)
                mode = NextMode
                // A correct current code resets the failure count before the change stages.
                PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_PASSCODE_RETRY_COUNT, 0)
                next.putExtra("passcode_mode", "")
                preInputCode = ""
                passErrorCount = 0
            } else {
                retryFlag = true
            }
        } else if (mode == 4) {
            // パスコード設定第二ステージ
            // 直前のチェック
            if (nowInputCode == preInputCode) {
                // パスコード登録ステージ
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PASSCODE, nowInputCode)
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_PASSCODE_MODE, true)
                // パスコード処理終了(OK)
                outMode = 1
            } else {
                // A wrong confirmation sends the flow back to stage 1, so the user must enter both
                // codes again.
                mismatchflag = true

                // パスコード設定に戻す
                NextMode = 1
                next.putExtra("passcode_mode", NextMode)
                mode = NextMode
            }
        } else if (mode == 6) {
            // パスコード変更ステージ
            next.putExtra("passcode_input", nowInputCode)
            preInputCode = nowInputCode
            NextMode = 7
            next.putExtra("passcode_mode", NextMode)
            mode = NextMode

            // 次の処理を行う
        } else if (mode == 7) {
            // パスコード変更確認ステージ
            if (nowInputCode == preInputCode) {
                // パスコード設定ステージ
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PASSCODE, nowInputCode)
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_PASSCODE_MODE, true)
                // パスコード処理終了(OK)
                outMode = 1
            } else {
                // As in stage 4, a mismatch restarts the change from stage 6 and does not count as
                // a failure.
                mismatchflag = true
                // パスコード変更に戻す
                NextMode = 6
                next.putExtra("passcode_mode", NextMode)
                mode = NextMode
            }
        } else if (mode == 8) {
            if (nowInputCode == corPasscode) {
                // 設定画面表示(Activityまで戻す)
                outMode = 2
            } else {
                retryFlag = true
            }
        }

        if (retryFlag) {
            // パスコードリトライ

            // パスコード前回値+1
            passErrorCount += 1
            // The limit comes from resources; when it is reached, the count is not stored and
            // logout runs instead of another attempt.
            if (passErrorCount >= resources.getInteger(R.integer.passcode_error_count_max)) {


                // 自動ログアウト処理
                LogoutCheckModel.logout_automatically(
                        onCompletion = {
                            //自動ログアウト処理
                            dispLogoutDialog( execCode = {
                                //TOPに戻る
                                gotoSimpleTop()
                            })
                        },
                        onError = { error: LogoutCheckModel? ->
                            if (error?.errorCode == ErrorCode.ER000801.rawValue) {
                                //（ER000801の場合）

                                this.activity?.let {

                                    // The ER000801 error code gets its own dialog with the server
                                    // message; other errors show the logout dialog first and then
                                    // the generic error dialog, which leads to the top page.
                                    MypageError.showER000801ErrorDialog(
                                            it,
                                            "${error?.errorMessage}"
                                    )
                                }

                            } else {
                                // それ以外のエラーだったらエラーダイアログを出す

                                this.activity?.let {
                                    dispLogoutDialog(execCode = {

                                        MypageError.showErrorDialog(it, error) {gotoSimpleTop()}
                                    })
                                }

                            }
                        })

            } else {
                // パスコード設定内容だけ更新
                PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_PASSCODE_RETRY_COUNT, passErrorCount)
                // リトライモードでもう一度
                next.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_ACTIVITY_SINGLE_TOP reuses the running passcode activity when it is on top,
                // so this fragment stays alive and onResume redraws it for the updated mode.
                next.setClassName(packageName!!, E43PassCodeActivity::class.java.name)
                startActivity(next)
            }
        } else {
            // パスコード正解か次のステージ
            // パスコードエラーカウントを初期化
            PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_PASSCODE_RETRY_COUNT, 0)

            when (outMode) {
                // The count read at the start is written back here, so the reset to zero just
                // above lasts only for outMode 1 and 2, or when stage 3 zeroed passErrorCount.
                0-> {
                    // Set passcode error count and go to the next stage.
                    PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_PASSCODE_RETRY_COUNT, passErrorCount)
                    next.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    next.setClassName(packageName!!, E43PassCodeActivity::class.java.name)
                    startActivity(next)
                }
                1 -> {
                    // Send to pre activity
                    activity?.finish()
                }
                2 -> {
                    // Return result to the calling activity
                    activity?.apply {
                        // Result code 21 tells the calling activity that the current code was
                        // verified from the settings screen.
                        setResult(21)

                        // 今のActivityを終了する
                        finish()

                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so execCode runs only after the user taps OK.
     */
    private fun dispLogoutDialog(
            execCode: () -> Unit
    ) {

        activity?.let {
            AlertDialog.Builder(it)
                    .setMessage(getString(R.string.disp_passcode_text_error_logout))
                    .setPositiveButton(
                            "OK"

                    ) { dialog, which -> dialog.dismiss()
                        execCode()
                    }
                    .setCancelable(false)
                    .show()
        }

    }

    /**
     * Opens the top-page activity named by MypageMemberModel with no flags and finishes the
     * hosting activity.
     */
    internal fun gotoSimpleTop() {
        getActivity()?.apply {
            val intent = Intent(this, MypageMemberModel.getTopPageActivityName())
            intent.setFlags(0)
            this@E43PassCodeFragment.startActivity(intent)
            this.finish()
        }
    }
}
