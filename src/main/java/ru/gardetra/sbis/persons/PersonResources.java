/*
 * Declares an empty final class with no fields or methods.
 */
package ru.gardetra.sbis.persons;

public final class PersonResources {
}
