// Stand-in for Flutter's StandardMessageCodec: the stand-in channels hand values on as they are,
// so the codec is only the token that a PlatformViewFactory is built with.
package io.flutter.plugin.common

class StandardMessageCodec private constructor() {
    companion object {
        @JvmField val INSTANCE = StandardMessageCodec()
    }
}
