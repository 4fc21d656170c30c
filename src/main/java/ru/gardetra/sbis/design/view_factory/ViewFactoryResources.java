package ru.gardetra.sbis.design.view_factory;

/**
 * Ресурсы модуля view-factory
 */
public final class ViewFactoryResources {
}
