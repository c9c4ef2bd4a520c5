package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.P;

import b.a.a.b.i_2;

/**
 * Layout that draws one foreground drawable on top of its children, placed by a gravity either
 * inside the padding or across the whole view.
 */
public class d extends P {
    private Drawable p;
    private final Rect q_2 = new Rect();
    private final Rect r = new Rect();
    /**
     * Foreground gravity, overwritten by the foregroundGravity attribute when it is present.
     * setForeground and setForegroundGravity both compare against 119.
     */
    private int s = 119;
    protected boolean t = true;
    /**
     * Set by size and layout changes and by a new foreground or gravity. draw() recomputes the
     * foreground bounds only while this is set, then clears it, so unchanged frames reuse the last
     * bounds.
     */
    boolean u = false;

    public d(Context context) {
        this(context, null);
    }

    public d(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public d(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Unset attributes keep the current gravity, and foregroundInsidePadding defaults to true.
        TypedArray obtainStyledAttributes = h.a(context, attributeSet, i_2.ForegroundLinearLayout, i, 0);
        this.s = obtainStyledAttributes.getInt(i_2.ForegroundLinearLayout_android_foregroundGravity, this.s);
        Drawable drawable = obtainStyledAttributes.getDrawable(i_2.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            setForeground(drawable);
        }
        this.t = obtainStyledAttributes.getBoolean(i_2.ForegroundLinearLayout_foregroundInsidePadding, true);
        // Every value is read before recycle(), because the array must not be touched afterwards.
        obtainStyledAttributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable drawable = this.p;
        if (drawable != null) {
            if (this.u) {
                this.u = false;
                Rect rect = this.q_2;
                Rect rect2 = this.r;
                // Size in the view's own coordinates: left 100 and right 400 give a width of 300.
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                // When true the foreground covers the full bounds and padding is ignored.
                // Otherwise a 300x200 view with padding 10 gives (10,10,290,190).
                if (this.t) {
                    rect.set(0, 0, right, bottom);
                } else {
                    rect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                Gravity.apply(this.s, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), rect, rect2);
                drawable.setBounds(rect2);
            }
            // The foreground is drawn after super.draw, so it appears above the children.
            drawable.draw(canvas);
        }
    }

    @Override
    @TargetApi(21)
    public void drawableHotspotChanged(float f, float f2) {
        super.drawableHotspotChanged(f, f2);
        Drawable drawable = this.p;
        if (drawable != null) {
            drawable.setHotspot(f, f2);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.p;
        if (drawable != null && drawable.isStateful()) {
            this.p.setState(getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return this.p;
    }

    @Override
    public int getForegroundGravity() {
        return this.s;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.p;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // The OR keeps a pending recompute alive through a later layout pass that reports no
        // change.
        this.u = z | this.u;
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.u = true;
    }

    @Override
    public void setForeground(Drawable drawable) {
        Drawable drawable2 = this.p;
        // Setting the same drawable again does nothing, so no callback churn and no relayout.
        if (drawable2 != drawable) {
            if (drawable2 != null) {
                // The old drawable is detached so its invalidations and scheduled frames stop
                // reaching this view.
                drawable2.setCallback(null);
                unscheduleDrawable(this.p);
            }
            this.p = drawable;
            if (drawable != null) {
                // A layout's draw() may be skipped while it is marked will-not-draw, and then the
                // foreground would never appear.
                setWillNotDraw(false);
                // verifyDrawable accepts p, so its invalidateSelf and scheduleSelf calls are
                // honoured.
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.s == 119) {
                    drawable.getPadding(new Rect());
                }
            } else {
                setWillNotDraw(true);
            }
            this.u = true;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int i) {
        // An unchanged gravity returns early without a relayout.
        if (this.s != i) {
            // Default to start / top when no horizontal / vertical gravity is given
            if ((8388615 & i) == 0) {
                i |= 8388611;
            }
            this.s = (i & 112) == 0 ? i | 48 : i;
            if (this.s == 119 && this.p != null) {
                Rect rect = new Rect();
                this.p.getPadding(rect);
            }
            this.u = true;
            requestLayout();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        // Without this the foreground's own invalidations and animations would be rejected.
        return super.verifyDrawable(drawable) || drawable == this.p;
    }
}
