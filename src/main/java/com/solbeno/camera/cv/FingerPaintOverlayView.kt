/*
 * Lets a single finger draw into an offscreen bitmap that is painted over the image view.
 * Touch-down calls startStroke, each move shifts the three points oldestPoint, midPoint and
 * latestPoint and calls drawCurve, and lift or cancel calls endStroke. drawCurve stamps dots along
 * a quadratic curve into the bitmap's canvas, and the dots get thinner as the smoothed velocity
 * rises. onLayout records the view's edges and creates or enlarges the bitmap, clear rebuilds it
 * from those saved edges, and onDraw copies it to the screen. The bitmap and canvas are always
 * replaced together, so strokes only land in the current bitmap.
 */
package com.solbeno.camera.cv

import app.util.Utils2

import app.camera.StyleableAttrs

import listener.Marker

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP

import androidx.appcompat.widget.AppCompatImageView

import com.solbeno.camera.model.Point

class FingerPaintOverlayView : AppCompatImageView {
    /**
     * Base stroke width in pixels, already scaled by display density; every stroke starts at this
     * width.
     */
    private var pencilSize = 5f
    private val pencilPaint: Paint

    private val bitmapPaint: Paint

    /**
     * Width at which the last segment ended; the next segment fades from this value to its own
     * width.
     */
    var strokeWidth: Float = 0f


