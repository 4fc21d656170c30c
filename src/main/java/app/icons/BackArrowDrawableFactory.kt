/*
 * Builds a new back-arrow IconicsDrawable for the given context on each call, from one stateless
 * shared object.
 */
package app.icons

import android.content.Context
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Поставщик drawable иконки.
 *
 * @return drawable для иконки.
 */
object BackArrowDrawableFactory : (Context) -> IconicsDrawable {

    override fun invoke(context: Context): IconicsDrawable = IconicsDrawable(context, SbisMobileIcon.Icon.smi_arrowBack)
}
