package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

/**
 * Единственное действие бутстраппера: начальная настройка стора экрана.
 */
internal object Initialize
