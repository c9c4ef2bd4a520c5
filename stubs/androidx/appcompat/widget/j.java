// Stand-in for the obfuscated AppCompat button that DrumStart uses as a pad: a plain Button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class j extends Button {
    public j(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
