package ru.gardetra.sbis.zenronia.impl.servicelifecycle

import android.app.Service
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService

/**
 * Base class for services, with scope for coroutines and [SubService] support
 *
 */
abstract class StateScopeService : Service() {

    /**
     * Scope for coroutines, cancels on onDestroy of the service
     */
    internal val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A set, so registering the same instance twice does nothing. The instance is attached and
     * started only once.
     */
    private val subServices = mutableSetOf<SubService>()

    /**
     * Checks if [SubService] of [serviceClassName] is already registered in [StateScopeService]
     */
    internal fun isServiceRegistered(serviceClassName: Class<FloatingViewSubService>) =
        subServices.count { it.javaClass == serviceClassName } > 0

    override fun onDestroy() {
        super.onDestroy()
        // Sub-services are destroyed before the scope is cancelled, so their destroy still sees an
        // active scope. The set is then cleared so that no sub-service is destroyed twice.
        subServices.forEach { it.destroy() }
        subServices.clear()
        scope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is not forwarded, because SubService.onStartCommand accepts only a
        // non-null Intent.
        if(intent != null) {
            subServices.forEach { it.onStartCommand(intent) }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Registers [SubService] and starts it
     */
    fun registerSubService(subService: SubService) {
        if (subServices.add(subService)) {
            // The sub-service is attached before start. Its parent and scope are lateinit and
            // throw if read unattached.
            subService.attachService(this, scope)
            subService.start()
        }
    }
}
