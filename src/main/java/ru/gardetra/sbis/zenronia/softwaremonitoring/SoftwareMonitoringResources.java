/*
 * Declares an empty final holder class with only a public no-argument constructor.
 */
package ru.gardetra.sbis.zenronia.softwaremonitoring;

public final class SoftwareMonitoringResources {

    public SoftwareMonitoringResources() { }
}
