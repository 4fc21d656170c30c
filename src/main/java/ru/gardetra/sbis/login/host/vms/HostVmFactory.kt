/*
 * Creates HostVM for ViewModelProvider from injected dependencies: the auth dependency's lock
 * feature and link opener, Firebase dynamic links, and the lock-screen flag. Any other requested
 * class gets an IllegalArgumentException.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import javax.inject.Inject
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.IsFromLockScreen

internal class HostVmFactory @Inject constructor(
    private val authDependency: AuthDependency,
    private val dynamicLinks: FirebaseDynamicLinks,
    @IsFromLockScreen
    private val isFromLockScreen: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This exact class check is what makes the unchecked cast to T below sound.
        if (modelClass == HostVM::class.java) {
            return HostVM(
                !isFromLockScreen,
                dynamicLinks,
                authDependency.lockFeature,
                authDependency.linkOpenerCtrl
            ) as T
        }
        throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
    }
}
