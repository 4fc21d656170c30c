/*
 * Empty holder class with no identifiers, nested classes or members.
 */
package ru.gardetra.sbis.design.decorators;

public final class AppResources {
}
