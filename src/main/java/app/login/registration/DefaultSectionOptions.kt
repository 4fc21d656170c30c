/*
 * Supplies two fixed values through one function type: variant 0 builds section Options with no
 * bottom space, and any other variant returns an empty list.
 */
package app.login.registration

import ru.gardetra.sbis.list.view.section.Options

/**
 * Фабрики настроек секции по умолчанию и пустого списка.
 */
internal class DefaultSectionOptions private constructor(private val variant: Int) : () -> Any {

    override fun invoke(): Any = when (variant) {
        0 -> Options(false, hasBottomSpace = false, bottomSpaceHeight = 0)
        else -> emptyList<Any>()
    }

    companion object {
        val optionsFactory = DefaultSectionOptions(0)
        /**
         * ProgressDialogShower passes this as its dialog's buttons provider.
         */
        val emptyListFactory = DefaultSectionOptions(1)
    }
}
