/*
 * Declares the lock-screen operations and backs them with CppProxy, which wraps a native handle
 * held as a Long. Each proxy method first asserts that the wrapper has not been destroyed. It then
 * forwards its arguments unchanged, together with the handle, to a matching external function, so
 * all behaviour lives in native code. An instance is obtained through the static instance() call,
 * and the user and event objects come from its methods. Once destroy() has run, the handle must
 * not be used again.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the external
 * functions keep the names the native side binds them by.
 */
@Keep
abstract class ILockScreen protected constructor() {

    /**
     * Получить список пользователей текущего приложения
     *
     * @param filter - фильтр вывода
     */
    abstract fun usersList(filter: UserFilter): ArrayList<ILockUserData>

    /**
     * Полностью заблокировать приложение всем пользователям
     */
    abstract fun lock()

    /**
     * Изменить тип разблокировки для пользователя
     *
     * @param id - пользователь
     * @param type - тип разблокировки (системный/пинкод/отключен)
     */
    abstract fun setLockType(id: UUID, type: UnlockType)

    /**
     * Получить тип разблокировки для пользователя
     *
     * @param id - пользователь
     */
    abstract fun getLockType(id: UUID): UnlockType

    /**
     * Сбросить пинкод для пользователя
     *
     * @param id - пользователь
     */
    abstract fun clearPincode(id: UUID): Boolean

    /**
     * Разгласить событие блокировки пользователя
     */
    abstract fun userLocked(): UserLockedEvent

    /**
     * Разгласить событие завершения установки типа блокировки для пользователя
     */
    abstract fun setLockTypeComplete(): SetLockTypeCompleteEvent

    /**
     * Проверить, что для пользователя установлен  пинкод
     *
     * @param id - пользователь
     */
    abstract fun pincodeIsSet(id: UUID): Boolean

    /**
     * Установить пинкод для пользователя
     *
     * @param id - пользователь
     * @param pincode - пинкод
     */
    @Throws(
        LoginException::class,
        SerializableLoginException::class,
        AppBlockedException::class,
        SbisException::class
    )
    abstract fun setPincode(id: UUID, pincode: Long)

    /**
     * Проверить пинкод пользователя
     *
     * @param id - пользователь
     * @param pincode - пинкод
     */
    abstract fun checkPincode(id: UUID, pincode: String): Boolean

    /**
     * Owns one native handle for its whole life; the handle is set once in init and released at
     * most once by destroy().
     */
    class CppProxy constructor(
        nativeRef: Long
    ) : ILockScreen() {
        /**
         * Becomes true at the first destroy(); being atomic, it lets destroy() and finalize() race
         * without releasing the handle twice.
         */
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long

        /**
         * Runs when the garbage collector reclaims the proxy, so a handle never released through
         * destroy() is released then; after an explicit destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun usersList(filter: UserFilter): ArrayList<ILockUserData> {
            // This check only runs when assertions are enabled for the runtime.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_usersList(nativeRef, filter)
        }

        override fun lock() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_lock(nativeRef)
        }

        override fun setLockType(id: UUID, type: UnlockType) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setLockType(nativeRef, id, type)
        }

        override fun getLockType(id: UUID): UnlockType {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getLockType(nativeRef, id)
        }

        override fun clearPincode(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_clearPincode(nativeRef, id)
        }

        override fun userLocked(): UserLockedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_userLocked(nativeRef)
        }

        /**
         * The returned SetLockTypeCompleteEvent is where SetLockTypeCompleteCallback objects are
         * registered, through subscribe or subscribeUnmanaged.
         */
        override fun setLockTypeComplete(): SetLockTypeCompleteEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setLockTypeComplete(nativeRef)
        }

        override fun pincodeIsSet(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_pincodeIsSet(nativeRef, id)
        }

        override fun setPincode(id: UUID, pincode: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setPincode(nativeRef, id, pincode)
        }

        override fun checkPincode(id: UUID, pincode: String): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_checkPincode(nativeRef, id, pincode)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and calls
            // nativeDestroy; destroy() followed by finalize() sees false then true, giving one
            // release.
            val didDestroy: Boolean = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_usersList(
            _nativeRef: Long,
            filter: UserFilter
        ): ArrayList<ILockUserData>

        private external fun native_lock(_nativeRef: Long)
        private external fun native_setLockType(
            _nativeRef: Long,
            id: UUID,
            type: UnlockType
        )

        private external fun native_getLockType(_nativeRef: Long, id: UUID): UnlockType
        private external fun native_clearPincode(_nativeRef: Long, id: UUID): Boolean
        private external fun native_userLocked(_nativeRef: Long): UserLockedEvent
        private external fun native_setLockTypeComplete(_nativeRef: Long): SetLockTypeCompleteEvent
        private external fun native_pincodeIsSet(_nativeRef: Long, id: UUID): Boolean
        private external fun native_setPincode(
            _nativeRef: Long,
            id: UUID,
            pincode: Long
        )
        private external fun native_checkPincode(_nativeRef: Long, id: UUID, pincode: String): Boolean

        init {
            // nativeRef is a val without an initializer, so this block gives it its only value; it
            // runs during construction even though it is placed after the methods.
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }

    companion object {

        /**
         * JvmStatic makes instance() a static method of ILockScreen itself, so the native symbol
         * belongs to the class rather than to the companion object.
         */
        @JvmStatic
        external fun instance(): ILockScreen
    }
}
