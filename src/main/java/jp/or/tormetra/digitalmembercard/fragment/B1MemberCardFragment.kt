/*
 * Shows the member card screen and keeps it in step with the stored member data. onCreateView
 * inflates the data-bound layout and attaches a MemberCardViewModel. onViewCreated then wires the
 * buttons, fills the card from MypageMemberModel and B1MemberCardModel, reads the timer interval
 * and sends the screen name to analytics. While the fragment is resumed, a main-thread Handler
 * loop pushes the current time into the view model, and the card view animates. onPause stops
 * both, and onDestroy releases the card view. The update button re-checks for updates only after
 * the reload interval has passed, and shows a toast otherwise.
 */
package jp.or.tormetra.digitalmembercard.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberBrand
import jp.or.tormetra.digitalmembercard.MemberCardStatus
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.activity.B1MemberCardActivity
import jp.or.tormetra.digitalmembercard.activity.B2UsageNotesActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.UpdateCheckModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentB1MemberCardBinding
import jp.or.tormetra.digitalmembercard.extension.DateFormatPattern
import jp.or.tormetra.digitalmembercard.extension.toString
import jp.or.tormetra.digitalmembercard.model.B1MemberCardModel
import jp.or.tormetra.digitalmembercard.viewmodel.MemberCardViewModel
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.AppUpdateReason
import jp.or.tormetra.util.DateUtil

class B1MemberCardFragment : Fragment() {

