// Stand-in for the Flutter embedding (io.flutter, flutter_embedding) (not served: Flutter publishes
// it outside Maven Central, and the Dart engine cannot run here). A plain host for plugins.
package io.flutter.plugin.common;

public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
