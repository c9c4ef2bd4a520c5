// Stand-in for the obfuscated AppCompat LinearLayout that com.google.android.material.internal.d
// extends: a plain LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class P extends LinearLayout {
    public P(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
