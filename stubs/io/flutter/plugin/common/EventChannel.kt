// Stand-in for Flutter's EventChannel: a named stream on the stand-in BinaryMessenger, which
// keeps the stream handler so that the host can listen and cancel as Dart would.
package io.flutter.plugin.common

class EventChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface StreamHandler {
        fun onListen(arguments: Any?, events: EventSink?)
        fun onCancel(arguments: Any?)
    }

    /** Dart's end of the stream; the plugin sends no events yet, so it has no members here. */
    interface EventSink

    fun setStreamHandler(handler: StreamHandler?) {
        messenger.streamHandlers[name] = handler
    }
}
