// Stand-in for the +1 button of the sign-in service (Google Play services Plus), which no
// registry here serves. It signs nobody in: it shows the word "+1" on a plain red button.
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class PlusOneButton extends TextView {

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xDD, 0x4B, 0x39));
        setTextColor(Color.WHITE);
        setPadding(16, 8, 16, 8);
        setText("+1");
    }

    public void initialize(String url, int activityRequestCode) {
    }
}
