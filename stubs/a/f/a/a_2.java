// Stand-in for the obfuscated ContextCompat: a(Context, int) gives a colour resource's
// ColorStateList.
package a.f.a;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {
    private a_2() {
    }

    public static ColorStateList a(Context context, int colorRes) {
        return context.getResources().getColorStateList(colorRes, context.getTheme());
    }
}
