package ru.gardetra.sbis.design_notification.popup.state_machine

/** Действие, совершаемое пределами всплывающего уведомления  */
internal sealed class PopupNotificationAction
