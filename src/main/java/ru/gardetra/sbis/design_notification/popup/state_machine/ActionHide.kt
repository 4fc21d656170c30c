package ru.gardetra.sbis.design_notification.popup.state_machine

/** Действие скрытия всплывающего уведомления  */
internal object ActionHide : PopupNotificationAction()
