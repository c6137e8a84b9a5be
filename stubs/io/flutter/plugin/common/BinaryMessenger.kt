// Stand-in for Flutter's BinaryMessenger, which no registry here serves. It plays the engine's
// part: it keeps each channel's handler, hands a call from the host to it, and keeps, in order,
// what the plugin sends to Dart.
package io.flutter.plugin.common

class BinaryMessenger {
    /** One call the plugin sent to Dart. */
    data class Message(val channel: String, val method: String, val arguments: Any?)

    val methodHandlers = mutableMapOf<String, MethodChannel.MethodCallHandler?>()
    val streamHandlers = mutableMapOf<String, EventChannel.StreamHandler?>()
    val sent = mutableListOf<Message>()

    /** Hands a call from Dart to the channel's handler; answers its reply or NOT_IMPLEMENTED. */
    fun call(channel: String, method: String, arguments: Any? = null): Any? {
        var reply: Any? = null
        val handler = methodHandlers[channel] ?: error("no handler on $channel")
        handler.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result }
            override fun notImplemented() { reply = NOT_IMPLEMENTED }
        })
        return reply
    }

    companion object {
        const val NOT_IMPLEMENTED = "notImplemented"
    }
}
