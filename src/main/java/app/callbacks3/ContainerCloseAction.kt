/*
 * Zero-argument callback whose action depends on the constructor used. Built with a container
 * delegate, it may hide the panel and returns Unit. Built with a host router, it returns the
 * barcode fragment created from the flag.
 */
package app.callbacks3

import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl

class ContainerCloseAction : () -> Any? {

    private val mode: Int
    private val flag: Boolean
    private val target: Any

    constructor(impl: ContainerMovableDelegateImpl, flag: Boolean) { mode = 0; this.flag = flag; target = impl }
    constructor(router: HostRouter, flag: Boolean) { mode = 1; this.flag = flag; target = router }

    override fun invoke(): Any? = when (mode) {
        0 -> {
            // The panel hides only when the flag is set and the nested fragment agrees to close;
            // otherwise nothing happens.
            if (flag) {
                val delegate = target as ContainerMovableDelegateImpl
                if (delegate.isNestedFragmentReadyToClose()) {
                    delegate.hidePanel()
                }
            }
            Unit
        }
        else -> (target as HostRouter).barcodeFeature.createBarcodeFragment(flag)
    }
}
