package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

/**
 * Бинд контроллера и view для реализации паттерна MVI.
 */
internal class FlashCallBindings(
    private val controller: FlashCallController,
    private val view: FlashCallView
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        // On tablets popPhoneEvent is not observed, so closing the container does not switch the
        // authorization mode.
        if (!DeviceConfigurationUtils.isTablet(controller.fragment.requireContext())) {
            // viewLifecycleOwner requires the fragment view to exist when invoke runs. The
            // observer is dropped when the view is destroyed.
            controller.fragment.popPhoneEvent.observe(controller.fragment.viewLifecycleOwner) { controller.router.switchToLegacyWay() }
        }
        with(builder) {
            // Подписываемся на события view отправляемые на controller из mapping'a
            view.events.map { controller.eventToIntent(it) }.filterNotNull() bindTo controller.store

            // Подписываемся на states контроллера на view
            controller.store.states.map { controller.stateToModel(it) } bindTo view

            // Подписываемся на labels контроллера
            controller.store.labels bindTo { controller.consume(it) }
        }

    }
}
