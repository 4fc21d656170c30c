package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** Команда, выполняемая при переходе со страницы тура. */
fun interface PageCommand {

    /** Выполнить команду; поток сообщает, что делать со страницей дальше. */
    operator fun invoke(currentFragment: Fragment, isForward: Boolean): Flow<ResultantAction>

    /** Итог команды страницы. */
    enum class ResultantAction {
        GO_AHEAD,
        UPDATE_AND_GO,
        NOTHING,
        /** Страница ждёт: её двигает поток действия ([OnboardingConfigurator.attachActionFlow]). */
        WAIT
    }
}
