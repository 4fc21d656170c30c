// Stand-in for mvikotlin-timetravel's AsyncValueParser (library not served): describes a value off the main thread.
package com.arkivanov.mvikotlin.timetravel.widget

import android.os.Handler
import android.os.Looper
import com.arkivanov.mvikotlin.timetravel.proto.internal.data.value.ValueNode
import com.arkivanov.mvikotlin.timetravel.proto.internal.data.value.ValueParser
import valueparser.ValueSource
import java.util.concurrent.Executors

object AsyncValueParser {

    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    /** Разобрать [value] в фоне и отдать текст в [callback] на главном потоке. */
    fun parse(value: Any?, callback: (CharSequence) -> Unit) {
        executor.execute {
            val text = describe(ValueParser().getValue(ValueSource(null, value)), 0)
            main.post { callback(text) }
        }
    }

    private fun describe(node: ValueNode, indent: Int): String =
        buildString {
            append("  ".repeat(indent)).append(node.name?.let { "$it: " }.orEmpty()).append(node.type)
            if (node.children.isEmpty()) append(" = ").append(node.text)
            node.children.forEach { append('\n').append(describe(it, indent + 1)) }
        }
}
