// Stand-in for mvikotlin-timetravel's value source (library not served): a named value to be parsed into a tree.
package valueparser

class ValueSource(val name: String?, val value: Any?)
