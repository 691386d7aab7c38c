// Stand-in for SearchableSpinner (com.toptoche.searchablespinnerlibrary), which no registry serves:
// the layouts only inflate it, so it is a plain Spinner with the constructor the inflater needs.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {
    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
