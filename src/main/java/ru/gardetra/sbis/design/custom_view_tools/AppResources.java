/*
 * Empty holder class with no identifiers, nested classes or members.
 */
package ru.gardetra.sbis.design.custom_view_tools;

public final class AppResources {
}