    private var signatureBitmap: Bitmap? = null
    /**
     * Sliding window of the last three touch points; drawCurve bends each segment around midPoint.
     */
    var midPoint: Point? = null
    var oldestPoint: Point? = null
    var latestPoint: Point? = null
    private var canvas: Canvas? = null
    /**
     * Smoothed speed carried from one move to the next; it is reset to 0 at each stroke start.
     */
    var velocity = 0f
    /**
     * Set when a move leaves the view, so the stroke is ended only once and a move back inside
     * starts a new stroke.
     */
    private var outsideBounds = false
    private var enabled = false
    /**
     * The view's edges in parent coordinates, taken at touch-down.
     */
    private var bounds: Rect? = null
    /**
     * Edges saved by the last onLayout, so that clear can rebuild a bitmap of the same size.
     */
    var layoutLeft = 0
    var layoutTop = 0
    var layoutRight = 0
    var layoutBottom = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.setWillNotDraw(false)
        // Index 0 of the styled attributes is the pencil color, white by default, and index 1 is
        // the pencil size in dp, 5 by default.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.attrsPrimary)
        val pencilColor = a.getColor(0, Color.WHITE)
        pencilSize = a.getFloat(1, 5f) * Resources.getSystem().displayMetrics.density
        a.recycle()
        enabled = true
        pencilPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Starting paint width only; drawCurve overwrites it for every dot it draws.
        pencilPaint.strokeWidth = pencilSize * Resources.getSystem().displayMetrics.density
        pencilPaint.color = pencilColor
        pencilPaint.isAntiAlias = true
        pencilPaint.style = Paint.Style.FILL_AND_STROKE
        pencilPaint.strokeJoin = Paint.Join.ROUND
        pencilPaint.strokeCap = Paint.Cap.ROUND

        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint.isAntiAlias = true
        bitmapPaint.style = Paint.Style.STROKE
        bitmapPaint.strokeJoin = Paint.Join.ROUND
        bitmapPaint.strokeCap = Paint.Cap.ROUND
        bitmapPaint.color = -0xff0100
    }

    /** True while nothing is drawn: no bitmap, or one that is still blank. */
    fun isEmpty(): Boolean {
        val bitmap = signatureBitmap ?: return true
        // A newly created bitmap is fully transparent, so equal pixels mean nothing has been
        // drawn; a missing config falls back to ARGB_8888.
        return bitmap.sameAs(Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888))
    }

    fun getSignature(): Bitmap? {
        return signatureBitmap
    }

    /** Lets go of the drawing's bitmap and canvas when the view goes away. */
    fun destroy() {
        // After this, getSignature returns null and strokes are dropped, until onLayout finds the
        // bitmap missing and makes a new one.
        signatureBitmap?.recycle()
        signatureBitmap = null
        canvas = null
    }

    /** Wipes the drawing: a fresh empty bitmap over the last layout bounds. */
    fun clear() {
        // Before the first layout all saved edges are 0, so no bitmap is created.
        resetSignatureBitmap(layoutLeft, layoutTop, layoutRight, layoutBottom)
        postInvalidate()
    }


    /**
     * Only the size right-left by bottom-top is used, and the new bitmap always sits at the view's
     * origin. A zero or negative size leaves both the bitmap and the canvas null, so strokes are
     * dropped until the next reset.
     */
    fun resetSignatureBitmap(left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top

        signatureBitmap = null
        canvas = null
        if (width > 0 && height > 0) {
            signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            if (signatureBitmap != null) canvas =
                Canvas(signatureBitmap!!)
            canvas?.drawColor(Color.TRANSPARENT)
        }
    }

    /**
     * Starts a new stroke at the given point.
     */
    fun startStroke(x: Float, y: Float) {
        // All three points collapse to the touch point, so drawCurve already has a full set, and
        // the width goes back to pencilSize.
        midPoint = null
        oldestPoint = null
        latestPoint = null
        velocity = 0f
        strokeWidth = pencilSize
        latestPoint = Point(x, y, System.currentTimeMillis())
        midPoint = latestPoint
        oldestPoint = midPoint
        postInvalidate()
    }

    fun endStroke(x: Float, y: Float) {
        // Ignored until a stroke has been started.
        midPoint ?: return
        oldestPoint = midPoint
        midPoint = latestPoint
        latestPoint = Point(x, y, System.currentTimeMillis())
        // The last segment tapers from the current width toward 0, and drawCurve keeps each dot at
        // least 0.5 wide.
        drawCurve(this.strokeWidth, 0f, velocity)

        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (signatureBitmap != null) {
            // Drawn unscaled at the view's top-left corner.
            canvas.drawBitmap(signatureBitmap!!, 0f, 0f, bitmapPaint)
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        layoutLeft = left
        layoutTop = top
        layoutRight = right
        layoutBottom = bottom
        // The first layout creates a bitmap the size of the view.
        val bitmap = signatureBitmap
        if (bitmap == null) {
            resetSignatureBitmap(left, top, right, bottom)
        } else if (changed) {
            // Keep the new bitmap at least as large as the old one so the drawing is not clipped.
            val b =
                if (bottom - top < bitmap.height) top + bitmap.height else bottom
            val r =
                if (right - left < bitmap.width) left + bitmap.width else right
            // For example, an old 400x300 bitmap with new bounds 300 wide and 500 high gives a
            // 400x500 bitmap.
            resetSignatureBitmap(left, top, r, b)
            // Copies the old strokes onto the new canvas, which resetSignatureBitmap has just
            // made.
            canvas?.drawBitmap(bitmap, 0F, 0F, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed; a second pointer is treated the same way.
        if (event == null || !enabled) {
            return false
        }
        if (event.pointerCount > 1) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            ACTION_DOWN -> {
                bounds = Rect(
                    this@FingerPaintOverlayView.left,
                    this@FingerPaintOverlayView.top,
                    this@FingerPaintOverlayView.right,
                    this@FingerPaintOverlayView.bottom
                )
                startStroke(x, y)
            }

            ACTION_MOVE -> {
                val bounds = this.bounds
                if (bounds != null) {
                    // x and y are relative to the view, so left and top are added to compare them
                    // with the parent-coordinate bounds.
                    if (!bounds.contains(left + x.toInt(), top + y.toInt())) {
                        if (!outsideBounds) {
                            outsideBounds = true
                            endStroke(x, y)
                        }
                    } else {
                        // A finger coming back inside starts a fresh stroke instead of joining
                        // across the gap.
                        if (outsideBounds) {
                            outsideBounds = false
                            startStroke(x, y)
                        } else if (midPoint != null) {
                            val nowTime = System.currentTimeMillis()
                            // Shifts the window by one point: the oldest point is dropped and the
                            // touch becomes latestPoint.
                            oldestPoint = midPoint
                            midPoint = latestPoint
                            latestPoint = Point(x, y, nowTime)
                            val velocity = midPoint
                            ?.let { latestPoint?.velocityFrom(it) }!!
                            // Smooth the velocity; faster movement gives a thinner line.
                            val newVelocity = velocity * 0.2f + this.velocity * 0.8f
                            // Example: with pencilSize 10, a smoothed value of 2 and a new speed
                            // of 7, the new velocity is 0.2*7+0.8*2 = 3 and the width is 7. Very
                            // fast moves can make the width negative, and drawCurve then draws
                            // each dot 0.5 wide.
                            val newWidth = pencilSize - newVelocity
                            drawCurve(strokeWidth,newWidth, newVelocity)
                            this.velocity = newVelocity
                            strokeWidth = newWidth

                            postInvalidate()
                        }
                    }
                }
            }

            // Lifting the finger and cancelling both close the stroke at the last position.
            ACTION_UP -> {
                endStroke(x, y)
            }

            ACTION_CANCEL -> {
                endStroke(x, y)
            }
        }

        when (event.action) {
            ACTION_UP -> {
            }
        }

        // Returning true consumes the gesture, so the view keeps getting its move and up events.
        return true
    }

    fun setListener(listener: Marker) {
    }

    /**
     * Set a pencilColor for the stroke.
     */
    fun setPencilColor(pencilColor: Int) {
        // Affects only dots drawn from now on.
        pencilPaint.color = pencilColor
    }

    fun setPencilSie(pencilSize: Float) {
        // Scaled by density like the styled value; later moves and stroke starts use it.
        this.pencilSize = pencilSize * Resources.getSystem().displayMetrics.density
    }

    /**
     * Set the bitmap signature for the view.
     */
    fun setSignature(bitmap: Bitmap?) {
        if (bitmap == null) return
        // The given bitmap becomes the drawing surface itself, so it must be mutable, because
        // Canvas rejects an immutable bitmap.
        signatureBitmap = bitmap
        canvas = Canvas(signatureBitmap!!)
        postInvalidate()
    }


    /**
     * Draws a quadratic Bezier segment around the middle point as a series of dots,
     * interpolating the stroke width from [width] to [newWidth].
     */
    fun drawCurve(width: Float, newWidth: Float, newVelocity: Float) {
        midPoint ?: return
        oldestPoint ?: return
        latestPoint ?: return

        // The curve runs from the middle of the oldest and middle points to the middle of the
        // middle and latest points, with midPoint as the control point. Neighbouring segments
        // therefore meet at shared midpoints.
        val mid1 = midpoint(midPoint!!, oldestPoint!!)
        val mid2 = midpoint(latestPoint!!, midPoint!!)

        if (canvas == null) return
        var localStep: Float
        // Faster moves give a smaller step and so more dots: a velocity of 5 gives 0.0085-0.0025 =
        // 0.006, about 167 dots, while any velocity outside 1.6 to 15 gives 0.01, or 100 dots.
        localStep = if (newVelocity > 1.6F && newVelocity < 15) {
            0.0085f - newVelocity * 0.0005f
        } else {
            0.01f
        }
        var time = 0f
        // t never reaches 1, so the end point is left for the next segment, which starts there.
        while (time < 1.0f){
            // Calculate the Bezier (x, y) coordinate for this step.
            val x1 = lerp(mid1.x, midPoint!!.x, time)
            val y1 = lerp(mid1.y, midPoint!!.y, time)
            val x2 = lerp(midPoint!!.x, mid2.x, time)
            val y2 = lerp(midPoint!!.y, mid2.y, time)

            // Blends the two straight-line points again, which gives the point on the quadratic
            // curve at t.
            val xt = lerp(x1, x2, time)
            val yt = lerp(y1, y2, time)
            // The width fades from the previous segment's width to the new one along the curve.
            val newWidth2 = lerp(width, newWidth, time)
            pencilPaint.strokeWidth = if (newWidth2 < 0.5f) 0.5f else newWidth2
            canvas?.run{
                drawPoint(xt, yt, pencilPaint)
            }
            time += localStep
        }
    }


    companion object{
        /**
         * drawCurve uses the result as the value a fraction t of the way from a to b.
         */
        fun lerp(a: Float, b: Float, t: Float): Float {
            return Utils2.interpolate(b, a, t, a)
        }
        fun midpoint(p1: Point, p2: Point): Point {
            // Averages the coordinates and the times of the two points.
            return Point(
                (p1.x + p2.x) / 2.0f,
                (p1.y + p2.y) / 2,
                (p1.time + p2.time) / 2
            )
        }
    }

}