    private lateinit var mBinding: FragmentB1MemberCardBinding
    /**
     * Delay in milliseconds between clock ticks. It stays 0 until initView reads the resource,
     * which happens in onViewCreated, before onResume first posts the runnable.
     */
    private var mInterval = 0
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself after each tick, so one post from onResume keeps the clock running until
     * onPause removes it.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            // View更新
            val currentTime = DateUtil.getCurrentDate().toString(DateFormatPattern.DATE_TIME)
            // Setting the view model's observable currentTime lets data binding redraw the time
            // text without touching the view directly.
            mBinding.viewModel?.currentTime?.set(currentTime)
            // タイマーが呼ばれる間の間隔
            mHandler.postDelayed(this, mInterval.toLong())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_b1_member_card, container, false
        )
        // mBinding is lateinit and first assigned in onCreateView, so every method that reads it
        // must run after this point.
        mBinding.viewModel = MemberCardViewModel()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        initView()
        // Runs on every view creation, so the screen name is sent again whenever the view is
        // rebuilt.
        measure_screen()
    }

    private fun setHeader() {
        // ヘッダー設定
        mBinding.header.binding.imageClose.apply {
            this.visibility = View.VISIBLE
            this.tag = "「×」ボタン"
            this.setSafeClickListener {
                onClose()
            }
        }
    }

    private fun initView() {
        mBinding.layoutFooterButton.apply {
            this.tag = "「会員証のご利用について」ボタン"
            this.setSafeClickListener {
                onNext()
            }
        }
        mBinding.imageUpdate.apply {
            this.tag = "「更新」ボタン"
            this.setSafeClickListener {
                onUpdate()
            }
        }
        mBinding.copyButton.apply {
            this.tag = "「コピー」ボタン"
            this.setSafeClickListener {
                // ラベルとテキストを指定してクリップデータを作成
                val srcText: CharSequence = "memberNumber"
                val memberCardViewModel = MemberCardViewModel()
                val model = memberCardViewModel.model.get() as B1MemberCardModel?
                val destText = model?.rawMemberNumber.toString()
                // The clip's label is the fixed text "memberNumber", and its content is the
                // model's rawMemberNumber rather than the displayed memberNumber.
                val clip = ClipData.newPlainText(srcText, destText)
                // クリップボードに保存
                val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                cmb?.setPrimaryClip(clip)
                // メッセージ表示
                val snackbarTxt: String = getString(R.string.b1_member_number_copy_message)
                // スナックバー表示
                val snackbar = Snackbar.make(mBinding.root, snackbarTxt, Snackbar.LENGTH_SHORT)
                snackbar.show()
            }
        }
        changeViewDesign()
        // This must be set before onResume posts mRunnable, or the loop would re-post with no
        // delay.
        mInterval = resources.getInteger(R.integer.current_time_timer_interval)
    }

    private fun measure_screen() {
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.B_1.rawValue)
    }

    override fun onResume() {
        super.onResume()
        mBinding.membercard.startAnimation()
        // post runs the first tick right away, so the time appears on resume without waiting one
        // interval.
        mHandler.post(mRunnable)
    }

    override fun onPause() {
        super.onPause()
        mBinding.membercard.stopAnimation()
        // Removing the callback ends the self-reposting loop; otherwise ticks would keep writing
        // to the binding while paused.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The card view's cleanup is tied to the fragment's onDestroy, after onPause has already
        // stopped its animation.
        mBinding.membercard.cleanup()
    }

    /**
     * 会員証のご利用について画面へ
     */
    private fun onNext() {
        val intent = Intent(context, B2UsageNotesActivity::class.java)
        startActivity(intent)
    }

    /**
     * 会員証画面を閉じる
     */
    private fun onClose() {

        (activity as? B1MemberCardActivity)?.let { activity ->
            activity.onClickCloseButton()
        } ?: run {
            this.activity?.finish()
        }
    }

    /**
     * 更新処理
     */
    private fun onUpdate() {
        val memberCardViewModel = MemberCardViewModel()
        val model = memberCardViewModel.model.get() as B1MemberCardModel?
        val flag = model?.isPossibleReloadTimeInterval
        // The flag is a nullable Boolean, so comparing with true sends both a null model and false
        // to the toast branch.
        if (flag == true) {
            // 更新処理
            val b1Act = activity as? B1MemberCardActivity
            // Loading starts here, and the success and failure callbacks each call endLoading on
            // the same b1Act reference.
            b1Act?.startLoading()
            UpdateCheckModel.doCheckUpdate(
                { //true: 更新チェックで更新が確認された場合
                    // 更新
                    val memberCardViewModel = MemberCardViewModel()
                    // The member data is reloaded first so that changeViewDesign reads the fresh
                    // values when it redraws the card.
                    memberCardViewModel.setMemberData()
                    changeViewDesign()
                    (activity as? AppCommonActivity)?.dispMessageArray()
                    b1Act?.endLoading()
                },
                { //更新チェックに失敗した場合
                    (activity as? B1MemberCardActivity)?.run {
                        val errorMessage : String = it?.errorMessage.toString()

                        // Three handlers are passed to the activity: the ER000801 dialog with the
                        // error message, a forced-update notice, and a general error dialog for
                        // the received error.
                        onUpdateCheckError(it,{
                            MypageError.showER000801ErrorDialog(
                                this,
                                errorMessage
                            )
                        },{
                            gotoUpdateNoticeActivity(errorMessage,
                                AppUpdateReason.FORCE_UPDATE_REQUIRED
                            )
                        },{
                            MypageError.showErrorDialog(this, it)
                        })
                        b1Act?.endLoading()
                    }
                }
            )
        } else {
            // 更新間隔の経過前はトーストでエラーを表示
            val second = Application.getInteger(R.integer.auth_reload_interval_time)
            val toastMessage =
                Application.context.getString(R.string.toast_load_wait_time, second)
            Toast.makeText(Application.context, toastMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * View変更
     */
    private fun changeViewDesign() {
        // Four MypageMemberModel values are mapped to enums and passed together to the card view,
        // which sets its look from them.
        val memberType: MemberType = MemberType.fromString(MypageMemberModel.memberTypeName())
        val status: MemberCardStatus =
            MemberCardStatus.fromString(MypageMemberModel.membercardStatus())
        val brand: MemberBrand = MemberBrand.fromInt(MypageMemberModel.getBrand())
        val membersType: MembersType = MembersType.fromInt(MypageMemberModel.memberType().toInt())
        mBinding.membercard.setStatus(memberType, status, brand, membersType)

        val memberCardViewModel = MemberCardViewModel()
        val model = memberCardViewModel.model.get() as B1MemberCardModel?
        mBinding.textMemberNameJp.text = model?.memberNameJp
        mBinding.textMemberNameEn.text = model?.memberNameEn
        mBinding.textGoodThru.text = model?.goodThru
        mBinding.textMemberNumberTitleJp.text = model?.memberNumberLabel
        mBinding.textMemberNumber.text = model?.memberNumber
        mBinding.textAdmissionTitleJp.text = model?.admissionLabel

        // 会員有効期限と下線の表示切替
        if (memberType == MemberType.MYPAGE) {
            mBinding.viewUnderline3.visibility = View.VISIBLE
            mBinding.layoutGoodThruTitle.visibility = View.VISIBLE
        } else {
            mBinding.viewUnderline3.visibility = View.GONE
            mBinding.layoutGoodThruTitle.visibility = View.GONE
        }
    }
}
