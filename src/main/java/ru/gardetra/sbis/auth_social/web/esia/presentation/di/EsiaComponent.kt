package ru.gardetra.sbis.auth_social.web.esia.presentation.di

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Компонент для создания всего что требуется для работы [EsiaViewModel]
 */
@FragmentScope
@Component(modules = [EsiaModule::class])
internal interface EsiaComponent {

    /**
     * The fragment is the ViewModelStoreOwner for EsiaViewModel. The context feeds the resource,
     * network and certificate providers. The attendant drives AuthCommandRunner.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создание [EsiaComponent]
         * @param context контекст потребителя
         * @param fragment фрагмент потребителя
         * @param attendant LifecycleAttendant связанный с фрагментом потребителя
         */
        fun create(@BindsInstance context: Context,
                   @BindsInstance fragment: Fragment,
                   @BindsInstance attendant: LifecycleAttendant<Fragment>): EsiaComponent
    }

    /**
     * создаёт [EsiaViewModel].
     */
    fun esiaViewModel(): EsiaViewModel
}
