/*
 * Hosts the screen for entering a client connection code. On creation it injects itself and builds
 * the controller that wires the view to the store.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import clientconnect.ConnectionViewFactory
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStoreFactory

/**
 * Фрагмент для ввода кода подключения к клиенту.
 */
class ConnectionToClientFragment : Fragment(R.layout.zenronia_connection_to_client_fragment) {

    /**
     * Filled by the inject call in onCreate; while it is null, no controller is built.
     */
    @set:Inject
    internal var connectToClientControllerFactory: ConnectToClientControllerFactory? = null

    private val loggingStoreFactoryProvider = LoggingStoreFactoryProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run before the null check below reads the factory.
        ZenroNiaPlugin.component.inject(this)

        val controllerFactory = connectToClientControllerFactory
        if (controllerFactory != null) {
            val storeFactory = ConnectionToClientStoreFactory(loggingStoreFactoryProvider.get())

            // The result is not kept in a field. The controller's init registers observers on this
            // fragment that reference it, and these keep it reachable.
            controllerFactory.create(
                this,
                ConnectionViewFactory.instance,
                storeFactory,
            )
        }
    }
}
