package zenronia.coroutines

internal class BooleanCollector(
    private val kind: Int,
) : suspend (Any?, Boolean) -> Any? {
    // Kind 0 appends the flag to the accumulated list; any other kind pairs the previous second value with the flag.
    override suspend operator fun invoke(list: Any?, it: Boolean): Any? = when (this.kind) {
        0 -> (list as MutableList<Boolean>).apply {
            add(it)
        }
        else -> (list as Pair<Any?, Boolean>).run {
            second to it
        }
    }
}
