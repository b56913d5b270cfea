/*
 * Orders SeleCity entries by the upper-cased first character of pys, placing null entries after
 * non-null ones and entries with an empty pys after those with letters.
 */
package com.ks.lion.ui.billing.adapter.wavesidebaradapter;

import com.ks.lion.ui.billing.data.SeleCity;

import java.util.Comparator;

public class LetterComparator   implements Comparator<SeleCity> {

    @Override
    public int compare(SeleCity first, SeleCity second) {
        String firstLetter;
        String secondLetter;
        if (first == null && second == null) {
            return 0;
        } else if (first == null) {
            return 1;
        } else if (second == null) {
            return -1;
        } else if (first.pys.length() < 1) {
            return second.pys.length() < 1 ? 0 : 1;
        } else if (second.pys.length() < 1) {
            return -1;
        } else {
            // Only the first character counts, so "beijing" and "Baoding" both become "B" and
            // compare equal.
            firstLetter = first.pys.substring(0, 1).toUpperCase();
            secondLetter = second.pys.substring(0, 1).toUpperCase();
            return (firstLetter != null && secondLetter != null) ? firstLetter.compareTo(secondLetter) : 0;
        }
    }
}
