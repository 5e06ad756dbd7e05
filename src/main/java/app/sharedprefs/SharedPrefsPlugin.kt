/*
 * Connects a Flutter method channel named "jaf_plugin" to Android. Dart can ask for platform
 * details and a user-agent string, and can read, write or delete SharedPreferences entries and
 * whole preference files. Native code can push notification taps back to Dart. Attaching to an
 * engine creates the channel and also copies it onto the lazily built shared instance. The
 * activity callbacks keep the activity reference that getPackageName and every preferences branch
 * dereference.
 */
package app.sharedprefs

import android.app.Activity
import android.content.Context
import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File

class SharedPrefsPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  companion object{
    /**
     * Created on first access. It gets a channel only when some plugin object runs
     * onAttachedToEngine and copies its channel here.
     */
    val instance: SharedPrefsPlugin by lazy { SharedPrefsPlugin() }
  }

  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  var activity: Activity? = null

  /**
   * The channel is lateinit, so this needs onAttachedToEngine to have run first. The string
   * reaches Dart as the argument of "onTapNotification".
   */
  fun notifyTapNotification(notification:String) {
      channel.invokeMethod("onTapNotification", notification)
  }

  override fun onAttachedToActivity(p0: ActivityPluginBinding) {
      this.activity = p0.activity
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "jaf_plugin")
    channel.setMethodCallHandler(this)
      // the shared instance forwards notification taps over this engine's channel
      instance.channel = channel
  }

    override fun onDetachedFromActivity() {
        activity = null
    }

    /**
     * A detach for a configuration change clears the activity just as a full detach does.
     * onReattachedToActivityForConfigChanges restores it.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)

  }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "getPlatformVersion" -> {
        result.success("Android ${Build.VERSION.RELEASE}")
      }
      "getPackageName" -> {
        // Needs an attached activity, because with none the !! throws NullPointerException.
        result.success(activity!!.packageName)
      }
      "getUserAgent" -> {
        // Builds "Dalvik/<vm version> (Linux; U; Android <release>[; <model>][ Build/<id>])". For
        // example, VM 2.1.0, release 13, model Pixel and id ABC give "Dalvik/2.1.0 (Linux; U;
        // Android 13; Pixel Build/ABC)".
        val userAgent = StringBuffer()
        userAgent.append("Dalvik/")
        userAgent.append(System.getProperty("java.vm.version")) // such as 1.1.0
        userAgent.append(" (Linux; U; Android ")

        val version = Build.VERSION.RELEASE // "1.0" or "3.4b5"
        // An empty release string falls back to "1.0".
        userAgent.append(if (version.isNotEmpty()) version else "1.0")
        // add the model for the release build
        if ("REL" == Build.VERSION.CODENAME) {
          val model = Build.MODEL
          if (model.isNotEmpty()) {
            userAgent.append("; ")
            userAgent.append(model)
          }
        }
        val id = Build.ID // "MASTER" or "M4-rc20"
        if (id.isNotEmpty()) {
          userAgent.append(" Build/")
          userAgent.append(id)
        }
        userAgent.append(")")
        result.success(userAgent.toString())
      }
      "spSetBool" ->{
        // The arguments must be a map holding spFileName, key and value, with value of the
        // matching type. A wrong type makes the cast throw ClassCastException.
        val arg = call.arguments as Map<String, Any>
        val spFileName = arg["spFileName"] as String
        val p = activity!!.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        val key = arg["key"] as String
        val value = arg["value"] as Boolean
        // commit writes synchronously and returns whether the write succeeded. That boolean is
        // what Dart receives.
        result.success(p.edit().putBoolean(key, value).commit())
      }
      "spSetInt" ->{
        val arg = call.arguments as Map<String, Any>
        val spFileName = arg["spFileName"] as String
        val p = activity!!.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        val key = arg["key"] as String
        val value = arg["value"] as Int
        result.success(p.edit().putInt(key, value).commit())
      }
      "spGetInt" -> {
        val arg = call.arguments as Map<String, Any>
        val spFileName = arg["spFileName"] as String
        val p = activity!!.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        val key = arg["key"] as String
        // A missing key reads as 0, so Dart cannot tell a missing key from a stored zero.
        result.success(p.getInt(key, 0))
      }
      "spSetString" -> {
        val arg = call.arguments as Map<String, Any>
        val spFileName = arg["spFileName"] as String
        val p = activity!!.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        val key = arg["key"] as String
        val value = arg["value"] as String
        result.success(p.edit().putString(key, value).commit())
      }
      "spGetString" -> {
        val arg = call.arguments as Map<String, Any>
        val spFileName = arg["spFileName"] as String
        val p = activity!!.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        val key = arg["key"] as String
        // A missing key reads as an empty string.
        result.success(p.getString(key, ""))
      }
      "spGetBool" -> {
        val arg = call.arguments as Map<String, Any>
        val spFileName = arg["spFileName"] as String
        val p = activity!!.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        val key = arg["key"] as String
        // A missing key reads as false.
        result.success(p.getBoolean(key, false))
      }
        "spDelete" -> {
            val arg = call.arguments as Map<String, Any>
            val spFileName = arg["spFileName"] as String
            val p = activity!!.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
            val key = arg["key"] as String
            // Removing a key that is not present still commits, and the commit result is returned.
            result.success(p.edit().remove(key).commit())
        }
        "spDeleteFile" -> {
            val arg = call.arguments as Map<String, Any>
            val spFileName = arg["spFileName"] as String
            val p = activity!!.dataDir
            val f = File(p, "shared_prefs/$spFileName.xml")
            // A missing file counts as success, so deleting the same file twice returns true both
            // times.
            result.success(if(f.exists()) f.delete() else true)
        }
      else -> {
        // Any other method name is reported as not implemented.
        result.notImplemented()
      }
    }
  }
}
