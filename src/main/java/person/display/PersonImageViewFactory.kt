/*
 * Factory function that creates a new PersonImageView for the given context and size on each call.
 */
package person.display

import android.content.Context
import ru.gardetra.sbis.design.profile.imageview.PersonImageView

object PersonImageViewFactory : (Context, Int) -> PersonImageView {
    override fun invoke(context: Context, size: Int): PersonImageView =
        PersonImageView(context, size)
}
