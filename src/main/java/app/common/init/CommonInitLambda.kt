/*
 * Initializes the common singleton component with the app context, using the themed context in
 * place of the application when one is set.
 */
package app.common.init

import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.common.di.CommonSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

class CommonInitLambda : () -> Any?{
    override fun invoke(): Any? {
        // Without a themed context, the second argument wraps the application in a new
        // SbisThemedContext on every call.
        return CommonSingletonComponentInitializer().init(
            CommonUtilsPlugin.themedAppContext ?: CommonUtilsPlugin.application,
            CommonUtilsPlugin.themedAppContext ?: SbisThemedContext(
                CommonUtilsPlugin.application
            )
        )
    }

    companion object{
        val instance = CommonInitLambda()
    }

}
