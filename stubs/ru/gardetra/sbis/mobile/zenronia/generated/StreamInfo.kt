// Stand-in for the native core's StreamInfo record: the video stream of a remote screen.
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class StreamInfo(var width: Int, var height: Int, var codec: String) {
    override fun toString(): String = "StreamInfo{width=$width,height=$height,codec=$codec}"
}
