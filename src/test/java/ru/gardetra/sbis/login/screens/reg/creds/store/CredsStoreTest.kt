package ru.gardetra.sbis.login.screens.reg.creds.store

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.RegEvent
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import standin.core.Cloud

/** The login/password step of a company registration - a mismatched repeat keeps the user there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredsStoreTest {

    private val dispatchers = object : DispatcherProvider() {
        override val io: CoroutineDispatcher get() = Dispatchers.Main
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun matchingPasswordsCreateTheAccountAndEnter() {
        Cloud.reset()
        val app = RuntimeEnvironment.getApplication()
        val repository = RegistrationRepository(Prefs(app), SocialAuthDataMapper(), UserRegistrDataMapper(), ResourceProvider(app), dispatchers)
        val procedure = RegistrationProcedure(repository, AuthConfig(), dispatchers, SavedStateHandle())
        val events = mutableListOf<RegEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { procedure.events.collect { events += it } }
        val phone = "79005550202"
        procedure.onEntryDataInserted(EntryRegOutput(fio = "Сидоров Пётр", phone = phone))
        scope.launch { procedure.regByPhone(phone) }; idle()
        scope.launch { procedure.onCodeEntered(Cloud.lastCodeSentTo(phone)!!) }; idle()
        scope.launch { procedure.onAccountTypeSelected(AccountType.COMPANY) }; idle()
        scope.launch { procedure.onBillingDataInserted(RegBillingOutput(UlType.COMPANY, "Лютик", "7707654321", "770701001")) }; idle()
        assertEquals(RegEvent.ShowCredentialsScreen, events.last())

        val executor = Executor(ValidationRepository(PasswordLevelMapper()), procedure, InviteProcedure(null, InviteRegRepository(dispatchers), null), dispatchers, CredentialsCase.DEFAULT)
        val store = CredsStoreFactory(DefaultStoreFactory(), executor).create(StateKeeperDispatcher(null as ParcelableContainer?))
        store.accept(CredsStore.Intent.OnLoginChanged("lyutik"))
        store.accept(CredsStore.Intent.OnPasswordFieldChanged("Strong-pass-42"))
        store.accept(CredsStore.Intent.OnRepeatPassChanged("Strong-pass-24")); idle()
        store.accept(CredsStore.Intent.RegButtonClicked); idle()
        assertEquals(RegEvent.ShowCredentialsScreen, events.last())
        assertNull(Cloud.findByLoginOrPhone("lyutik"))

        store.accept(CredsStore.Intent.OnRepeatPassChanged("Strong-pass-42")); idle()
        store.accept(CredsStore.Intent.RegButtonClicked); idle()
        assertEquals(RegEvent.Enter, events.last())
        assertEquals(phone, Cloud.findByLoginOrPhone("lyutik")!!.phone)
        scope.cancel()
    }

    /** Register tapped on an empty form: the button shows progress while the form is checked, and no longer once it is refused. */
    @Test
    fun registerTapShowsProgressUntilTheCheckEnds() {
        val app = RuntimeEnvironment.getApplication()
        val repository = RegistrationRepository(Prefs(app), SocialAuthDataMapper(), UserRegistrDataMapper(), ResourceProvider(app), dispatchers)
        val procedure = RegistrationProcedure(repository, AuthConfig(), dispatchers, SavedStateHandle())
        val executor = Executor(ValidationRepository(PasswordLevelMapper()), procedure, InviteProcedure(null, InviteRegRepository(dispatchers), null), dispatchers, CredentialsCase.DEFAULT)
        val store = CredsStoreFactory(DefaultStoreFactory(), executor).create(StateKeeperDispatcher(null as ParcelableContainer?))
        val progress = mutableListOf<Boolean>()
        store.states(observer(onNext = { progress += it.isInProgress }))
        store.accept(CredsStore.Intent.RegButtonClicked); idle()
        assertTrue(true in progress)
        assertFalse(store.state.isInProgress)
    }
}
