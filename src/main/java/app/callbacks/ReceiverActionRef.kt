/*
 * Turns a receiver and an integer kind into a no-argument function. invoke casts the receiver to
 * the type that kind expects, calls one member on it, and returns that member's result, or Unit
 * for actions that return nothing. The kind must match the receiver's real type, otherwise the
 * cast throws ClassCastException when invoke runs. Kinds above 27, and negative kinds, fall to the
 * else branch, which stops a Binder.
 */
package app.callbacks

import androidx.activity.OnBackPressedDispatcher
import com.arkivanov.mvikotlin.core.binder.Binder
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_views.document.DocumentPreviewView
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.profile.person.controller.PersonViewControllerImpl
import ru.gardetra.sbis.design.profile.personcollage.controller.CollageGridViewControllerImpl
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService
import ru.gardetra.sbis.fresco.bincontent.BinContentPipelineFactory
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment

class ReceiverActionRef(private val receiver: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (receiver as EntryPointService).onReady()
            // Unit is returned explicitly, so for action kinds callers get Unit whatever the
            // called method returns.
            Unit
        }
        // Kinds 1 and 2 return the image width-and-height value from the person controller and the
        // collage grid controller.
        1 -> PersonViewControllerImpl.`_access$getImageWidthAndHeight`(receiver as PersonViewControllerImpl)
        2 -> CollageGridViewControllerImpl.`_access$getImageWidthAndHeight`(receiver as CollageGridViewControllerImpl)
        // Kinds 3 to 11 each return one product of the pipeline factory as Any?, and callers cast
        // it themselves.
        3 -> BinContentPipelineFactory.`_access$createAnimatedFactory`(receiver as BinContentPipelineFactory)
        4 -> BinContentPipelineFactory.`_access$createImagePipeline`(receiver as BinContentPipelineFactory)
        5 -> BinContentPipelineFactory.`_access$createImageDecoder`(receiver as BinContentPipelineFactory)
        6 -> BinContentPipelineFactory.`_access$createImageTranscoderFactory`(receiver as BinContentPipelineFactory)
        7 -> BinContentPipelineFactory.`_access$createMainDiskCache`(receiver as BinContentPipelineFactory)
        8 -> BinContentPipelineFactory.`_access$createProducerFactory`(receiver as BinContentPipelineFactory)
        9 -> BinContentPipelineFactory.`_access$createProducerSequenceFactory`(receiver as BinContentPipelineFactory)
        10 -> BinContentPipelineFactory.`_access$createSmallDiskCache`(receiver as BinContentPipelineFactory)
        11 -> BinContentPipelineFactory.`_access$createThreadHandoffProducerQueue`(receiver as BinContentPipelineFactory)
        12 -> {
            SbisContainerImpl.`_access$onKeyboardOpen`(receiver as SbisContainerImpl)
            Unit
        }
        13 -> {
            SbisContainerImpl.`_access$onKeyboardClose`(receiver as SbisContainerImpl)
            Unit
        }
        // Kinds 14, 16, 17 and 19 all fetch AuthOptions, and kind 15 fetches a RegSessionMobile.
        // The cast after get() throws if the provider supplies another type.
        14 -> (receiver as DependencyProvider<*>).get() as AuthOptions
        15 -> (receiver as DependencyProvider<*>).get() as RegSessionMobile
        16 -> (receiver as DependencyProvider<*>).get() as AuthOptions
        17 -> (receiver as DependencyProvider<*>).get() as AuthOptions
        18 -> {
            DocumentPreviewView.`_access$reloadPreview`(receiver as DocumentPreviewView)
            Unit
        }
        19 -> (receiver as DependencyProvider<*>).get() as AuthOptions
        20 -> {
            SettingsScreenFragment.`_access$showSettingsItems`(receiver as SettingsScreenFragment)
            Unit
        }
        // Kinds 21 and 22 run the same call.
        21 -> {
            (receiver as OnBackPressedDispatcher).e()
            Unit
        }
        22 -> {
            (receiver as OnBackPressedDispatcher).e()
            Unit
        }
        // Kinds 23 to 27 alternate on a Binder: odd kinds start it and even kinds stop it. The
        // else branch also stops it.
        23 -> {
            (receiver as Binder).start()
            Unit
        }
        24 -> {
            (receiver as Binder).stop()
            Unit
        }
        25 -> {
            (receiver as Binder).start()
            Unit
        }
        26 -> {
            (receiver as Binder).stop()
            Unit
        }
        27 -> {
            (receiver as Binder).start()
            Unit
        }
        else -> {
            (receiver as Binder).stop()
            Unit
        }
    }
}
