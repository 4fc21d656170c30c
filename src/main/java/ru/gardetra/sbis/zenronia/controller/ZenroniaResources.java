package ru.gardetra.sbis.zenronia.controller;

/**
 * Пустой класс ресурсов модуля.
 */
public final class ZenroniaResources {
}
