package consent.ui

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment

/**
 * Объект, предоставляющий методы доступа к аттрибутам [ConsentFragment].
 * @property fragment фрагмент согласия с условиями.
 * @property mode режим доступа: 0 - чтение признака данного согласия, 1 - сброс результата,
 * иначе - чтение конфигурации согласия
 */
internal class ConsentArgumentReader(
    private val fragment: ConsentFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // Throws IllegalStateException if the fragment has no arguments.
            0 -> fragment.requireArguments().getKeySpec(ConsentFragment.agreementGivenKeySpec)
            // Returns the result of setResult(false) as Any.
            1 -> fragment.setResult(false)
            else -> fragment.arguments?.getKeySpec(ConsentFragment.configKeySpec)!!
        }

    }
}
