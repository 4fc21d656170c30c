/*
 * Empty final class; it defines no fields, methods or constructors of its own.
 */
package ru.gardetra.sbis.base_app_initializers_api;

public final class BaseAppInitializersApiResources {
}
