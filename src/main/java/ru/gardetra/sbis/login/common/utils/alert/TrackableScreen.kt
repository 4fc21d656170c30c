/*
 * UserActivityTrackable with a fixed screen name and tracking always on; AuthAlertActivity
 * delegates to it.
 */
package ru.gardetra.sbis.login.common.utils.alert

import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable

/** Общие параметры интерфейсов отслеживания посещения Activity */
internal class TrackableScreen(override val screenName: String) : UserActivityTrackable {

    override fun isTrackActivityEnabled() = true

}
