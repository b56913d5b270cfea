// Stand-in for FloatingSearchView's TextWatcherAdapter (com.github.arimorty:floatingsearchview,
// served only built on the old support library): a TextWatcher whose callbacks do nothing, so a
// subclass overrides just the one it needs.
package com.arlib.floatingsearchview.util.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
