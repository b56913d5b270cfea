/*
 * Immutable holder for one withdrawal fee, stored as a primitive int set by the constructor.
 */
package com.ks.lion.repo;

public class _WithdrawEntry {

    public final int withdraw_fee;

    public _WithdrawEntry(int withdraw_fee){
        this.withdraw_fee = withdraw_fee;
    }
}
