// Stand-in for the obfuscated Material ThemeEnforcement: a(...) reads styled attributes, handing
// on to the context.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class h {
    private h() {
    }

    public static TypedArray a(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
