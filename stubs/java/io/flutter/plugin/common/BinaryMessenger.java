// Stand-in for the Flutter embedding (io.flutter, flutter_embedding) (not served: Flutter publishes
// it outside Maven Central, and the Dart engine cannot run here). A plain host for plugins.
// BinaryMessenger: one end of the link between the host and the Dart side. The stand-in passes
// method calls as objects instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Registers (or with null removes) the handler for calls arriving on the channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers a call to the handler registered for the channel at the other end. */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
