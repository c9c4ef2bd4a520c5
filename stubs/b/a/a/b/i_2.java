// Stand-in for the obfuscated Material R.styleable: the ForegroundLinearLayout styleable and its
// indexes, as aapt gives them in the app's R.
package b.a.a.b;

import com.xxx.electrodrum.R;

public final class i_2 {
    public static final int[] ForegroundLinearLayout = R.styleable.ForegroundLinearLayout;
    public static final int ForegroundLinearLayout_android_foreground = R.styleable.ForegroundLinearLayout_android_foreground;
    public static final int ForegroundLinearLayout_android_foregroundGravity = R.styleable.ForegroundLinearLayout_android_foregroundGravity;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = R.styleable.ForegroundLinearLayout_foregroundInsidePadding;

    private i_2() {
    }
}
