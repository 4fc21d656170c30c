/*
 * Adapts view-specific request-code actions to the view-independent RequestCodeWithAction and
 * RequestCodeWithPermissionAction types, capturing the view model and passing it as the last
 * argument when an action runs. Each property builds a new wrapper on every read, or yields null
 * when its source is absent.
 */
package ru.gardetra.sbis.settings_screen_common.content.common

import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider

/**
 * Обёртка для проброса RequestCode и действия.
 */
internal class RequestCodeWithActionProviderImpl<VIEW>(
        private val viewModel: VIEW,
        private val requestCodeAndAction: RequestCodeWithViewAction<VIEW>? = null,
        private val requestCodeAndPermissionAction: RequestCodeWithPermissionAction<VIEW>? = null
) : RequestCodeWithActionProvider {

    override val requestCodeWithAction: RequestCodeWithAction? get() {
        // Null when no view action was given; otherwise requestCode and tag are copied and the
        // action is wrapped.
        return requestCodeAndAction?.run {
            RequestCodeWithAction(this.requestCode, this.tag) { resources, delegate, data ->
                this.action.invoke(
                        resources, delegate, data,
                        viewModel
                )
            }
        }
    }

    override val requestCodeWithPermissionAction: ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction? get() {
        return requestCodeAndPermissionAction?.run {
            // Only requestCode and the action reach this wrapper; no tag is passed.
            ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction(this.requestCode) { resources, delegate, permissions, grantResults ->
                this.action.invoke(resources, delegate, permissions, grantResults, viewModel)
            }
        }
    }
}
