/*
 * Declares the Kotlin side of a native service: getters for sub-interfaces, settings and access
 * flags, and commands such as launch and connect by code, with CppProxy implementing it. CppProxy
 * holds a native handle and forwards every member to a matching external function, passing the
 * handle first. A shared destroyed flag guards each call by assertion, and destroy, which finalize
 * also runs, frees the handle once. Callers get an instance from the companion's external
 * instance(), because the constructor is internal.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Интерфейс прокси для модуля саби админа.
 */
@Keep
abstract class ZenroNiaService internal constructor() {
    /**
     * CppProxy computes each of these sub-interface properties with a native call on every read.
     * Nothing is stored on the Kotlin side, so each read crosses into native code.
     */
    abstract val initiatorStreamingInteractionInterface:
            InitiatorStreamingInteractionInterface

    abstract val acceptorStreamingInteractionInterface:
            AcceptorStreamingInteractionInterface

    abstract val userInteractionInterface: UserInteractionInterface

    abstract val clientWindowInterface: ClientWindowInterface
    abstract val fileSharingInterface: FileSharing
    abstract val fileTransferInterface: FileTransferNotifications
    abstract val authService: ZenroNiaAuthService

    /**
     * Уведомление сервиса о загрузке контроллера.
     * @param isDebug
     * признак отладочного режима.
     */
    abstract fun onEndLoadController(isDebug: Boolean)

    /**
     * Уведомление сервиса о разрешении авто подключения.
     * @param isAllowed
     * разрешено ли подключение.
     */
    abstract fun onAutoConnectionAllowed(isAllowed: Boolean)

    /**
     * Подключение в роли инициатора по коду.
     * @param connectionCode
     * код подключения.
     */
    abstract fun connectAsInitiatorByCode(connectionCode: String)

    /**
     * Запуск саби админа.
     * @param optionsString
     * строка с параметрами запуска.
     */
    abstract fun launchWithOptions(optionsString: String)

    /**
     * Настройки саби админа.
     */
    abstract var settings: SettingsModel

    /**
     * Событие об изменении настроек.
     * @return
     * событие об изменении настроек.
     */
    abstract fun settingsChanged(): SettingsChangedEvent

    /**
     * Конфигурация саби админа для текущего пользователя, null пока не получена.
     */
    abstract val config: ConfigModel?

    /**
     * Разрешён ли полный доступ к устройству.
     */
    abstract var allowFullAccess: Boolean

    /**
     * Разрешено ли подключение всем союзникам.
     */
    abstract fun isAllAlliesAllowed(): Boolean

    /**
     * Синхронизация интерфейса сеансов.
     * @param isSynchronizing
     * идёт ли синхронизация.
     */
    abstract fun synchronizeRemoteSessionUI(isSynchronizing: Boolean)

    /**
     * Wraps one native object named by nativeRef. The handle is passed unchanged to every native_
     * call and to nativeDestroy, and this Kotlin object is responsible for releasing it.
     */
    class CppProxy(private var nativeRef: Long) : ZenroNiaService() {
        // Set once by destroy and never reset. The atomic getAndSet lets destroy run from an
        // explicit call and from the finalizer thread while still calling nativeDestroy just once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        // Passes the connection code to native code as is; no parsing or checks happen on the
        // Kotlin side.
        override fun connectAsInitiatorByCode(connectionCode: String) {
            // Kotlin assert checks the flag only when JVM assertions are enabled; otherwise the
            // call goes on to native code whatever the flag holds. The same guard opens every
            // member below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connectAsInitiatorByCode(nativeRef, connectionCode)
        }

        // Example: the first call swaps false to true, gets false back and calls nativeDestroy; a
        // second call, or finalize after it, gets true and does nothing.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        // Lets garbage collection release the native object when destroy was never called; after
        // an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }

        override val acceptorStreamingInteractionInterface:
                AcceptorStreamingInteractionInterface
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getAcceptorStreamingInteractionInterface(nativeRef)
            }

