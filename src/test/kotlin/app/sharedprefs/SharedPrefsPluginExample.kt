package app.sharedprefs

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.LocalBinaryMessenger
import io.flutter.plugin.common.MethodChannel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's example of the engine's part: attaches the plugin to a messenger, calls two of its
 * methods on the channel jaf_plugin as the Dart side would, and prints the answers.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPrefsPluginExample {
    @Test
    fun run() {
        val engine = LocalBinaryMessenger()
        SharedPrefsPlugin().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(engine))
        val channel = MethodChannel(LocalBinaryMessenger(engine), "jaf_plugin")
        for (method in listOf("getPlatformVersion", "getUserAgent")) {
            channel.invokeMethod(method, null, object : MethodChannel.Result {
                override fun success(result: Any?) = println("$method -> $result")
                override fun error(code: String, message: String?, details: Any?) = println("$method -> error $code")
                override fun notImplemented() = println("$method -> not implemented")
            })
        }
    }
}
