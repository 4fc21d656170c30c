package app.container.flows

import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Mode is a two-way switch: 0 versus any other value.
 */
class ContainerCallback(private val container: SbisContainerImpl, private val mode: Int) : () -> Unit {

    // mode 0 asks the container itself to close, any other mode closes it through its view model
    override fun invoke() {
        when (mode) {
            0 -> container.requestClose()
            else -> container.containerViewModel.closeContainer()
        }
    }

}
