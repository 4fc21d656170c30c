/*
 * Wires the all-users screen: a per-fragment store factory, the screen case from fragment
 * arguments, and the flow that hands the chosen user to the parent fragment's ViewModel.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnLockDataSelectedVM
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class AllUsersModule {

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    fun provideCase(fragment: AllUsersFragment): AllUsersCase {
        val arguments = fragment.requireArguments()
        // API 33 and above use the typed lookup; older versions use the deprecated call with a
        // safe cast.
        val allUsersCase = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments.getSerializable("ARG_ALL_USERS_CASE", AllUsersCase::class.java)
        else
            @Suppress("DEPRECATION")
            arguments.getSerializable("ARG_ALL_USERS_CASE") as? AllUsersCase
        // Throws when the argument is missing or is not an AllUsersCase.
        return allUsersCase!!
    }

    /**
     * The ViewModel is scoped to the parent fragment, so emitted users reach that parent's
     * observers; requireParentFragment throws if the fragment is not nested.
     */
    @Provides
    fun provideResultEmitter(fragment: AllUsersFragment): MutableSharedFlow<ILockUserData> =
        ViewModelProvider(fragment.requireParentFragment())[OnLockDataSelectedVM::class.java].event
}
