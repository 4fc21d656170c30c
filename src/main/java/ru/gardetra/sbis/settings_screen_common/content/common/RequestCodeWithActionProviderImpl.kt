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

    /**
     * Returns null when no request code with an action was given. The wrapper binds the view
     * model, so the caller supplies only the result data.
     */
    override fun getRequestCodeWithAction(): RequestCodeWithAction? {
        return requestCodeAndAction?.run {
            RequestCodeWithAction(this.requestCode, this.tag) { data ->
                this.action.invoke(
                        viewModel as VIEW,
                        data
                )
            }
        }
    }

    /**
     * Returns null when no permission action was given. The action receives the view model and the
     * grant result.
     */
    override fun getRequestCodeWithPermissionAction(): ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction? {
        return requestCodeAndPermissionAction?.run {
            ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction(this.requestCode) { isGranted ->
                this.action.invoke(viewModel as VIEW, isGranted)
            }
        }
    }
}
