/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. onViewCaptured records the
 * pointer and the child's starting left, which clamping, fading and the release decision all
 * measure from. On release the child is sent back to that start or one width off to a side through
 * behavior.a.o, and a DismissRunnable is posted if that call returns true.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.camera4.DismissRunnable;
import app.vision.telemetry.DragCallback;

public final class SwipeDismissCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view, letting tryCaptureView accept any pointer;
     * onViewReleased resets it to -1.
     */
    public int activePointerId;
    public int initialX;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        boolean isRtl = child.getLayoutDirection() == 1;
        int min, max;
        // Mode 0 allows only the end side (right in LTR), mode 1 only the start side, any other
        // value both: initialX 0, width 200, mode 0 in LTR gives [0, 200], so left -50 clamps to 0
        // and 250 to 200.
        if ((this.behavior.d != 0)) {
            if (this.behavior.d == 1) {
                if (isRtl) {
                    min = this.initialX;
                    max = child.getWidth() + this.initialX;
                } else {
                    min = this.initialX - child.getWidth();
                    max = this.initialX;
                }
            } else {
                min = this.initialX - child.getWidth();
                max = this.initialX + child.getWidth();
            }
        } else if (isRtl) {
            min = this.initialX - child.getWidth();
            max = this.initialX;
        } else {
            min = this.initialX;
            max = this.initialX + child.getWidth();
        }

        left = Math.min(Math.max(min, left), max);
        return left;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the child from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialX = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // behavior.c is true only while the parent is told not to intercept the gesture.
            this.behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Alpha is 1 up to width times f from the start, 0 from width times g on, linear between:
        // width 400, f 0.1, g 0.6 give 40 and 240, so a 140 px drag yields 1 - 100/200 = 0.5.
        float startAlphaDistance = (float)child.getWidth() * this.behavior.f;
        float endAlphaDistance = (float)child.getWidth() * this.behavior.g;
        float absLeft = (float)Math.abs(left - this.initialX);
        if (absLeft <= startAlphaDistance) {
            child.setAlpha(1.0F);
        } else if (absLeft >= endAlphaDistance) {
            child.setAlpha(0.0F);
        } else {
            // Reached only when start < distance < end, so the divisor is positive.
            startAlphaDistance = (1.0F - (absLeft - startAlphaDistance) / (endAlphaDistance - startAlphaDistance));
            child.setAlpha(Math.min(Math.max(0.0F, startAlphaDistance), 1.0F));
        }

    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        boolean dismiss = true;
        int targetLeft;
        // Settle back to the start unless the fling direction or the drag distance asks for a dismiss.
        settle: {
            // A fling decides by direction alone: mode 2 dismisses any fling, mode 0 needs
            // positive velocity in LTR (negative in RTL), mode 1 the reverse, and other modes
            // always settle back.
            if (xvel != 0.0F) {
                boolean directionIsRtl = child.getLayoutDirection() == 1;
                int swipeDirection = this.behavior.d;
                if (swipeDirection != 2) {
                    boolean towardsDismiss;
                    if (swipeDirection == 0) {
                        towardsDismiss = directionIsRtl ? xvel < 0.0F : xvel > 0.0F;
                    } else if (swipeDirection == 1) {
                        towardsDismiss = directionIsRtl ? xvel > 0.0F : xvel < 0.0F;
                    } else {
                        towardsDismiss = false;
                    }
                    if (!towardsDismiss) {
                        targetLeft = this.initialX;
                        dismiss = false;
                        break settle;
                    }
                }
            } else {
                // Without velocity, distance decides: width 300 and e 0.5 give a threshold of 150,
                // so 120 px settles back and 160 px dismisses.
                int currentLeft = child.getLeft();
                int distance = currentLeft - this.initialX;
                int thresholdDistance = Math.round((float)child.getWidth() * this.behavior.e);
                if (Math.abs(distance) < thresholdDistance) {
                    targetLeft = this.initialX;
                    dismiss = false;
                    break settle;
                }
            }

            // The dismiss side follows a leftward fling or a position left of start; otherwise the
            // child leaves to the right.
            if (xvel < 0.0F || child.getLeft() < this.initialX) {
                targetLeft = this.initialX - childWidth;
            } else {
                targetLeft = this.initialX + childWidth;
            }
        }

        if (this.behavior.a.o(targetLeft, child.getTop())) {
            child.postOnAnimation(new DismissRunnable(2, this.behavior, child, dismiss));
        }

    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take a view already held by another.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.w(child);
    }
}
