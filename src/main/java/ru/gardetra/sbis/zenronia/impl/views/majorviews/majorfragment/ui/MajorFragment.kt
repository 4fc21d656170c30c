/*
 * Hosts the major screen: it injects its dependencies, then creates a controller that owns the
 * store and builds the view binding from each fragment view. The controller lives from onCreate to
 * onDestroy, so it outlives individual views. Every onResume sends five load intents to the store,
 * so visibility states, the WelriTec item and permissions are refreshed each time the screen
 * returns to the foreground, not only on first creation.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class MajorFragment : Fragment(R.layout.zenronia_major_fragment) {

    companion object {

        /**
         * Создаёт экземпляр [MajorFragment].
         */
        fun newInstance(): MajorFragment = MajorFragment()
    }

    @Inject
    internal lateinit var adminService: ZenroNiaService

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var majorFragmentStoreFactory: MajorFragmentStoreFactory

    /**
     * Nullable with an injected setter, so it stays null when nothing is bound, and the controller
     * receives it as it is.
     */
    var loginInterface: FeatureProvider<LoginInterface.Provider>? = null
        @Inject set

    private var controller: MajorFragmentController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the controller is built, because the
        // controller reads the lateinit fields and would throw if they were still unset.
        ZenroNiaPlugin.component.inject(this)
        super.onCreate(savedInstanceState)
        // The view is built from each new fragment view when the controller binds it.
        controller = MajorFragmentController(
            this,
            { view -> MajorFragmentViewImpl(ZenroniaMajorFragmentBinding.bind(view), childFragmentManager) },
            majorFragmentStoreFactory,
            toaster,
            adminService,
            loginInterface
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the controller and its store with the fragment; any later onResume call would
        // find null and send nothing.
        controller = null
    }

    override fun onResume() {
        super.onResume()
        // Safe calls make these sends no-ops if the controller or its store is null; the intents
        // reach the store in this order.
        controller?.store?.accept(MajorFragmentStore.Intent.LoadStateVisibilityHistoryConnectionsIntent)
        controller?.store?.accept(MajorFragmentStore.Intent.LoadStateVisibilityDevicesHistoryIntent)
        controller?.store?.accept(MajorFragmentStore.Intent.LoadStateVisibilityInputFieldIntent)
        controller?.store?.accept(MajorFragmentStore.Intent.ShowWelriTecIntent)
        controller?.store?.accept(MajorFragmentStore.Intent.LoadCurrentPermissionsIntent)
    }
}
