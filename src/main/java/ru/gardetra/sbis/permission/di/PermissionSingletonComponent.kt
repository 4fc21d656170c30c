/*
 * Permission module singleton component and its initializer. createComponent builds a new
 * component each time it is called, and the common component passed in is not read.
 */
package ru.gardetra.sbis.permission.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Синглтон-компонент модуля разрешений.
 */
interface PermissionSingletonComponent {

    /** Фича проверки разрешений. */
    val permissionFeature: PermissionFeature
}

/**
 * Создаёт [PermissionSingletonComponent] поверх общего синглтон-компонента.
 */
class PermissionSingletonComponentInitializer : BaseSingletonComponentInitializer<PermissionSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): PermissionSingletonComponent =
        object : PermissionSingletonComponent {
            // The property is set once per component, so repeated reads return the same feature
            // object, which overrides nothing.
            override val permissionFeature: PermissionFeature = object : PermissionFeature {}
        }
}
