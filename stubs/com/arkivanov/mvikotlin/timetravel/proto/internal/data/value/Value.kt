// Stand-in for mvikotlin-timetravel's value tree (library not served): a value shown as a tree of named nodes.
package com.arkivanov.mvikotlin.timetravel.proto.internal.data.value

import com.arkivanov.mvikotlin.timetravel.proto.internal.data.ProtoObject
import valueparser.ValueSource

/** Узел дерева значения. */
class ValueNode(val name: String?, val type: String, val text: String, val children: List<ValueNode> = emptyList()) : ProtoObject

/** Разбор значения в дерево по его полям. */
class ValueParser(private val maxDepth: Int = 8) {

    fun getValue(source: ValueSource): ValueNode = parse(source.name, source.value, 0)

    private fun parse(name: String?, value: Any?, depth: Int): ValueNode {
        if (value == null) return ValueNode(name, "null", "null")
        val type = value.javaClass.simpleName
        if (depth >= maxDepth || value is CharSequence || value is Number || value is Boolean || value is Enum<*>) {
            return ValueNode(name, type, value.toString())
        }
        val children = when (value) {
            is Iterable<*> -> value.mapIndexed { i, v -> parse("[$i]", v, depth + 1) }
            is Map<*, *> -> value.entries.map { (k, v) -> parse(k.toString(), v, depth + 1) }
            else -> value.javaClass.declaredFields
                .filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .map { field -> field.isAccessible = true; parse(field.name, field.get(value), depth + 1) }
        }
        return ValueNode(name, type, value.toString(), children)
    }
}
