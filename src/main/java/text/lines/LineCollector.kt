/*
 * Gathers strings into one list, fed either line by line by Guava's line reading, where
 * processLine always returns true so reading never stops early, or added directly; getResult hands
 * back that same list, not a copy. addInitial stores only the first character of a non-blank value
 * plus a dot, so "word" becomes "w.".
 */
package text.lines

import com.google.common.collect.Lists
import com.google.common.io.LineProcessor

class LineCollector(val stateFlags: Int) : LineProcessor<List<String>> {

    companion object {
        const val LOWER_CASE_VALUE = 0
        const val UPPER_CASE_VALUE = 1
        const val STRING_CASE_VALUE = 2
    }

    /**
     * Every stateFlags value, unknown ones included, starts with an empty ArrayList.
     */
    private val lines: MutableList<String> = when(stateFlags) {
        UPPER_CASE_VALUE -> Lists.newArrayList()
        STRING_CASE_VALUE -> Lists.newArrayList()
        else -> arrayListOf()
    }

    override fun getResult(): List<String> = lines

    fun joinLines(): String = lines.joinToString(separator = " ")

    override fun processLine(line: String): Boolean {
        lines.add(line)
        return true
    }

    fun addInitial(element: String?) {
        if(!element.isNullOrBlank()) lines.add("${element[0]}.")
    }

    fun addLine(element: String?) {
        if(!element.isNullOrBlank()) lines.add(element)
    }
}
