/*
 * Describes one user on the lock screen. It covers unlocking by the user's own choice or by PIN,
 * reading the lock state and unlock type, changing the type, clearing the PIN, reading profile
 * data for display, and exit. CppProxy, the implementation shown, holds a native handle. After
 * asserting that the handle is still live, it forwards each call with that handle to an external
 * function. Objects of this type are returned by ILockScreen.usersList, and each proxy releases
 * its own handle through destroy() or finalization.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppUserBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthAbortedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthWayPolicyException
import ru.gardetra.sbis.desktop.iauth_service.generated.BadUaVersionError
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeAttemptsExceeded
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.profiles.generated.PersonDecoration

@Keep
abstract class ILockUserData protected constructor() {

    /**
     * Пользователь сам разблокируется по своему желанию - системной аутентификацией  или пинкодом
     */
    @Throws(
        LoginException::class,
        UserPinCodeRequired::class,
        UserPinCodeAttemptsExceeded::class,
        AuthAbortedException::class,
        WrongPinCodeTokenException::class,
        BusyByAnotherAccount::class,
        AppUserBlockedException::class,
        AuthWayPolicyException::class,
        AppBlockedException::class,
        BadUaVersionError::class,
        SerializableLoginException::class,
        SbisException::class
    )
    /**
     * unlock and unlockByPin declare the same twelve exceptions, so one handler can serve both
     * paths; the String result comes straight from native code.
     */
    abstract fun unlock(): String

    /**
     * Пользователь разблокируется по пинкоду
     *
     * @param pincode - пинкод
     */
    @Throws(
        LoginException::class,
        UserPinCodeRequired::class,
        UserPinCodeAttemptsExceeded::class,
        AuthAbortedException::class,
        WrongPinCodeTokenException::class,
        BusyByAnotherAccount::class,
        AppUserBlockedException::class,
        AuthWayPolicyException::class,
        AppBlockedException::class,
        BadUaVersionError::class,
        SerializableLoginException::class,
        SbisException::class
    )
    /**
     * The PIN is a Long here, as in ILockScreen.setPincode, so leading zeros are gone before it
     * reaches native code (0042 becomes 42).
     */
    abstract fun unlockByPin(pincode: Long): String

    /**
     * Заблокирован ли пользователь
     */
    abstract val isLocked: Boolean

    /**
     * Тип разблокировки для пользователя
     */
    abstract val unlockType: UnlockType

    /**
     * Установить тип разблокировки для пользователя
     */
    abstract fun setLockType(type: UnlockType)

    /**
     * Сбросить пинкод для пользователя
     */
    abstract fun clearPincode(): Boolean

    /**
     * Nullable, so code that keys users by id has to handle a user whose id is null.
     */
    abstract fun id(): UUID?

    abstract fun fio(): PersonName

    /**
     * Null is allowed, so callers need a fallback when no URL is given.
     */
    abstract fun photoUrl(): String?

    abstract fun photoDecoration(): PersonDecoration

    abstract fun companyName(): String

    abstract fun exit()

    /**
     * Same handle lifecycle as ILockScreen.CppProxy: the handle is set once in init and released
     * at most once by destroy().
     */
    class CppProxy constructor(
        nativeRef: Long
    ) : ILockUserData() {
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long

        // Releases the handle at garbage collection if destroy() was never called; otherwise it
        // has no effect.
        fun finalize() {
            destroy()
        }

        override fun unlock(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_unlock(nativeRef)
        }

        override fun unlockByPin(pincode: Long): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_unlockByPin(nativeRef, pincode)
        }

        // Declared as a property, but every read is a native call, so the value is not cached and
        // can differ between reads.
        override val isLocked: Boolean
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_isLocked(nativeRef)
            }

        // Reads through native_getUnlockType on each access, so after setLockType the next read
        // shows whatever native code now reports.
        override val unlockType: UnlockType
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getUnlockType(nativeRef)
            }

        // Takes no id, unlike ILockScreen.setLockType(id, type); only this proxy's handle is
        // passed along with the type.
        override fun setLockType(type: UnlockType) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setLockType(nativeRef, type)
        }

        override fun clearPincode(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_clearPincode(nativeRef)
        }

        override fun id(): UUID? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(nativeRef)
        }

        override fun fio(): PersonName {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_fio(nativeRef)
        }

        override fun photoUrl(): String? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_photoUrl(nativeRef)
        }

        override fun photoDecoration(): PersonDecoration {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_photoDecoration(nativeRef)
        }

        override fun companyName(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_companyName(nativeRef)
        }

        override fun exit() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_exit(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // The first caller gets false from getAndSet and releases the handle; later calls,
            // including the one from finalize(), skip it.
            val didDestroy: Boolean = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_unlock(_nativeRef: Long): String
        private external fun native_unlockByPin(_nativeRef: Long, pincode: Long): String
        private external fun native_isLocked(_nativeRef: Long): Boolean
        private external fun native_getUnlockType(_nativeRef: Long): UnlockType
        private external fun native_setLockType(_nativeRef: Long, type: UnlockType)
        private external fun native_clearPincode(_nativeRef: Long): Boolean
        private external fun native_id(_nativeRef: Long): UUID?
        private external fun native_fio(_nativeRef: Long): PersonName
        private external fun native_photoUrl(_nativeRef: Long): String?
        private external fun native_photoDecoration(_nativeRef: Long): PersonDecoration
        private external fun native_companyName(_nativeRef: Long): String
        private external fun native_exit(_nativeRef: Long)

        init {
            // Assigns the handle before the proxy can be used; the val gets no other value.
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
