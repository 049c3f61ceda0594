// Replacement, for this app, of the SuperTextView library: a TextView, centred, whose centre text is set by setCenterString.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SuperTextView extends TextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCenterString(String text) {
        setText(text);
    }
}
