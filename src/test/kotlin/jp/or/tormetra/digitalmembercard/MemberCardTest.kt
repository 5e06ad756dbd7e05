/*
 * Tests the digital member card screen B1 and its help screens for logged-in members. Each test
 * logs in through MemberTop.logIn, then reaches B1 from the top screen, the drawer or an app link.
 * layer turns a card ImageView into the drawable resource it was built from, so card face and
 * status overlay are checked by resource id, with null for a hidden view. Stub members differ by
 * number: a valid individual member, a family member whose card has expired, and corporate
 * numbers.
 */
package jp.or.tormetra.digitalmembercard

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import jp.or.tormetra.digitalmembercard.activity.B1MemberCardActivity
import jp.or.tormetra.digitalmembercard.activity.B2UsageNotesActivity
import jp.or.tormetra.digitalmembercard.activity.B3CardFaceDescriptionActivity
import jp.or.tormetra.digitalmembercard.activity.B4CardStateDescriptionActivity
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.viewmodel.MemberCardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Job: show the digital member card (top screen / drawer → B1 → B2 → B3 / B4). */
@RunWith(RobolectricTestRunner::class)
class MemberCardTest {
    /**
     * Besides logging in, closes the important-news pop-up by its button text; the defaults are
     * the valid individual member.
     */
    private fun loggedIn(number: String = "123456789012", password: String = "pass1234"): AppDriver =
        MemberTop.logIn(AppDriver().launch(), number, password).tapText("閉じる")   // the important-news pop-up

    /**
     * takeIf yields null for a view that is not VISIBLE; Robolectric's shadowOf on the drawable
     * gives the resource id it was created from.
     */
    private fun layer(app: AppDriver, id: Int): Int? =
        app.find<ImageView>(id).takeIf { it.visibility == View.VISIBLE }?.let { shadowOf(it.drawable).createdFromResId }

    /** Taps a row of the drawer menu (opened with the header's menu button). */
    private fun drawerItem(app: AppDriver, title: String): AppDriver {
        // The drawer must be open before its list has rows to search.
        app.click(R.id.headerMenu)
        val list = app.find<ListView>(R.id.drawer_list)
        // Only rows laid out as children are searched; first throws if no title1 text equals the
        // title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> r.findViewById<TextView>(R.id.title1)?.text == title }
        // performItemClick with the row's adapter position calls the list's item click listener as
        // a tap would.
        list.performItemClick(row, list.getPositionForView(row), row.id.toLong())
        // Lets the navigation the tap started finish before the caller checks the screen.
        return app.settle()
    }

