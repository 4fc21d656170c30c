/*
 * Runs RegistrationProcedure through the whole company-registration sequence on the main looper,
 * then checks that the new account can log in. Each step launches one suspend call in a
 * main-dispatcher scope and then drains the Robolectric main looper, so the call and any RegEvent
 * it emits finish before the next assertion. A separate coroutine collects procedure.events into a
 * list, so each assertion reads the latest event. Exceptions from steps are stored, not thrown,
 * which lets the test check the rejected code and that no later step failed. The calls follow a
 * fixed order: entry data, phone, code, account type, billing, credentials, completion.
 */
package ru.gardetra.sbis.login.host.vms

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import standin.core.Cloud

/** J24: registration of a company account, step by step, against the stand-in core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFlowTest {

    /**
     * Routes io work to Dispatchers.Main so repository calls run on the looper that step() drains.
     * With a real background dispatcher, idle() could return before the work finished and the
     * assertions would race it.
     */
    private val dispatchers = object : DispatcherProvider() {
        override val io: CoroutineDispatcher get() = Dispatchers.Main
    }

    @Test
    fun codeThenTypeBillingAndCredentialsCreateTheAccount() {
        // Clears Cloud's shared accounts and sent codes, so data from other tests cannot change
        // which code is valid or which login exists.
        Cloud.reset()
        val app = RuntimeEnvironment.getApplication()
        val prefs = Prefs(app)
        val repository = RegistrationRepository(prefs, SocialAuthDataMapper(), UserRegistrDataMapper(), ResourceProvider(app), dispatchers)
        val procedure = RegistrationProcedure(repository, AuthConfig(), dispatchers, SavedStateHandle())
        val events = mutableListOf<RegEvent>()
        val errors = mutableListOf<Throwable>()
        val scope = CoroutineScope(Dispatchers.Main)
        // The collector starts before any step so no later event is missed. It keeps running until
        // scope.cancel().
        scope.launch { procedure.events.collect { events += it } }
        // Runs one suspend call to completion as seen from the main looper. Any Exception goes
        // into errors instead of aborting the test, and idle() runs every queued main-looper task
        // before returning.
        fun step(block: suspend () -> Unit) {
            scope.launch { try { block() } catch (e: Exception) { errors += e } }
            shadowOf(Looper.getMainLooper()).idle()
        }
        val phone = "79005550101"

        // Called directly outside any coroutine, so it is a plain call. It stores the name and
        // phone before regByPhone uses them.
        procedure.onEntryDataInserted(EntryRegOutput(fio = "Петров Иван", phone = phone))
        step { procedure.regByPhone(phone) }
        assertEquals(RegEvent.ShowAnotherWay, events.last())

        step { procedure.onCodeEntered("000000") }
        // single() also proves this is the only failure so far: the rejected code ends in
        // CodeIncorrectError.
        assertTrue(errors.single() is CodeIncorrectError)

        // The code Cloud recorded for this phone is the one that passes. The !! fails the test if
        // no code was sent.
        step { procedure.onCodeEntered(Cloud.lastCodeSentTo(phone)!!) }
        assertEquals(RegEvent.Confirmed, events.last())
        step { procedure.onAccountTypeSelected(AccountType.COMPANY) }
        assertEquals(RegEvent.ShowBillingScreen(AccountType.COMPANY), events.last())
        step { procedure.onBillingDataInserted(RegBillingOutput(UlType.COMPANY, "Ромашка", "7701234567", "770101001")) }
        assertEquals(RegEvent.ShowCredentialsScreen, events.last())
        // A plain call, like onEntryDataInserted, that stores the login and password
        // completeAndEnterForCompany uses next.
        procedure.onCredentialsInserted(RegCredentialsOutput("romashka", "Strong-pass-42"))
        step { procedure.completeAndEnterForCompany() }
        assertEquals(RegEvent.Enter, events.last())
        // Still exactly one error, so every step after the rejected code succeeded.
        assertEquals(1, errors.size)
        // Stops the events collector before the login check.
        scope.cancel()

        // A fresh AuthenticationService, sharing only prefs, shows the account exists outside the
        // procedure's own objects. login returns the account's uuid, which is compared with
        // Cloud's.
        val auth = AuthenticationService(app, prefs, DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        assertEquals(Cloud.uuidOf("romashka"), auth.login("romashka", "Strong-pass-42"))
        // The phone given at the start of registration ends up on the account found by the new
        // login.
        assertEquals(phone, Cloud.findByLoginOrPhone("romashka")!!.phone)
    }
}
