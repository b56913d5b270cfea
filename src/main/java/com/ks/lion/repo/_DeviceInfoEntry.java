/*
 * Immutable record of one device's uuid, density, dp width and an extra field, all held as strings
 * and set once by the constructor.
 */
package com.ks.lion.repo;

/**
 * Function：device信息
 */

public class _DeviceInfoEntry {
    public final String uuid;
    public final String density;
    public final String dp_width;
    public final String extra;

    public _DeviceInfoEntry(String uuid, String density, String dp_width, String extra) {
        this.uuid = uuid;
        this.density = density;
        this.dp_width = dp_width;
        this.extra = extra;
    }
}
