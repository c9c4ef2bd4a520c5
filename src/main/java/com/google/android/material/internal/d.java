/*
 * Draws an optional foreground drawable over the layout's normal content, placed by a gravity
 * inside either the whole view or its padded area. The constructor reads gravity, drawable and
 * padding flag from attributes. setForeground, setForegroundGravity, onLayout and onSizeChanged
 * only mark the bounds stale, and draw() recomputes them lazily before painting. The state,
 * hotspot, jump and verify overrides keep the drawable in step with the view's drawable state and
 * let it redraw and animate through this view as its callback.
 */
package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.P;

import b.a.a.b.i_2;

public class d extends P {
    private Drawable foreground;
    /**
     * Scratch rects reused by draw() so a bounds recompute allocates nothing; selfBounds holds the
     * containing area and foregroundBounds the gravity-placed result.
     */
    private final Rect selfBounds = new Rect();
    private final Rect foregroundBounds = new Rect();
    /**
     * Foreground gravity, overwritten by the foregroundGravity attribute when it is present.
     * setForeground and setForegroundGravity both compare against Gravity.FILL.
     */
    private int foregroundGravity = Gravity.FILL;
    protected boolean foregroundInsidePadding = true;
    /**
     * Set by size and layout changes and by a new foreground or gravity. draw() recomputes the
     * foreground bounds only while this is set, then clears it, so unchanged frames reuse the last
     * bounds.
     */
    boolean foregroundBoundsChanged = false;

    public d(Context context) {
        this(context, null);
    }

    public d(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public d(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attributes come from the ForegroundLinearLayout styleable; the TypedArray is recycled
        // once all three values have been read.
        TypedArray attributes = h.a(context, attributeSet, i_2.ForegroundLinearLayout, defStyleAttr, 0);
        // Gravity is read before the drawable so setForeground already sees the final gravity. It
        // is stored as given, without the START/TOP defaulting that setForegroundGravity adds.
        this.foregroundGravity = attributes.getInt(i_2.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = attributes.getDrawable(i_2.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            setForeground(drawable);
        }
        this.foregroundInsidePadding = attributes.getBoolean(i_2.ForegroundLinearLayout_foregroundInsidePadding, true);
        attributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The parent draws first, so the foreground paints over the background and children.
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            if (this.foregroundBoundsChanged) {
                this.foregroundBoundsChanged = false;
                Rect selfRect = this.selfBounds;
                Rect foregroundRect = this.foregroundBounds;
                // Width and height in the view's own coordinates; for example left 100 and right
                // 400 give 300.
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                // When the flag is true the area is the whole view, padding included; when false
                // it is inset by the padding, so a 300x200 view with padding 10 on each side gives
                // (10,10,290,190).
                if (this.foregroundInsidePadding) {
                    selfRect.set(0, 0, right, bottom);
                } else {
                    selfRect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                // Gravity.apply places a box of the drawable's intrinsic size inside selfRect;
                // with FILL it takes all of selfRect, and with CENTER a 50x50 drawable in
                // (0,0,300,200) lands at (125,75,175,125).
                Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), selfRect, foregroundRect);
                drawable.setBounds(foregroundRect);
            }
            drawable.draw(canvas);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Forwarding the touch point lets a hotspot-aware drawable start its effect where the
            // user touched.
            drawable.setHotspot(x, y);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        // Only stateful drawables are updated, so a plain drawable is left alone on press or focus
        // changes.
        if (drawable != null && drawable.isStateful()) {
            this.foreground.setState(getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ing keeps a pending recompute: a layout pass with changed false must not clear a flag
        // set by setForeground or onSizeChanged before draw() has used it.
        this.foregroundBoundsChanged = changed | this.foregroundBoundsChanged;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.foregroundBoundsChanged = true;
    }

    @Override
    public void setForeground(Drawable drawable) {
        Drawable oldForeground = this.foreground;
        // Setting the same drawable again is a no-op, with no layout or redraw.
        if (oldForeground != drawable) {
            if (oldForeground != null) {
                // Detaching the callback and cancelling its scheduled frames stops the old
                // drawable from invalidating or animating through this view.
                oldForeground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // Drawing is switched on so draw() runs even when the layout has nothing else to
                // paint; clearing the foreground switches it back off.
                setWillNotDraw(false);
                // verifyDrawable accepts it, so its invalidateSelf and scheduleSelf calls are
                // honoured.
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.foregroundGravity == Gravity.FILL) {
                    drawable.getPadding(new Rect());
                }
            } else {
                setWillNotDraw(true);
            }
            // The bounds are recomputed at the next draw, which requestLayout and invalidate bring
            // about.
            this.foregroundBoundsChanged = true;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int gravity) {
        // The check uses the raw argument, before any defaulting is applied.
        if (this.foregroundGravity != gravity) {
            // Default to start / top when no horizontal / vertical gravity is given
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0) {
                gravity |= Gravity.START;
            }
            // For example CENTER_VERTICAL has no horizontal bits, so START is added and the
            // vertical bits stay, storing CENTER_VERTICAL|START.
            this.foregroundGravity = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0 ? gravity | Gravity.TOP : gravity;
            if (this.foregroundGravity == Gravity.FILL && this.foreground != null) {
                Rect rect = new Rect();
                this.foreground.getPadding(rect);
            }
            this.foregroundBoundsChanged = true;
            requestLayout();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        // Returning true for the foreground as well as the superclass's own drawables is what
        // keeps its redraw and scheduling requests from being ignored.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }
}
