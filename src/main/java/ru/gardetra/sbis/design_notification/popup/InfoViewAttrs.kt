package ru.gardetra.sbis.design_notification.popup

import ru.gardetra.sbis.design_notification.DesignNotificationR

/** Атрибуты стиля всплывающего уведомления, которые вью читает из темы одним TypedArray. */
internal val infoViewAttrs: IntArray get() = DesignNotificationR.styleable.SbisPopupNotification