    @Test
    fun memberCardFromTheTopScreenToItsDescriptions() {
        StubServer.reset()
        val app = loggedIn().click(R.id.member)
        assertEquals(app.screen(), B1MemberCardActivity::class.java, app.current.javaClass)
        val texts = app.texts()
        // The number must appear in groups of four, alongside name, romanized name and the
        // membership dates.
        listOf("個人会員", "1234 5678 9012", "山田 太郎", "TARO YAMADA", "2005-04-01", "2029-12-31", "入会年月日")
            .forEach { assertTrue("$it: ${app.screen()}", it in texts) }
        // valid card: plain card face, no status overlay; brand from 21 years of membership
        assertEquals(R.drawable.membercard, layer(app, R.id.image_member_card_base_layer))
        // A valid card shows no top layer at all, so layer returns null.
        assertEquals(null, layer(app, R.id.image_member_card_top_layer))
        // A new MemberCardViewModel is built and its model read, so the brand must come from state
        // it can reach without the screen's instance.
        assertEquals(MemberBrand.YEARS_20_OVER, MemberCardViewModel().model.get()!!.memberBrand)
        // the live clock
        assertTrue(app.screen(), texts.any { Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d""").matches(it) })

        // The screen groups the number in fours, but the clipboard must hold the 12 digits without
        // spaces.
        app.click(R.id.copy_button)
        val clip = app.current.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("123456789012", clip.getItemAt(0).text.toString())

        app.click(R.id.layout_footer_button)
        assertEquals(B2UsageNotesActivity::class.java, app.current.javaClass)
        app.click(R.id.link_card_face_description)
        assertEquals(B3CardFaceDescriptionActivity::class.java, app.current.javaClass)
        // find fails if any of the three pages is missing.
        listOf(R.id.fragment_page1, R.id.fragment_page2, R.id.fragment_page3).forEach { app.find<View>(it) }
        // Back on B2, the state description link opens B4.
        app.back().click(R.id.link_card_state_description)
        assertEquals(B4CardStateDescriptionActivity::class.java, app.current.javaClass)
    }

    @Test
    fun refreshFetchesTheServerStateOncePerInterval() {
        StubServer.reset()
        val app = loggedIn().click(R.id.member)
        // The stub now reports this member as canceled; the screen changes only once it refreshes.
        StubServer.updateMember("123456789012", "canceled", "true")   // the club cancels the membership
        app.click(R.id.image_update)
        // Once refreshed, a canceled card shows the alternative base face with the canceled
        // overlay.
        assertEquals(R.drawable.membercard_001, layer(app, R.id.image_member_card_base_layer))
        assertEquals(R.drawable.jaf_memb_canceled, layer(app, R.id.image_member_card_top_layer))

        // a second refresh within auth_reload_interval_time (5 min) asks nothing and says to wait
        StubServer.updateMember("123456789012", "canceled", "false")
        // The stub is set back, but within the interval no new state is fetched: the toast appears
        // and the canceled overlay stays.
        app.click(R.id.image_update)
        assertEquals("会員証の更新は5分おきに行えます。しばらくしてからお試しください。", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.jaf_memb_canceled, layer(app, R.id.image_member_card_top_layer))
    }

    @Test
    fun expiredFamilyMemberFromTheDrawer() {
        StubServer.reset()
        // This pair is the family member in the stub, reached through the drawer row titled for
        // the card.
        val app = drawerItem(loggedIn("123456780199", "kazoku99"), "デジタル会員証")
        assertEquals(app.screen(), B1MemberCardActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), "家族会員" in app.texts() && "2024-03-31" in app.texts())
        // An expired card uses the same base face as a canceled one, with the expired overlay.
        assertEquals(R.drawable.membercard_001, layer(app, R.id.image_member_card_base_layer))
        assertEquals(R.drawable.jaf_memb_expired, layer(app, R.id.image_member_card_top_layer))
    }

    @Test
    fun appLinkToScreenB1OpensTheCard() {
        StubServer.reset()
        val app = loggedIn()
        // the member taps a link to the card screen: the host hands it to the activity whose filter takes it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.member-card.example/screen/?sid=B-1"))
        // The sid parameter names the screen; the intent targets SplashScreenActivity explicitly,
        // which then routes to B1.
        link.setClassName(app.current, SplashScreenActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.current.startActivity(link)
        // Lets the splash finish its routing before the screen is checked.
        app.settle()
        assertEquals(app.screen(), B1MemberCardActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), "山田 太郎" in app.texts())
    }

    @Test
    fun rentACarMemberGetsTheNotAvailableNotice() {
        StubServer.reset()
        val app = AppDriver().launch()
        // Inline walk through tutorial and terms, since a corporate member skips the password
        // MemberTop.logIn enters.
        app.click(R.id.button_skip).click(R.id.button_next).click(R.id.check_agree).click(R.id.button_start)
        app.find<View>(R.id.check_corporation).performClick()
        // This corporate number gets no password step; pressDialog closes the corporate notice.
        app.type(R.id.edit_member_number, "400000000001").click(R.id.button_next).pressDialog()
        // Later on E20, close the news pop-up, then the card button, which leaves the app on the
        // top screen.
        app.click(R.id.button_later).tapText("閉じる").click(R.id.member)
        assertEquals(SimpleTopActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), "法人会員の方はログインIDでログインしてください。" in app.texts())
    }
}
