/*
 * Shows a confirmation screen whose title and main button text depend on whether the user is
 * logged in as an individual or family member, then leads either to E21RegisterPhoneNumberActivity
 * or back to SimpleTopActivity. On creation it reports the screen name and a member-type custom
 * dimension to analytics. When the view is created, it is inflated through data binding and the
 * two buttons are wired. The later button restarts the task at SimpleTopActivity, while the other
 * button opens the phone-number activity on top of this screen.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.activity.E21RegisterPhoneNumberActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.view.setText
import jp.or.tormetra.digitalmembercard.common.viewmodel.E20PreRegisterConfirmationViewModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentE20PreRegisterConfirmationBinding
import jp.or.tormetra.util.AnalyticsUtil

class E20PreRegisterConfirmationFragment: Fragment() {

    /**
     * Assigned only in setViewDataBinding from onCreateView, so reading it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding : FragmentE20PreRegisterConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_20.rawValue)
        // Starts as OTHER, so a logged-out user is still reported with a member-type dimension of
        // OTHER.
        var member = AnalyticsUtil.CustomDimensionMemberType.OTHER.rawValue
        if (MypageMemberModel.isLogin()) {
            // The member number dimension is sent only while logged in, using the encrypt field of
            // the current member data.
            AnalyticsUtil.sendWithCustomDimension(
                AnalyticsUtil.CustomDimensionIndex.MEMBER_NUM.rawValue,
                MypageMemberModel.getMemberData().encrypt
            )
            // memberType() is compared against each enum rawValue turned into a string; any value
            // that matches none of the four reports OTHER.
            when (MypageMemberModel.memberType()) {
                MembersType.INDIVIDUAL.rawValue.toString() -> {
                    member = AnalyticsUtil.CustomDimensionMemberType.INDIVIDUAL.rawValue
                }
                MembersType.FAMILY.rawValue.toString() -> {
                    member = AnalyticsUtil.CustomDimensionMemberType.FAMILY.rawValue
                }
                MembersType.COMPANY.rawValue.toString() -> {
                    member = AnalyticsUtil.CustomDimensionMemberType.COMPANY.rawValue
                }
                MembersType.RENTACAR.rawValue.toString() -> {
                    member = AnalyticsUtil.CustomDimensionMemberType.RENTACAR.rawValue
                }
                else -> {
                    member = AnalyticsUtil.CustomDimensionMemberType.OTHER.rawValue
                }
            }
        }
        // Sent whether or not the user is logged in, after the member type has been resolved.
        AnalyticsUtil.sendWithCustomDimension(
            AnalyticsUtil.CustomDimensionIndex.MEMBER_TYPE.rawValue,
            member
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated before initView, because initView writes to views through
        // mBinding.
        setViewDataBinding(inflater, container)
        initView()

        return mBinding.root
    }

    //  画面部品のDataBindingを設定
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_e20_pre_register_confirmation, container,false)
        // A fresh view model is attached each time the view is created, so it does not survive
        // view recreation.
        mBinding.viewModel = E20PreRegisterConfirmationViewModel()
    }

    //  画面部品を設定
    private fun initView() {

        val isMember = MypageMemberModel.isIndividualMember() || MypageMemberModel.isFamilyMember()
        val login = MypageMemberModel.isLogin()

        // Both conditions must hold; for example, a logged-in company member or a logged-out user
        // gets the default title and button text.
        if (login && isMember) {
            mBinding.textTitle.text = getString(R.string.e20_text_title_individual)
            mBinding.buttonPersonalSettings.setText(getString(R.string.e20_personal_settings_button_text_individual))
        } else {
            mBinding.textTitle.text = getString(R.string.e20_text_title)
            mBinding.buttonPersonalSettings.setText(getString(R.string.e20_personal_settings_button_text))
        }

        mBinding.header.setText(getString(R.string.e20_title))

        mBinding.buttonLater.tag = "「あとで登録」ボタン"
        mBinding.buttonLater.setSafeClickListener {
            onClickLaterButton()
        }

        mBinding.buttonPersonalSettings.tag = "「携帯電話番号情報」ボタン"
        mBinding.buttonPersonalSettings.setSafeClickListener {
            onClickPersonalSettingsButton()
        }

    }

    //  あとで登録ボタンをクリックした場合の処理
    private fun onClickLaterButton() {
        val intent = Intent(context, SimpleTopActivity::class.java)
                .apply {
                    // CLEAR_TASK together with NEW_TASK empties the current task, so
                    // SimpleTopActivity becomes its root and Back cannot return to this screen.
                    flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
                }
        startActivity(intent)
    }

    //  携帯電話情報ボタンをクリックした場合の処理
    private fun onClickPersonalSettingsButton() {
        // No flags are set, so this screen stays in the back stack beneath the phone-number
        // activity.
        val intent = Intent(context, E21RegisterPhoneNumberActivity::class.java)
        startActivity(intent)
    }

}
