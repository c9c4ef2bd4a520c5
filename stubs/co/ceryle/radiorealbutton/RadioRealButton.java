// Stand-in for the RadioRealButton library, which no registry here serves: a button of the
// selector, an image whose size setDrawableWidth and setDrawableHeight bound.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadioRealButton extends ImageView {
    public RadioRealButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setAdjustViewBounds(true);
    }

    public void setDrawableWidth(int width) {
        setMaxWidth(width);
    }

    public void setDrawableHeight(int height) {
        setMaxHeight(height);
    }
}
