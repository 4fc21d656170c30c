package ru.gardetra.sbis.zenronia.impl.servicelifecycle

import android.app.Service
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Base class for auxiliary services which has common [Service] lifecycle with parent [StateScopeService]
 *
 */
abstract class SubService {

    /**
     * Both are set only by attachService. Reading parent or scope before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parent: Service
        private set
    lateinit var scope: CoroutineScope
        private set

    /**
     * List of all managed subscriptions, will be disabled on [destroy]
     */
    internal val subscriptions = mutableListOf<Subscription>()

    fun attachService(service: Service, coroutineScope: CoroutineScope) {
        this.parent = service
        this.scope = coroutineScope
    }

    /**
     * Called from the onStartCommand of the parent [StateScopeService]
     */
    open fun onStartCommand(intent: Intent) =  Unit

    abstract fun start()

    /**
     * Overrides should call super so the managed subscriptions get disabled. The list is cleared,
     * so a repeated destroy disables nothing twice.
     */
    open fun destroy() {
        this.subscriptions.forEach { it.disable() }
        this.subscriptions.clear()
    }
}
