/*
 * Keeps a LifecycleAttendant in an owner's ViewModelStore so that it outlives recreation of that
 * owner. The holder is created once per store, and each later lookup re-attaches a fresh owner if
 * the stored attendant has no owner. The reified Fragment variant returns a lazy handle and forces
 * it at once if the fragment is already CREATED, or else when its lifecycle scope reaches CREATED.
 */
package ru.gardetra.sbis.mvvm.utils.retain

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

inline fun <reified OWNER : Fragment> OWNER.retain(): Lazy<LifecycleAttendant<OWNER>> {
    val attendant = lazy { retain { this } }
    if (isCreated) {
        attendant.value
    } else {
        // Attendant is created only once the fragment reaches CREATED
        lifecycleScope.launchWhenCreated { attendant.value }
    }
    return attendant
}

@Deprecated("Устаревший подход, переходим на mvi_extension")
val Fragment.isCreated get() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * @deprecated устаревший подход, переходим на mvi_extension
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
fun <OWNER : LifecycleOwner> ViewModelStoreOwner.retain(componentProvider: () -> OWNER): LifecycleAttendant<OWNER> {
    return ViewModelProvider(
        viewModelStore,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return LifecycleAttendantRetainHolder(
                    LifecycleAttendantImpl(
                        componentProvider()
                    )
                ) as T
            }
        }
    )[LifecycleAttendantRetainHolder::class.java]
        .let {
            return@let (it.wrapper as LifecycleAttendantImpl<OWNER>)
                .apply {
                    // A newly created holder already has the owner from its constructor; after the
                    // old owner's ON_DESTROY clears it, this attaches the current owner.
                    if (component == null) attach(componentProvider())
                }
        }
}
