package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Действие экрана блокировки, передаваемое родительскому фрагменту.
 */
sealed interface LockAction : Parcelable {

    /** Показать экран входа; [isBackAvailable] - можно ли вернуться назад. */
    @Parcelize
    data class ShowAuthScreen(val isBackAvailable: Boolean) : LockAction

    /** Показать список пользователей устройства. */
    @Parcelize
    object ShowAllUsersScreen : LockAction

    /** Приложение разблокировано. */
    @Parcelize
    object Unlocked : LockAction
}

/** Ключ результата главного экрана блокировки. */
val mainLockActionKeySpec: KeySpec<LockAction?> = KeySpecImpl<LockAction>(
    "mainLockActionKeySpec",
    { key, value -> putParcelable(key, value) },
    { bundle, key -> bundle.getParcelableUniversally(key, LockAction::class.java) },
    { key, value -> putExtra(key, value) },
    { intent, key -> intent.extras?.getParcelableUniversally(key, LockAction::class.java) },
)
