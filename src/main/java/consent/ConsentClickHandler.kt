/*
 * Wraps a view model and an action code as a no-argument callback that forwards to the model's
 * router each time it runs.
 */
package consent

import ru.gardetra.sbis.consent.consent.ConsentViewModel

/**
 * Обработчик выбора пользователя: 0 - согласие, иначе отказ.
 */
internal class ConsentClickHandler(private val viewModel : ConsentViewModel, private val action : Int) : () -> Unit {

    override fun invoke() {
        when(action) {
            0 -> viewModel.router.agree()
            1 -> viewModel.router.disagree()
            else -> viewModel.router.disagree()
        }
    }
}
