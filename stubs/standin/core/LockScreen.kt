// Part of the stand-in for the native core: the lock screen (ILockScreen, its users, IUsersActivity), keeping each account's PIN and lock type.
package standin.core

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeAttemptsExceeded
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.lock_screen.generated.IUsersActivity
import ru.gardetra.sbis.lock_screen.generated.PersonName
import ru.gardetra.sbis.lock_screen.generated.SetLockTypeCompleteCallback
import ru.gardetra.sbis.lock_screen.generated.SetLockTypeCompleteEvent
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.lock_screen.generated.UserFilter
import ru.gardetra.sbis.lock_screen.generated.UserLocation
import ru.gardetra.sbis.lock_screen.generated.UserLockedCallback
import ru.gardetra.sbis.lock_screen.generated.UserLockedEvent
import ru.gardetra.sbis.lock_screen.generated.UsersActivityProvider
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * The users of the lock screen: internal ones are the accounts signed in in this app, external ones the accounts
 * the seed data marks as signed in by another app on this device. Each keeps its PIN and unlock type in [Cloud.Account].
 */
object LockScreen {
    /** Wrong PINs in a row after which the user is signed out. */
    const val MAX_PIN_ATTEMPTS = 5

    val userLocked = Listeners<UserLockedCallback>()
    val lockTypeSet = Listeners<SetLockTypeCompleteCallback>()

    var activityProvider: UsersActivityProvider? = null

    fun reset() {
        userLocked.clear()
        lockTypeSet.clear()
        activityProvider = null
    }

    private fun account(id: UUID): Cloud.Account =
        Cloud.account(id) ?: throw LoginException(404, "no such user: $id", "Пользователь не найден")

    private fun typeOf(a: Cloud.Account) = UnlockType.valueOf(a.lockType)

    val service: ILockScreen = object : ILockScreen() {
        /** Internal users are signed in here; external ones are signed in by another app on the device only. */
        override fun usersList(filter: UserFilter): ArrayList<ILockUserData> {
            if (filter.hiddenUsers) return ArrayList()
            val min = filter.minAuthDate
            val users = if (filter.userLocation == UserLocation.EXTERNAL) {
                Cloud.accounts.filter { it.sharedOnDevice && it.userId !in Cloud.sessions }
            } else {
                Cloud.sessions.keys.mapNotNull(Cloud::account)
            }
            return users
                .filter { a -> (filter.userId == null || a.userId == filter.userId) && (min == null || a.authDate?.before(min) == false) }
                .mapTo(ArrayList()) { user(it.userId) }
        }

        override fun lock() {
            for (id in Cloud.sessions.keys.toList()) {
                Cloud.account(id)?.locked = true
                userLocked.fire { it.onEvent(id) }
            }
        }

        override fun setLockType(id: UUID, type: UnlockType) {
            account(id).lockType = type.name
            lockTypeSet.fire { it.onEvent(id) }
        }

        override fun getLockType(id: UUID): UnlockType = typeOf(account(id))

        override fun clearPincode(id: UUID): Boolean {
            val a = account(id)
            val wasSet = a.pinCode != null
            a.pinCode = null
            return wasSet
        }

        private val locked = object : UserLockedEvent() {
            override fun subscribe(cb: UserLockedCallback?) = userLocked.add(cb)
            override fun subscribeUnmanaged(cb: UserLockedCallback?) { userLocked.add(cb) }
            override fun hasSubscriptions() = userLocked.isNotEmpty()
        }
        private val typeComplete = object : SetLockTypeCompleteEvent() {
            override fun hasSubscriptions() = lockTypeSet.isNotEmpty()
            override fun subscribe(cb: SetLockTypeCompleteCallback?) = lockTypeSet.add(cb)
            override fun subscribeUnmanaged(cb: SetLockTypeCompleteCallback?) { lockTypeSet.add(cb) }
        }

        override fun userLocked(): UserLockedEvent = locked
        override fun setLockTypeComplete(): SetLockTypeCompleteEvent = typeComplete

        override fun pincodeIsSet(id: UUID): Boolean = account(id).pinCode != null

        override fun setPincode(id: UUID, pincode: Long) {
            val a = account(id)
            a.pinCode = pincode.toString()
            a.pinAttempts = 0
        }

        override fun checkPincode(id: UUID, pincode: String): Boolean =
            account(id).pinCode.let { it != null && it == pincode.trim().toLongOrNull()?.toString() }
    }

    /** One signed-in account as the lock screen shows and unlocks it. */
    fun user(id: UUID): ILockUserData = object : ILockUserData() {
        private val a get() = account(id)

        /** Unlocks without a PIN (the app checked the biometrics); a PIN lock needs [unlockByPin]. */
        override fun unlock(): String {
            if (typeOf(a) == UnlockType.PINCODE && a.pinCode != null) {
                throw UserPinCodeRequired(403, "pin code required", "Введите пин-код")
            }
            return open()
        }

        override fun unlockByPin(pincode: Long): String {
            val account = a
            if (account.pinCode != pincode.toString()) {
                account.pinAttempts++
                if (account.pinAttempts >= MAX_PIN_ATTEMPTS) {
                    account.pinAttempts = 0
                    account.pinCode = null
                    Cloud.signOut(id)
                    throw UserPinCodeAttemptsExceeded(403, "pin attempts exceeded", "Превышено число попыток ввода пин-кода")
                }
                throw WrongPinCodeTokenException(403, "wrong pin code", "Неверный пин-код", RawExceptionData())
            }
            account.pinAttempts = 0
            return open()
        }

        /** An external user's account is signed in here with the session the other app shares. */
        private fun open(): String {
            if (id !in Cloud.sessions && a.sharedOnDevice) Cloud.openSession(a)
            val session = Cloud.sessions[id] ?: throw LoginException(401, "not signed in", "Войдите заново")
            a.locked = false
            return session
        }

        override val isLocked: Boolean get() = a.locked
        override val unlockType: UnlockType get() = typeOf(a)

        override fun setLockType(type: UnlockType) = service.setLockType(id, type)
        override fun clearPincode(): Boolean = service.clearPincode(id)
        override fun id(): UUID = id
        override fun fio(): PersonName = a.let { PersonName(it.lastName, it.firstName, it.patronymic) }
        override fun photoUrl(): String? = null

        override fun photoDecoration(): PersonDecoration {
            val initials = listOf(a.lastName, a.firstName).mapNotNull { it.firstOrNull()?.uppercase() }.joinToString("")
            return PersonDecoration(initials, "#%06X".format(id.hashCode() and 0x7F7F7F))
        }

        override fun companyName(): String = a.company
        override fun exit() = Cloud.signOut(id)
    }

    /** When the device's user was last active, as the app's activity collector reports it. */
    val usersActivity: IUsersActivity = object : IUsersActivity() {
        override fun init(impl: UsersActivityProvider?) {
            activityProvider = impl
        }

        override val lastUserActivity: Date? get() = activityProvider?.lastUserActivity
    }
}
