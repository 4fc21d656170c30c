/*
 * Wires the permissions store to an activity. It obtains the store through the activity, registers
 * a launcher for multiple permission results, and on ON_CREATE binds the store's labels to a
 * PermissionLabelHandler for the create-to-destroy span. Permission results flow back into the
 * store as GrantPermissions.
 */
package ru.gardetra.sbis.mvi_extension.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableLabels

class PermissionsController(
    internal val activity: AppCompatActivity,
    private val storeFactory: PermissionsStoreFactory
) {
    internal val store: PermissionsStore =
        activity.provideStore(PermissionsStore::class) {
            storeFactory.create()
        }

    /**
     * The Activity Result API requires registration before the activity is started, so the
     * controller must be built early, for example during onCreate.
     */
    internal val permissionsLauncher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val granted = results.filterValues { it }.keys.toList()
        if (granted.isNotEmpty()) {
            store.accept(PermissionsStore.Intent.GrantPermissions(granted))
        }
    }

    init {
        val binderLifecycleMode: BinderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY

        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    RxJavaBinder {
                        bind(store.observableLabels(), PermissionLabelHandler(this@PermissionsController))
                    }.attachTo(source.lifecycle, binderLifecycleMode)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Unregisters after destruction so this observer does not stay on the
                    // lifecycle.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
