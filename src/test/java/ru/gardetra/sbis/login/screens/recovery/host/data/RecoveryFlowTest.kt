package ru.gardetra.sbis.login.screens.recovery.host.data

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoRecoveryContactsException
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import standin.core.Cloud

/** J26: password recovery through the recovery host's store, delegate and repository against the stand-in core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveryFlowTest {

    private lateinit var prefs: Prefs
    private lateinit var repository: PasswordRecoveryRepository

    @Before
    fun setUp() {
        Cloud.reset()
        prefs = Prefs(RuntimeEnvironment.getApplication())
        repository = PasswordRecoveryRepository(prefs, RecoveryWaysMapper())
    }

    @Test
    fun codeSentToTheChosenPhoneLetsTheUserSetANewPassword() {
        val delegate = RecoveryDelegate(repository, Validator(ValidationRepository(PasswordLevelMapper())), DispatcherProvider())
        val store = RecoveryHostStoreFactory(DefaultStoreFactory(), delegate).create(StateKeeperDispatcher(null as ParcelableContainer?))
        val labels = mutableListOf<RecoveryHostStore.Label>()
        store.labels(observer(onNext = { labels += it }))
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        // The account has a phone and an e-mail: the user is asked to choose, and picks the phone.
        delegate.getRecoveryWays("demo"); idle()
        assertTrue(labels.last() is RecoveryHostStore.Label.NeedOpenChangeType)
        delegate.updateType(RecipientType.PHONE); idle()
        assertEquals("79990001122", (labels.last() as RecoveryHostStore.Label.NeedOpenCodeInput).config.recipient)

        assertThrows(CodeIncorrectError::class.java) { delegate.getLoginList("000000") }
        delegate.getLoginList(Cloud.lastCodeSentTo("79990001122")!!)
        store.accept(RecoveryHostStore.Intent.CodeConfirmed); idle()
        val user = (labels.last() as RecoveryHostStore.Label.NeedShowRecoverPasswordInput).userInfo
        assertEquals("demo", user.login)
        delegate.setRecoveredPassword(null, "New-pass-77", user.id)
        // The password is set off the main thread; then the host is told to sign in.
        ru.gardetra.sbis.zenronia.MainScreen.await { labels.last() as? RecoveryHostStore.Label.NeedEnter }

        val app = RuntimeEnvironment.getApplication()
        val auth = AuthenticationService(app, prefs, DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        assertThrows(LoginOrPasswordError::class.java) { auth.login("demo", "Demo-2024") }
        assertEquals(Cloud.uuidOf("demo"), auth.login("demo", "New-pass-77"))
    }

    @Test
    fun unknownAccountHasNoRecoveryContacts() {
        assertThrows(NoRecoveryContactsException::class.java) { repository.getRecoveryWays("nobody", RecipientType.UNKNOWN) }
    }
}
