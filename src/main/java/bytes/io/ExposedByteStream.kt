package bytes.io

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Subclass whose internal array is readable directly. Only the first count bytes of it are valid
 * data.
 */
class ExposedByteStream : ByteArrayOutputStream {

    val mode: Int

    constructor(mode: Int) : super() {
        this.mode = mode
    }

    constructor(initialSize: Int, mode: Int) : super(initialSize) {
        this.mode = mode
    }

    val buffer: ByteArray get() = buf

    val bufferSafe: ByteArray
        get() = when (mode) {
            2 -> buffer
            else -> buf
        }

    fun writtenCount() = count

    // Appends the remaining bytes of the given buffer, growing the internal array to the exact size needed.
    fun writeFrom(buffer: ByteBuffer) {
        val length = buffer.remaining()
        if (count + length > buf.size) {
            // Grows to exactly the size needed, with no spare room. For example, 10 bytes written,
            // 6 remaining and an array of 12 give a new array of 16.
            buf = buf.copyOf(count + length)
        }
        // Moves the source buffer's position to its limit.
        buffer.get(buf, count, length)
        count += length
    }

    fun copyTo(offset: Int, buffer: ByteArray) {
        // The destination needs offset + count bytes of room, or arraycopy throws.
        System.arraycopy(buf, 0, buffer, offset, count)
    }

    fun getCount(): Int = count

    // In mode 0 the internal array is returned without copying when it is exactly full.
    override fun toByteArray(): ByteArray = when (mode) {
        0 -> if (count == buf.size) buf else super.toByteArray()
        else -> super.toByteArray()
    }
}
