package app.zenronia.major

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel

/** Asks the host screen to show the sign-in page. */
internal class ShowLoginScreenCoroutine(private val viewModel: ZenroNiaHostViewModel) {

    suspend operator fun invoke() {
        viewModel.showLoginScreen.emit(true)
    }
}
