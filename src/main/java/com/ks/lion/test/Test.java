/*
 * Holds public mutable fields and has no behaviour. The publish and invalidation fields are typed
 * Object, so they accept any value.
 */
package com.ks.lion.test;

public class Test {

    public int id;
    public String msg_type;
    public String title;
    public String note;
    public String status;
    public String opt_time;
    public int operator_id;
    public String create_time;
    public String update_time;
    public Object publish_time;
    public Object publisher_id;
    public Object invalid_time;
    public Object invalid_id;
}
