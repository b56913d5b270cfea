// Stand-in for FloatingSearchView's SearchInputView (com.github.arimorty:floatingsearchview, served
// only built on the old support library): the search box's text field, a plain AndroidX
// AppCompatEditText here.
package com.arlib.floatingsearchview.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchInputView extends AppCompatEditText {

    public SearchInputView(Context context) {
        super(context);
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
