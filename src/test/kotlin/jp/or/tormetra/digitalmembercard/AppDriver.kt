package jp.or.tormetra.digitalmembercard

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * Starts the app the way its host does and drives it like a user: the backend stand-in runs on
 * 127.0.0.1, the launcher activity comes from the manifest, the main looper and the app's network
 * calls settle, and activities the app starts are brought up in turn. The README's start command
 * and every job test go through it.
 */
class AppDriver {
    lateinit var current: Activity
        private set

    /** Implicit intents the app fired (dialer, browser, store ...): what the host would hand on. */
    val outside = mutableListOf<Intent>()

    /** Whether the user grants the runtime permissions the app asks for. */
    var grantPermissions = true

    private var answered: Any? = null

    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /** Every screen brought up, oldest first (the host's back stack). */
    private val opened = mutableListOf<Activity>()

    /** Starts the backend stand-in and launches the manifest's MAIN/LAUNCHER activity. */
    fun launch(intent: Intent? = null): AppDriver {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Android's runtime always has a default handler (it ends the process on a crash).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        installProviders()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (intent != null) launch.data = intent.data
        open(launch)
        return this
    }

    /** The host installs the manifest's content providers (Firebase's init provider among them) at start. */
    @Suppress("UNCHECKED_CAST")
    private fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Each screen's controller, and the screens the host has stopped (covered by another one). */
    private val controllers = mutableMapOf<Activity, ActivityController<*>>()
    private val stopped = mutableSetOf<Activity>()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val below = if (this::current.isInitialized) controllers[current] else null
        // SINGLE_TOP onto the screen on top: the host pauses it, hands it the intent and resumes it
        if (below != null && cls == current.javaClass && !current.isFinishing && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
            below.pause().newIntent(intent).resume()
            settle()
            return
        }
        // The host pauses the screen below, brings up the new one, then stops the one below
        below?.pause()
        val c = Robolectric.buildActivity(cls, intent).setup()
        below?.stop()?.let { stopped += it.get() }
        current = c.get()
        controllers[current] = c
        opened += current
        settle()
    }

    /** Brings back the newest screen still open: the one on top stops (and goes if it finished), the one below comes back. */
    private fun uncover() {
        val top = current
        current = opened.last { !it.isFinishing && !it.isDestroyed }
        if (top === current) return
        if (top !in stopped) controllers[top]?.pause()
        if (stopped.remove(current)) controllers[current]?.restart()?.resume()
        if (top !in stopped) controllers[top]?.stop()?.let { if (top.isFinishing) it.destroy() }
    }

    /** The user leaves the app (home) and comes back to it: the host stops and restarts the screen on top. */
    fun leaveAndReturn(): AppDriver {
        controllers[current]!!.pause().stop()
        settle()
        controllers[current]!!.restart().resume()
        return settle()
    }

    /**
     * Lets the main looper, the app's calls to the backend and short timers run, then follows new
     * screens. Quiet means the looper had nothing due for 15 turns and the backend saw no request
     * for a second.
     */
    fun settle(millis: Long = 30000): AppDriver {
        val end = System.currentTimeMillis() + millis
        var quiet = 0
        while (System.currentTimeMillis() < end &&
            (quiet < 15 || StubServer.inFlight.get() > 0 || System.nanoTime() - StubServer.lastActivity < 1_000_000_000L)) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(100))
            crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
            answerPermissions()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                if (next.component != null && next.component!!.packageName == RuntimeEnvironment.getApplication().packageName) {
                    open(next)
                    return this
                }
                outside.add(next)
                quiet = 0
                continue
            }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(20)
        }
        return this
    }

    private fun answerPermissions() {
        val request = shadowOf(current).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        val perms = request.requestedPermissions
        if (grantPermissions) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        val result = IntArray(perms.size) { if (grantPermissions) 0 else -1 }
        current.onRequestPermissionsResult(request.requestCode, perms, result)
    }

    /** Clicks the view with the given id in the current screen (or its latest dialog) and settles. */
    fun click(id: Int): AppDriver {
        val view = find<View>(id)
        check(view.performClick()) { "view ${current.resources.getResourceEntryName(id)} took no click" }
        return settle()
    }

    /** Presses back unless the screen already closed itself, then returns to the newest screen still open. */
    fun back(): AppDriver {
        if (!current.isFinishing) current.onBackPressed()
        settle()
        uncover()
        return settle()
    }

    /** Hands the result the current screen finished with to the screen below it (as the host does) and returns there. */
    fun returnResult(): AppDriver {
        val done = current
        current = opened.last { it !== done && !it.isFinishing && !it.isDestroyed }
        shadowOf(current).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        if (stopped.remove(current)) controllers[current]?.restart()?.resume()
        return settle()
    }

    /** Clicks the first visible view showing exactly this text. */
    fun clickText(text: String): AppDriver {
        val view = roots().flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no view shows \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        view.performClick()
        return settle()
    }

    /** Taps the first visible text as a finger would: the click goes to the nearest view (it or a parent) that takes clicks. */
    fun tapText(text: String): AppDriver {
        var view: View? = roots().flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no view shows \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing takes a tap on \"$text\"" }.performClick()
        return settle()
    }

    /** Types the texts into the view with this id (an EditText, or the EditTexts inside it, in turn) and settles. */
    fun type(id: Int, vararg texts: String): AppDriver {
        views(find(id)).filterIsInstance<android.widget.EditText>().zip(texts) { edit, text -> edit.setText(text) }
        return settle()
    }

    /** Taps the row of the list (AdapterView) with this id that shows this text, and settles. */
    fun clickItem(listId: Int, text: String): AppDriver {
        val list = find<android.widget.AdapterView<*>>(listId)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { r -> views(r).any { it is TextView && it.isShown && it.text.toString() == text } }
            ?: error("no row shows \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        return settle()
    }

    /** Lets the display draw the screen for a while, so what moves while drawn (a drawer sliding open) runs to its end. */
    fun frames(millis: Long = 1000): AppDriver {
        val decor = current.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), android.graphics.Bitmap.Config.ARGB_8888))
        repeat((millis / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            decor.draw(canvas)
        }
        return settle()
    }

    /** Taps the row showing this text in whichever list holds it (one without an id too), and settles. */
    fun tapItem(text: String): AppDriver {
        var row: View? = roots().flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no view shows \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        while (row != null && row.parent !is android.widget.AdapterView<*>) row = row.parent as? View
        val list = checkNotNull(row) { "\"$text\" is in no list" }.parent as android.widget.AdapterView<*>
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        return settle()
    }

    /** Clicks the view with this id in the PopupWindow the app shows last (e.g. a choice menu) and settles. */
    fun clickPopup(id: Int): AppDriver {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        check(popup != null && popup.isShowing) { "no popup shown on ${current.javaClass.simpleName}" }
        check(popup.contentView.findViewById<View>(id).performClick()) { "popup view took no click" }
        return settle()
    }

    /** Presses a button of the showing AlertDialog (positive by default) and settles. */
    fun pressDialog(which: Int = android.content.DialogInterface.BUTTON_POSITIVE): AppDriver {
        val d = dialog
        (if (d is androidx.appcompat.app.AlertDialog) d.getButton(which) else (d as android.app.AlertDialog).getButton(which)).performClick()
        return settle()
    }

    /** Settles until the condition holds (a server answer can take longer on a loaded machine), at most timeout ms. */
    fun settleUntil(timeout: Long = 20000, condition: (AppDriver) -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + timeout
        while (!condition(this) && System.currentTimeMillis() < end) settle()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(id: Int): T =
        roots().firstNotNullOfOrNull { it.findViewById<View>(id) } as T?
            ?: error("no view ${current.resources.getResourceEntryName(id)} on ${current.javaClass.simpleName}")

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog?.window?.decorView, current.window.decorView)

    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** The texts of the visible views, dialog first. */
    fun texts(): List<String> = roots().flatMap { views(it) }
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    /** The screen: the activity's class and the texts it shows. */
    fun screen(): String = current.javaClass.simpleName + ": " + texts().joinToString(" | ")
}
