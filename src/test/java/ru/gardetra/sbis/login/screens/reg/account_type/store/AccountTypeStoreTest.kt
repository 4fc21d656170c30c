package ru.gardetra.sbis.login.screens.reg.account_type.store

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.vms.RegEvent
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

/** The account-type step of registration - its sections and the step each type leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTypeStoreTest {

    private val dispatchers = object : DispatcherProvider() {
        override val io: CoroutineDispatcher get() = Dispatchers.Main
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun procedure(config: AuthConfig): RegistrationProcedure {
        val app = RuntimeEnvironment.getApplication()
        val repository = RegistrationRepository(Prefs(app), SocialAuthDataMapper(), UserRegistrDataMapper(), ResourceProvider(app), dispatchers)
        return RegistrationProcedure(repository, config, dispatchers, SavedStateHandle())
    }

    private fun store(config: AuthConfig, procedure: RegistrationProcedure = procedure(config)) =
        AccountTypeStoreFactory(DefaultStoreFactory(), Executor(procedure, config, dispatchers))
            .create(StateKeeperDispatcher(null as ParcelableContainer?))

    @Test
    fun businessTypesComeFirstAndPhysicGetsATitleOnlyUnderThem() {
        val mixed = store(AuthConfig(regTypes = linkedSetOf(AccountType.PHYSIC, AccountType.COMPANY, AccountType.ENTREPRENEUR)))
        idle()
        assertEquals(listOf(listOf(AccountType.COMPANY, AccountType.ENTREPRENEUR), listOf(AccountType.PHYSIC)), mixed.state.types.map { it.subList })
        assertEquals(
            listOf(R.string.auth_choose_account_type_business_title, R.string.auth_choose_account_type_phy_title),
            mixed.state.types.map { it.title?.stringRes }
        )

        val physicOnly = store(AuthConfig(regTypes = setOf(AccountType.PHYSIC)))
        idle()
        assertEquals(listOf(listOf(AccountType.PHYSIC)), physicOnly.state.types.map { it.subList })
        assertEquals(null, physicOnly.state.types.single().title)
    }

    @Test
    fun companyGoesOnToBillingAndEmployeeToTheSsoTrap() {
        val config = AuthConfig()
        val procedure = procedure(config)
        val events = mutableListOf<RegEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { procedure.mutableEvents.collect { events += it } }
        val store = store(config, procedure)
        idle()

        store.accept(AccountTypeStore.Intent.TypeSelected(AccountType.COMPANY)); idle()
        store.accept(AccountTypeStore.Intent.TypeSelected(AccountType.EMPLOYEE)); idle()
        assertEquals(listOf(RegEvent.ShowBillingScreen(AccountType.COMPANY), RegEvent.ShowSsoTrap), events)
        scope.cancel()
    }
}
