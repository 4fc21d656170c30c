/*
 * Decides whether two language items match, either by code or by current flag, and keeps one
 * shared instance for each mode.
 */
package panels

import ru.gardetra.sbis.language.presentation.LanguageItemVM

internal class LanguageComparator(private val kind: Int): (LanguageItemVM, LanguageItemVM) -> Boolean {

	override fun invoke(item1: LanguageItemVM, item2: LanguageItemVM): Boolean {
		// Kind 0 compares codes; any other kind, such as 1, compares isCurrent.
		return if (kind == 0) item1.code == item2.code else item1.isCurrent == item2.isCurrent
	}

	companion object {
		val codeComparator = LanguageComparator(0)
		val currentComparator = LanguageComparator(1)
	}
}
