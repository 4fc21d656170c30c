// Stand-in for mvikotlin-timetravel's proto io (library not served): Java-serialized messages over a stream.
package com.arkivanov.mvikotlin.timetravel.proto.internal.io

import com.arkivanov.mvikotlin.timetravel.proto.internal.data.ProtoObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream

/** Закрыть, не бросая исключений. */
fun Closeable.closeSafe() {
    try {
        close()
    } catch (ignored: Exception) {
    }
}

/** Разбор сообщения из байтов. */
class ProtoDecoder {
    fun decode(bytes: ByteArray): ProtoObject = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as ProtoObject }
}

/** Поток чтения сообщений; каждое сообщение уходит в [b_2]. */
class ReaderThread<T : ProtoObject>(val b_2: (T) -> Unit)

/** Запись сообщений в [output]: длина и сериализованное сообщение. */
class WriterThread(private val output: OutputStream) {

    @Synchronized
    fun write(message: Any) {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(message) } }.toByteArray()
        DataOutputStream(output).apply {
            writeInt(bytes.size)
            write(bytes)
            flush()
        }
    }
}
