/*
 * Dagger component for the organisation selection screen: created per fragment through its
 * factory, it injects the fragment with bindings from SelectOrgModule.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment

/**
 * Компонент для выбора организации.
 */
@FragmentScope
@Component(
    modules = [
        SelectOrgModule::class
    ]
)
internal interface SelectOrgComponent {

    fun inject(fragment: SelectOrgFragment)

    @Component.Factory
    interface Factory {
        // Binding the fragment instance lets module providers read its arguments, such as the
        // account type.
        fun create(@BindsInstance fragment: SelectOrgFragment): SelectOrgComponent
    }
}
