/*
 * Calls onCleared on an Item through one of two shared function objects. Both kinds, 0 and any
 * other, do the same cast and call.
 */
package settings.items

import ru.gardetra.sbis.settings_screen_decl.Item

private class ItemClearer private constructor(private val kind: Int) :  (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when(this.kind) {
            0 -> {
                input as Item
                input.onCleared()
            }
            else -> {
                input as Item
                input.onCleared()
            }
        }
    }

    companion object {
        val clearItem = ItemClearer(0)
        val clearItemDefault = ItemClearer(1)
    }
}
