package jp.or.tormetra.digitalmembercard

import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun pass(app: AppDriver, code: String) {
        val ids = intArrayOf(R.id.pass_btn0, R.id.pass_btn1, R.id.pass_btn2, R.id.pass_btn3, R.id.pass_btn4,
            R.id.pass_btn5, R.id.pass_btn6, R.id.pass_btn7, R.id.pass_btn8, R.id.pass_btn9)
        code.forEach { app.click(ids[it - '0']) }
    }
    private fun top(): AppDriver = MemberTop.logIn(AppDriver().launch()).clickText("閉じる")

    @Test
    fun a_logoutE35() {
        StubServer.reset()
        val app = top().click(R.id.help)
        app.click(R.id.e35_logout)
        println("L1 " + app.screen())
        app.pressDialog()
        println("L2 " + app.screen() + " login=" + MypageMemberModel.isLogin())
    }

    @Test
    fun b_logoutDrawer() {
        StubServer.reset()
        val app = top().click(R.id.headerMenu)
        println("D1 " + app.screen())
        app.click(R.id.footer_button_logout)
        println("D2 " + app.screen())
        app.pressDialog()
        println("D3 " + app.screen() + " login=" + MypageMemberModel.isLogin())
    }

    @Test
    fun c_passcodeLockout() {
        StubServer.reset()
        val app = top().click(R.id.help).click(R.id.e35_setting_passcode).click(R.id.passCodeSetting)
        pass(app, "1234"); pass(app, "4321")
        println("P1 " + app.screen())
        pass(app, "1234"); pass(app, "1234")
        app.back()
        app.leaveAndReturn()
        repeat(5) { pass(app, "0000"); println("P2 " + app.screen()) }
        app.pressDialog()
        println("P3 " + app.screen() + " login=" + MypageMemberModel.isLogin())
    }

    @Test
    fun d_dailyForceUpdate() {
        StubServer.reset()
        val app = top()
        PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME, System.currentTimeMillis() - 86_400_000L)
        StubServer.forceUpdate = true
        app.click(R.id.help)
        println("F1 " + app.screen())
        app.click(R.id.app_update)
        println("F2 " + app.screen() + " outside=" + app.outside)
    }

    @Test
    fun e_sso() {
        StubServer.reset()
        val app = top().click(R.id.help).click(R.id.e35_setting_member)
        println("S1 " + app.screen() + " " + app.current.intent.extras?.keySet()?.map { it + "=" + app.current.intent.extras?.get(it) })
        app.back()
        StubServer.reset()
        app.click(R.id.e35_setting_continue)
        println("S2 " + app.screen() + " outside=" + app.outside.map { it.toString() + it.data })
    }

    @Test
    fun f_misc() {
        StubServer.reset()
        val app = top().click(R.id.help).click(R.id.e35_other_app)
        println("M1 " + app.screen())
        app.click(R.id.e54_licence)
        println("M2 " + app.screen())
        app.back().back().click(R.id.e35_help_faq)
        println("M3 " + app.screen())
        app.click(R.id.e45_normal_tel_btn).pressDialog()
        println("M4 " + app.screen() + " outside=" + app.outside.map { it.toString() + it.data })
        app.back().click(R.id.e35_setting_tel)
        println("M5 " + app.screen())
        app.type(R.id.edit_phone_number, "09099998888").clickText("変更する")
        println("M6 " + app.screen())
        app.pressDialog()
        println("M7 " + app.screen() + " phone=" + PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_NUMBER))
    }
}
