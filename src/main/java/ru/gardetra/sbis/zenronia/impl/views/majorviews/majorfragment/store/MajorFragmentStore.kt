package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.mobile.zenronia.generated.ConnectionRole
import ru.gardetra.sbis.mobile.zenronia.generated.SessionInfo
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.model.Operator

/**
 * This is an MVIKotlin store. Intents come in, MajorFragmentState goes out, and a Label is a
 * one-off event for the view, such as navigation or a message. Because the state is Parcelable,
 * everything it holds must be Parcelable too.
 */
internal interface MajorFragmentStore : Store<MajorFragmentStore.Intent, MajorFragmentStore.MajorFragmentState, MajorFragmentStore.Label> {

    /**
     * Most intents are data objects with no payload. Only the session update and the auth button
     * state carry values.
     */
    sealed interface Intent {
        /** Намерение загрузить текущие разрешения. */
        data object LoadCurrentPermissionsIntent : Intent
        /** Намерение показать окно разрешений Tooltip. */
        data object ShowPermissionPopupIntent : Intent
        /** Намерение скрыть окно разрешений Tooltip. */
        data object HidePermissionPopupIntent : Intent
        /** Намерение отменить переподключение к серверу. */
        data object CancelReconnectIntent : Intent

        /**
         * Намерение обновить данные об активных сессиях.
         * @property activeStates новая информация о состоянии сессий.
         */
        data class UpdateSessionsStateIntent(
            val activeStates: List<ParcelableSessionInfo>
        ) : Intent

        /** Намерение открыть страницу "Подключение операторов к компании". */
        data object OpenOperatorsConnectionIntent : Intent

        /** Клик по аватару и имени текущего оператора. */
        data object AccountClickedIntent : Intent
        /** Клик по кнопке настроек. */
        data object MenuIntent : Intent
        /** Клик по кнопке авторизации. */
        data object AuthClickedIntent : Intent
        /**
         * Намерение обновить информацию о доступности кнопки авторизации в AppBar.
         *
         * @property isEnabled доступна ли кнопка авторизации в AppBar.
         */
        @JvmInline
        value class UnauthorizedUserButtonStateIntent(
            val isVisible: Boolean
        ) : Intent

        /** Намерение открыть базу знаний. */
        data object OpenKnowledgeBaseIntent : Intent

        /** Намерение получить состояние видимости кнопки "Лента с ошибками" */
        data object LoadStateVisibilityHistoryConnectionsIntent : Intent

        /** Намерение получить состояние видимости кнопки "Присоединившиеся устройства" */
        data object LoadStateVisibilityDevicesHistoryIntent : Intent

        /** Намерение открыть страницу "Журнал подключений"*/
        data object OpenConnectionsHistoryIntent : Intent

        /** Намерение открыть страницу "Рабочие подключенные устройства"*/
        data object OpenWorkingDevicesIntent : Intent

        /** Показать последних операторов */
        data object ShowWelriTecIntent : Intent

        /** Открыть приветствие для авторизованного пользователя в первый раз */
        data object OpenOnboardingIntent : Intent

        /** Показать статус сети */
        data object ShowServerStateIntent : Intent

        /** Получить состояние видимости нижнего блока */
        data object LoadStateVisibilityInputFieldIntent : Intent
    }

    /**
     * Labels are single events, not state. They should carry work that must happen once, such as
     * opening a screen, and should not be replayed when the view is recreated.
     */
    /** Действия, которые стор выполняет при старте (бутстраппер). */
    sealed interface Action

    sealed interface Label {
        /** Одноразовое сообщение о том, что сервер недоступен. */
        data class ShowServerStateLabel(val networkStatus: String) : Label

        /** Открыть окно в браузере для авторизации пользователя */
        data object AuthLabel : Label

        /** Действие по нажатию на "Открыть журнал подключений" */
        data object OpenConnectionsHistoryLabel : Label

        /** Открыть страницу рабочих подключенных устройств */
        data object OpenWorkingDevicesLabel : Label

        /** Открыть страницу "Подключение операторов к компании" */
        data object OpenOperatorsConnectionLabel : Label

        /** Открыть настройки */
        data object SettingsLabel : Label

        /** Открыть страник "Об аккаунте" */
        data object OpenAccountLabel : Label

        /** Открыть базу знаний*/
        data object OpenKnowledgeBaseLabel : Label

        /** Отобразить лист с историей последний операторов*/
        data object ShowWelriTecLabel : Label

        /** Свернуть приложение */
        data object MinimizeLabel : Label

        /** Отобразить экран с информацией о приложении и возможностями авторизованных пользователей */
        data object OnboardingLabel : Label

        /** Отобразить информер для неавторизованных пользователей */
        data object ShowToastInformerUnauthorizedUserLabel : Label
    }

