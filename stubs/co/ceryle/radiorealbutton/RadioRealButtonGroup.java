// Stand-in for the RadioRealButton library, which no registry here serves: a LinearLayout of
// RadioRealButtons. setPosition selects one; a click on a button selects it and tells the
// listener.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadioRealButtonGroup extends LinearLayout {
    public interface OnPositionChangedListener {
        void onPositionChanged(RadioRealButton button, int currentPosition, int lastPosition);
    }

    /**
     * This stub reads none of the library's own XML attributes, so no button starts selected here;
     * selection comes only from setPosition or a click.
     */
    private int position = -1;
    private OnPositionChangedListener listener;

    public RadioRealButtonGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int clicked = i;
            getChildAt(i).setOnClickListener(view -> {
                int last = this.position;
                setPosition(clicked);
                if (this.listener != null) {
                    this.listener.onPositionChanged((RadioRealButton) view, clicked, last);
                }
            });
        }
    }

    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }
}
