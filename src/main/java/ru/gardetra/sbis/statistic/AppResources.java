/*
 * Empty resource holder class that declares no resource ids here.
 */
package ru.gardetra.sbis.statistic;

public final class AppResources {
}
