package ru.gardetra.sbis.design.theme.models

/** Высота компонента (другое имя модели [AbstractHeightModel]). */
typealias AbstractHeight = AbstractHeightModel