        override val clientWindowInterface: ClientWindowInterface
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getClientWindowInterface(nativeRef)
            }

        override val fileSharingInterface: FileSharing
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFileSharingInterface(nativeRef)
            }

        override val fileTransferInterface: FileTransferNotifications
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFileTransferInterface(nativeRef)
            }

        override val initiatorStreamingInteractionInterface:
                InitiatorStreamingInteractionInterface
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getInitiatorStreamingInteractionInterface(nativeRef)
            }

        // Reading and writing are separate native calls. The setter is the shown path by which a
        // change reaches native code, and it passes the whole SettingsModel at once.
        override var settings: SettingsModel
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getSettings(nativeRef)
            }
            set(settings) {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_setSettings(nativeRef, settings)
            }

        override val userInteractionInterface: UserInteractionInterface
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getUserInteractionInterface(nativeRef)
            }

        // The options string goes to native code unchanged; nothing here parses or validates it.
        override fun launchWithOptions(optionsString: String) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_launchWithOptions(nativeRef, optionsString)
        }

        // These notification calls return nothing and only forward the flag they are given.
        override fun onAutoConnectionAllowed(isAllowed: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_onAutoConnectionAllowed(nativeRef, isAllowed)
        }

        override fun onEndLoadController(isDebug: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_onEndLoadController(nativeRef, isDebug)
        }

        // Returns an event object that callers subscribe to for settings changes; each call
        // fetches it from native code again.
        override fun settingsChanged(): SettingsChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_settingsChanged(nativeRef)
        }

        override val authService: ZenroNiaAuthService
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getAuthService(nativeRef)
            }

        // The native getter's result passes straight to the caller, and the nullable type means it
        // can be null, so callers must check it before use.
        override val config: ConfigModel?
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getConfig(nativeRef)
            }

        // The getter and setter map to separate native functions. The value lives on the native
        // side, not in a Kotlin field.
        override var allowFullAccess: Boolean
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getAllowFullAccess(nativeRef)
            }
            set(value) {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_setAllowFullAccess(nativeRef, value)
            }

        // Query answered by native code on each call; the result is not cached here.
        override fun isAllAlliesAllowed(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isAllAlliesAllowed(nativeRef)
        }

        // Forwards the flag unchanged; the Kotlin side keeps no record of whether synchronization
        // is in progress.
        override fun synchronizeRemoteSessionUI(isSynchronizing: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_synchronizeRemoteSessionUI(nativeRef, isSynchronizing)
        }

        // Each native counterpart takes the handle as its first argument. Their names must match
        // what the native library registers, so renaming one leads to an UnsatisfiedLinkError when
        // it is called.
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_connectAsInitiatorByCode(_nativeRef: Long, connectionCode: String)

        private external fun native_getAcceptorStreamingInteractionInterface(
            _nativeRef: Long
        ): AcceptorStreamingInteractionInterface

        private external fun native_getClientWindowInterface(
            _nativeRef: Long
        ): ClientWindowInterface

        private external fun native_getFileSharingInterface(_nativeRef: Long): FileSharing

        private external fun native_getFileTransferInterface(
            _nativeRef: Long
        ): FileTransferNotifications

        private external fun native_getInitiatorStreamingInteractionInterface(
            _nativeRef: Long
        ): InitiatorStreamingInteractionInterface

        private external fun native_getSettings(_nativeRef: Long): SettingsModel

        private external fun native_getUserInteractionInterface(_nativeRef: Long): UserInteractionInterface

        private external fun native_launchWithOptions(_nativeRef: Long, optionsString: String)

        private external fun native_onAutoConnectionAllowed(_nativeRef: Long, isAllowed: Boolean)

        private external fun native_onEndLoadController(_nativeRef: Long, isDebug: Boolean)

        private external fun native_setSettings(_nativeRef: Long, settings: SettingsModel)

        private external fun native_settingsChanged(_nativeRef: Long): SettingsChangedEvent

        private external fun native_synchronizeRemoteSessionUI(_nativeRef: Long, isSynchronizing: Boolean)

        private external fun native_getAuthService(_nativeRef: Long): ZenroNiaAuthService

        private external fun native_getConfig(_nativeRef: Long): ConfigModel?

        private external fun native_getAllowFullAccess(_nativeRef: Long): Boolean

        private external fun native_setAllowFullAccess(_nativeRef: Long, value: Boolean)

        private external fun native_isAllAlliesAllowed(_nativeRef: Long): Boolean
    }

    /**
     * instance() is implemented in native code and marked JvmStatic, so Java callers reach it as
     * ZenroNiaService.instance() without going through the companion.
     */
    companion object {
        /**
         * Getter
         */
        @JvmStatic
        external fun instance(): ZenroNiaService
    }
}
