package ru.gardetra.sbis.login.screens.reg.soc_net_input.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль зависимостей для фрагмента [SocInputFragment].
 */
@Module
class SocInputModule {

    /**
     * Провайдить [SocInputScreenArgs].
     *
     * @param fragment фрагмент, из аргументов которого берутся данные пользователя.
     */
    @Provides
    fun provideArgs(fragment: SocInputFragment): SocInputScreenArgs {
        // The key must match SocInputFragment.ARG_USER_DATA, which is private there and so
        // repeated as a literal.
        val userRegistrationData = fragment.requireArguments().getParcelableUniversally<UserRegistrationData>(
            "ARG_USER_DATA", UserRegistrationData::class.java
        )
        val name = userRegistrationData?.surname ?: ""
        val surname = userRegistrationData?.name ?: ""
        val patronymic = userRegistrationData?.patronymic ?: ""
        val nameBuilder = StringBuilder(name)
        // Non-blank parts are joined with single spaces, blank parts are skipped, e.g. "X",
        // "Y", "Z" gives "X Y Z".
        if (name.isNotBlank() && surname.isNotBlank()) {
            nameBuilder.append(" ")
        }
        nameBuilder.append(surname)
        if (nameBuilder.isNotBlank() && patronymic.isNotBlank()) {
            nameBuilder.append(" ")
        }
        nameBuilder.append(patronymic)
        // A blank mobile falls back to email; missing user data gives "".
        val phoneOrEmail = userRegistrationData?.run {
            mobile.ifBlank { null } ?: email
        } ?: ""
        return SocInputScreenArgs(nameBuilder.toString(), phoneOrEmail)
    }

    /**
     * Подставлять [AndroidStoreFactory] для заведения MVI-компонент.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
