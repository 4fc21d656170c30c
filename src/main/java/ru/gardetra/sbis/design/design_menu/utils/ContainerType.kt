package ru.gardetra.sbis.design.design_menu.utils

/** Где показано меню: во всплывающем контейнере или в панели. */
enum class ContainerType {
    CONTAINER,
    PANEL
}
