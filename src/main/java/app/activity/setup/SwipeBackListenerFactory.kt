/*
 * Creates a DefaultSwipeBackListener for an activity and its SwipeBackController; the companion
 * holds one shared factory instance.
 */
package app.activity.setup

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackListener
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController

/**
 * Фабрика слушателей жеста свайпа на основе [DefaultSwipeBackListener] по умолчанию.
 */
class SwipeBackListenerFactory : Function2<AppCompatActivity, SwipeBackController, Any> {

    /**
     * Each call builds a new listener, so listeners are never shared between activities.
     */
    override fun invoke(activity: AppCompatActivity, stack: SwipeBackController): Any {
        return DefaultSwipeBackListener(activity, stack)
    }

    companion object {
        val instance = SwipeBackListenerFactory()
    }
}
