package ru.gardetra.sbis.zenronia.impl.views.launcher.store

/** Сообщения исполнителя редьюсеру лаунчера. */
internal sealed interface Message
