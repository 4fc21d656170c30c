package app.container.flows

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Mode 0 ignores the value; any other mode casts it and throws if it is null or not a
 * ContentCreator.
 */
class ContainerListener(private val container: SbisContainerImpl, private val mode: Int) : (Any?) -> Unit {

    // mode 0 reacts to a dismiss signal, any other mode receives a new content creator
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The guard keeps repeated dismiss signals from dismissing twice.
                if (!container.isDismissed) {
                    container.dismiss()
                }
            }
            else -> container.creator = value as ContentCreator<*>
        }
    }

}
