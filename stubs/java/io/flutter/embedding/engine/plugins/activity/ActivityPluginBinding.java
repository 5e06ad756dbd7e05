// Stand-in for the Flutter embedding (io.flutter, flutter_embedding) (not served: Flutter publishes
// it outside Maven Central, and the Dart engine cannot run here). A plain host for plugins.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {

    Activity getActivity();
}
