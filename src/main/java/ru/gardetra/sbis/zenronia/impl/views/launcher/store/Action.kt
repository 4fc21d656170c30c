package ru.gardetra.sbis.zenronia.impl.views.launcher.store

/** Стартовые действия хранилища лаунчера. */
internal sealed interface Action
