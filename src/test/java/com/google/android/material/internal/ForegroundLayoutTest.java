/*
 * Each test builds a d, gives it a foreground drawable and gravity from XML attributes or setters,
 * then lays it out and draws it at 300x200 with padding 10 through drawnForeground. It compares
 * the bounds the drawable ends up with against an expected Rect worked out from the 24x24 icon,
 * the view size and the padding.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.xxx.electrodrum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForegroundLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays the layout out at 300x200 with padding 10, draws it, and gives the foreground's bounds. */
    private static Rect drawnForeground(d layout) {
        // Padding is set before measuring so that it applies to this layout pass.
        layout.setPadding(10, 10, 10, 10);
        // EXACTLY pins the size at 300x200, whatever the contents ask for, which is what makes the
        // expected coordinates fixed.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 200);
        // Drawing into a bitmap of the same size runs the draw pass before the bounds are read.
        layout.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)));
        return layout.getForeground().getBounds();
    }

    private d inflate(String insidePadding) {
        // Robolectric.buildAttributeSet stands in for an XML layout; foregroundInsidePadding is
        // passed as the string "true" or "false".
        return new d(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.foreground, "@drawable/white_drum")
                .addAttribute(android.R.attr.foregroundGravity, "bottom|right")
                .addAttribute(R.attr.foregroundInsidePadding, insidePadding)
                .build());
    }

    /**
     * With "true" the icon takes the view's bottom right corner: 300-24=276 and 200-24=176.
     */
    @Test
    public void xmlAttributesPlaceTheForegroundByGravityAndPadding() {
        // The 24x24 icon at bottom right: across the whole view, or within the padding.
        assertEquals(new Rect(276, 176, 300, 200), drawnForeground(inflate("true")));
        // With "false" the padding of 10 moves the right and bottom edges to 290 and 190, so the
        // box starts at 290-24=266 and 190-24=166.
        assertEquals(new Rect(266, 166, 290, 190), drawnForeground(inflate("false")));
    }

    @Test
    public void gravityWithoutVerticalPartKeepsTheForegroundAtTheTop() {
        d layout = new d(context);
        layout.setForeground(context.getDrawable(R.drawable.white_drum));
        layout.setForegroundGravity(Gravity.RIGHT);
        // The expected bounds run from 0 to 300 across, ignoring the padding of 10 that
        // drawnForeground sets.
        assertEquals(new Rect(276, 0, 300, 24), drawnForeground(layout));
    }

    @Test
    public void newForegroundOnADrawnLayoutOfTheSameSizeIsPlaced() {
        d layout = inflate("true");
        // A first draw at 300x200; the second draw below uses the same size, so only the change of
        // drawable can call for the new placement.
        drawnForeground(layout);
        layout.setForeground(context.getDrawable(R.drawable.cricket_score));
        assertEquals(new Rect(276, 176, 300, 200), drawnForeground(layout));
    }
}