    /** Модель состояния. */
    @Parcelize
    data class MajorFragmentState(
        /** Состояние доступности кнопок для создания нового подключения. */
        val isEnabledStateDevicesButtons: Boolean? = null,

        /** Есть ли связь с сервером. */
        val isConnectionAvailable: Boolean? = null,

        /** Есть ли хотя бы одно не разрешенное разрешение. */
        val thereIsNotGrantedPermissions: Boolean = false,

        /** Нужно ли показывать окно разрешений Tooltip. */
        val showPopup: Boolean = false,

        /** Нужно ли запускать тур по экрану, по завершению показа окна разрешений. */
        val popupIsNeedTour: Boolean = false,

        /** Разрешения, которые не предоставлены. */
        val deniedPermissions: List<String> = emptyList(),

        /** Активные сессии. */
        val activeStates: List<ParcelableSessionInfo> = emptyList(),

        /** Нужно ли показывать сообщение о переподключении к серверу. */
        val showReconnect: Boolean = false,

        /** Время переподключения к серверу. */
        val reconnectTime: String? = null,

        /** Данные об операторе для отображения аватара и имени. */
        val personData: PersonData? = null,

        /** Флаг для показа экрана "Посмотреть недавнее" */
        val visibilityHistoryConnections: Boolean = false,

        /** Флаг для показа экрана "Посмотреть работающие устройства" */
        val visibilityDevicesHistory: Boolean = false,

        /** Флаг для показа/скрытия поля ввода */
        val visibilityInputField: Boolean = false,

        /** Операторы, которые подключились последними */
        val operators: List<Operator> = emptyList(),

        /** Состояние видимости кнопки авторизации для неавторизованного пользователя. */
        val unauthorizedUserButtonState: Boolean = true

    ) : Parcelable

    /**
     * Парцелизированная модель информации о сессии подключения.
     *
     * @property id - идентификатор сессии.
     * @property role - роль оператора в сессии подключения.
     * @property state - состояние подключения.
     * @property startTime - дата и время начала трансляции.
     * @property endTime - дата и время завершения трансляции.
     * @property isRecording - ведется ли запись.
     */
    @Parcelize
    data class ParcelableSessionInfo(
        val id: UUID,
        val role: ConnectionRole,
        val state: SessionState,
        val startTime: Date?,
        val endTime: Date?,
        val isRecording: Boolean
    ) : Parcelable {
        /**
         * This maps every SessionInfo field by name. It lets session data live inside the
         * Parcelable state and survive being saved and restored. A field added to SessionInfo is
         * not carried over unless it is added here.
         */
        companion object {
            /** Создать парцелизируемый объект ParcelableSessionInfo из SessionInfo. */
            fun createFromSessionInfo(sessionInfo: SessionInfo): ParcelableSessionInfo =
                ParcelableSessionInfo(
                    id = sessionInfo.id,
                    role = sessionInfo.role,
                    state = sessionInfo.state,
                    startTime = sessionInfo.startTime,
                    endTime = sessionInfo.endTime,
                    isRecording = sessionInfo.isRecording
                )
        }
    }

    /**
     * Модель элемента активной сессии подключения.
     *
     * Приоритет сессии подключения ([priority]) может быть: 0,1,2,3,4 (0 - приоритетнее).
     */
    sealed class SessionItem : Parcelable {
        /**
         * Lower numbers mean higher priority, so sorting ascending puts the most urgent session
         * first. An Initiator ranks between waiting Acceptors and idle ones. An Acceptor in any
         * state not named here gets 4.
         */
        fun priority(): Int {
            // The type check is done once and reused by the state branches below.
            val isAcceptor = this is Acceptor
            // The branches are checked top to bottom, and their order is the ranking. Each cast to
            // Acceptor runs only after isAcceptor is true, because && stops at the first false
            // operand, so the cast cannot fail.
            return when {
                //Сессия со статусом AUTH_REQUEST.
                isAcceptor && (this as Acceptor).sessionState == SessionState.AUTH_REQUEST -> 0
                //Сессия с статусом WAITING_FOR_CONNECT.
                isAcceptor && (this as Acceptor).sessionState == SessionState.WAITING_FOR_CONNECT -> 1
                //Сессия c ролью INITIATOR.
                (this is Initiator) -> 2
                //Сессия с статусом IDLE.
                isAcceptor && (this as Acceptor).sessionState == SessionState.IDLE -> 3
                //Сессия без приоритета.
                else -> 4
            }
        }

        /**
         * Сессиия Acceptor'а.
         *
         * @property id - идентификатор сессии.
         * @property sessionState - состояние сессии.
         */
        @Parcelize
        class Acceptor(
            val sessionState: SessionState,
            val id: UUID? = null
        ) : SessionItem() {
            /**
             * Equality looks only at id, so two Acceptors with the same id are equal even when
             * their sessionState differs. Two Acceptors with a null id are always equal to each
             * other.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Acceptor is a final class, so comparing javaClass rejects Initiator and null
                // before the cast below.
                if (javaClass != other?.javaClass) return false
                other as Acceptor
                return id == other.id
            }

            override fun hashCode(): Int {
                // This matches equals, which uses only id. Kotlin's hashCode on a nullable value
                // returns 0 for null, so every Acceptor without an id hashes to 0.
                return id.hashCode()
            }
        }

        /** Сессия Initiator'а */
        @Parcelize
        data object Initiator : SessionItem()
    }
}
