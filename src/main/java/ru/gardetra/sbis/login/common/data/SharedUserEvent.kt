package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Событие экрана выбора пользователя общего устройства.
 */
sealed interface SharedUserEvent : Parcelable {

    /** Войти под новым пользователем. */
    @Parcelize
    object Enter : SharedUserEvent

    /** Вернуться на экран входа со стрелкой назад. */
    @Parcelize
    object BackWithArrow : SharedUserEvent

    /** Показать экран блокировки приложения. */
    @Parcelize
    data class ShowBlockedScreen(val avApps: HashSet<String>, val userDomain: String?) : SharedUserEvent

    /** Показать экран ввода пин-кода для пользователя. */
    @Parcelize
    data class ShowLockScreen(val userUUID: UUID) : SharedUserEvent
}

/** Ключ результата экрана выбора пользователя. */
val sharedUserEventKeyspec: KeySpec<SharedUserEvent?> = KeySpecImpl<SharedUserEvent>(
    "sharedUserEventKeyspec",
    { key, value -> putParcelable(key, value) },
    { bundle, key -> bundle.getParcelableUniversally(key, SharedUserEvent::class.java) },
    { key, value -> putExtra(key, value) },
    { intent, key -> intent.extras?.getParcelableUniversally(key, SharedUserEvent::class.java) },
)
