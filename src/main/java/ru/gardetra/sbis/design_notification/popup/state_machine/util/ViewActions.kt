package ru.gardetra.sbis.design_notification.popup.state_machine.util

/** Действие после появления вью уведомления. */
class ShowViewAction(var onShown: () -> Unit)

/** Действие после скрытия вью уведомления. */
class HideViewAction(var onHidden: () -> Unit)
