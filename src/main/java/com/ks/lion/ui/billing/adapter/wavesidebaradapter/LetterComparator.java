package com.ks.lion.ui.billing.adapter.wavesidebaradapter;

import com.ks.lion.ui.billing.data.SeleCity;

import java.util.Comparator;

public class LetterComparator   implements Comparator<SeleCity> {

    /**
     * Orders by the upper-cased first letter of pys, so cities sharing a first letter compare
     * equal. Nulls sort last, then entries with an empty pys.
     */
    @Override
    public int compare(SeleCity obj1, SeleCity obj2) {
        String letter1;
        String letter2;
        if (obj1 == null && obj2 == null) {
            return 0;
        } else if (obj1 == null) {
            return 1;
        } else if (obj2 == null) {
            return -1;
        } else if (obj1.pys.length() < 1) {
            return obj2.pys.length() < 1 ? 0 : 1;
        } else if (obj2.pys.length() < 1) {
            return -1;
        } else {
            letter1 = obj1.pys.substring(0, 1).toUpperCase();
            letter2 = obj2.pys.substring(0, 1).toUpperCase();
            return (letter1 != null && letter2 != null) ? letter1.compareTo(letter2) : 0;
        }
    }
}
