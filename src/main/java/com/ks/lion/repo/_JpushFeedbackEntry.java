/*
 * Immutable feedback record tying a push record id to the device's release, brand and model
 * strings plus a third-channel value.
 */
package com.ks.lion.repo;

public class _JpushFeedbackEntry {
    public final int jpush_record_id;
    public final String release;
    public final String brand;
    public final String model;
    /**
     * This is a boxed Integer, unlike the int id, so this value can be null.
     */
    public final Integer is_third_channel;

    public _JpushFeedbackEntry(int jpush_record_id, String release, String brand, String model, Integer is_third_channel) {
        this.jpush_record_id = jpush_record_id;
        this.release = release;
        this.brand = brand;
        this.model = model;
        this.is_third_channel = is_third_channel;
    }
}
