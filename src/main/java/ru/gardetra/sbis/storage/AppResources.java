/*
 * Holds integer ids for two string resources, grouped under a nested string class.
 */
package ru.gardetra.sbis.storage;

public final class AppResources {
  public static final class string {
    public static int storage_sbis_disk_external_dir_name = 0x7f140887;

    public static int storage_sbis_scans_external_dir_name = 0x7f140888;
  }
}
