package jp.or.tormetra.digitalmembercard

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MemberCardTest {
    @Test
    fun a_probe() {
        StubServer.reset()
        val app = MemberTop.logIn(AppDriver().launch()).clickText("閉じる")
        println("SCREEN1 " + app.screen())
        app.click(R.id.headerMenu).clickText("デジタル会員証")
        println("SCREEN2 " + app.screen())
        val top = app.find<android.widget.ImageView>(R.id.image_member_card_top_layer)
        val base = app.find<android.widget.ImageView>(R.id.image_member_card_base_layer)
        println("LAYERS top=" + top.visibility + " base=" + shadowOf(base.drawable).createdFromResId + " vs " + R.drawable.membercard)
        app.click(R.id.copy_button)
        val cm = app.current.getSystemService(android.content.ClipboardManager::class.java)
        println("CLIP " + cm.primaryClip?.getItemAt(0)?.text)
        app.click(R.id.layout_footer_button)
        println("SCREEN5 " + app.screen())
        app.click(R.id.link_card_face_description)
        println("SCREEN6 " + app.screen())
        app.back().click(R.id.link_card_state_description)
        println("SCREEN7 " + app.screen())
    }

    @Test
    fun b_expired() {
        StubServer.reset()
        val app = MemberTop.logIn(AppDriver().launch(), "123456780199", "kazoku99").clickText("閉じる")
        app.click(R.id.member)
        println("EXP " + app.screen())
        val top = app.find<android.widget.ImageView>(R.id.image_member_card_top_layer)
        println("LAYERS top=" + top.visibility + " " + shadowOf(top.drawable).createdFromResId + " vs " + R.drawable.jaf_memb_expired)
    }

    @Test
    fun c_company() {
        StubServer.reset()
        val app = AppDriver().launch()
        app.click(R.id.button_skip).click(R.id.button_next).click(R.id.check_agree).click(R.id.button_start)
        app.find<android.widget.CheckBox>(R.id.check_corporation).performClick()
        app.type(R.id.edit_member_number, "400000000001").click(R.id.button_next)
        app.pressDialog()
        println("CO1 " + app.screen())
        app.click(R.id.button_later)
        println("CO2 " + app.screen())
        app.click(R.id.member)
        println("CO3 " + app.screen())
    }

    @Test
    fun d_e40_sso() {
        StubServer.reset()
        val app = MemberTop.logIn(AppDriver().launch()).clickText("閉じる").click(R.id.help)
        app.click(R.id.e35_setting_tel)
        app.type(R.id.edit_phone_number, "0901").click(R.id.bottom_button)
        println("T1 " + app.screen())
        app.type(R.id.edit_phone_number, "09099998888").click(R.id.bottom_button)
        println("T2 " + app.screen())
        app.pressDialog()
        println("T3 " + app.screen() + " " + jp.or.tormetra.rescue.common.LoginUserData.phoneNumber)
        app.click(R.id.help)
        StubServer.reset()
        app.click(R.id.e35_setting_continue)
        println("S2 " + app.screen() + " outside=" + app.outside.map { it.toString() + it.data })
    }
}
