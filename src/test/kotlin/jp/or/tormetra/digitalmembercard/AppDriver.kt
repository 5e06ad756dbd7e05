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

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
    }

    /** Lets the main looper, the app's background calls and short timers run, then follows new screens. */
    fun settle(millis: Long = 3000): AppDriver {
        val end = System.currentTimeMillis() + millis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 15) {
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

    /** Clicks the first visible view showing exactly this text. */
    fun clickText(text: String): AppDriver {
        val view = roots().flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no view shows \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        view.performClick()
        return settle()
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
