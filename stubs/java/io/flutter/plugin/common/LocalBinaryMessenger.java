// Stand-in for the Flutter embedding (io.flutter, flutter_embedding) (not served: Flutter publishes
// it outside Maven Central, and the Dart engine cannot run here). A plain host for plugins.
// LocalBinaryMessenger: a BinaryMessenger in this process. Alone it loops back (calls sent reach its
// own handlers); built with another messenger the two are joined, each sending to the other.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class LocalBinaryMessenger implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private LocalBinaryMessenger peer = this;

    public LocalBinaryMessenger() {
    }

    public LocalBinaryMessenger(LocalBinaryMessenger other) {
        peer = other;
        other.peer = this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = peer.handlers.get(channel);
        MethodChannel.Result reply = result != null ? result : new MethodChannel.Result() {
            @Override
            public void success(Object value) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        };
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }
}
