/*
 * Groups unrelated helpers in one singleton. They build map camera updates through a shared
 * factory, resolve theme attributes and motion easing, measure the screen, draw on a canvas, read
 * and encode bytes and paths, expand keys with HMAC, and set up window edge-to-edge. The only
 * shared state is the mutable fields at the top, and cameraUpdateFactory must be assigned before
 * either camera-update method runs. resolveMotionEasing builds on isFunctionCall and
 * parseControlPoint, and decodeResourcePath reverses encodeResourcePath through
 * parseEscapedSegments.
 */
package app.util2

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.EditText
import com.google.android.material.resources.MaterialAttributes as ThemeAttributes
import com.google.android.gms.dynamic.IObjectWrapper.Stub as BinderStub
import bytes.ByteReader
import camera.CameraFactoryClient
import chunks.BufferPool
import codec.ByteCodec
import androidx.core.content.ContextCompat as ColorResolver
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.core.view.WindowCompat as SystemBars
import easing.EasingFactory
import expr.GroupValue
import expr.PairValue
import expr.Point2
import fetch.FetchRequest
import fetch.FetchResult
import geometry.PointPair
import androidx.fragment.app.Fragment
import java.io.EOFException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import com.google.android.gms.maps.CameraUpdate
import mapview.cameraUpdateOf
import parcels.ParcelWriter
import paths.EncodedPath
import paths.ResourcePath
import remote.CameraFactoryProxy
import app.consent.RequestHelper
import util.reflect.CoroutineScopes
import app.geometry.CornerSet
import validation.Guards
import app.camera.Delegate

object AppUtils
{
    // Stays null until assigned elsewhere; both camera-update methods read it on every call and
    // reject a null value through Guards.checkNotNull.
    var cameraUpdateFactory: CameraFactoryClient? = null

    var defaultHolder: Delegate? = null

    var initialized = false

    // Drains the request's session channel through RequestHelper, then decodes it with ByteCodec.
    // It returns those bytes together with the request's url, status and session.
    suspend fun fetchBodyBytes(request: FetchRequest): FetchResult
    {
        val chan = request.session().channel()
        val readBuf = RequestHelper.readFrom(chan)
        val bytes = ByteCodec.readBytes(readBuf)
        return FetchResult(request.url, request.status(), request.session(), bytes)
    }

    // Writes latLng and then zoom into a parcel from the shared factory, runs transaction code 9,
    // and wraps the returned binder as a CameraUpdate.
    fun newLatLngZoom(lng: LatLng, zoom: Float): CameraUpdate
    {
        Guards.checkNotNull(lng, "latLng must not be null")
        try
        {
            val factory: CameraFactoryProxy = Guards.checkNotNull(
                cameraUpdateFactory, "CameraUpdateFactory is not initialized"
            )

            // The write order (position, then zoom) fixes the parcel layout that this transaction
            // code is sent with.
            val parcel: Parcel = factory.obtainParcel()
            ParcelWriter.write(parcel, lng)
            parcel.writeFloat(zoom)
            val result: Parcel = factory.transact(parcel, 9)
            val stub = BinderStub.asInterface(result.readStrongBinder())
            // The reply parcel is recycled only after the strong binder has been read out of it.
            result.recycle()

            return cameraUpdateOf(stub)
        }
        catch (e: RemoteException)
        {
            // Rethrows the checked remote failure as the unchecked map-model exception, so callers
            // need no RemoteException handling.
            throw RuntimeRemoteException(e)
        } // end of try/catch
    }

    // Follows the same steps as newLatLngZoom, but writes the bounds and an int padding and sends
    // transaction code 10; the bounds get no explicit null check here.
    fun newLatLngBoundsWithPadding(bounds: LatLngBounds, padding: Int): CameraUpdate
    {
        try
        {
            val factory: CameraFactoryProxy = Guards.checkNotNull(
                cameraUpdateFactory, "CameraUpdateFactory is not initialized"
            )

            val parcel: Parcel = factory.obtainParcel()
            ParcelWriter.write(parcel, bounds)
            parcel.writeInt(padding)
            val result: Parcel = factory.transact(parcel, 10)
            val stub = BinderStub.asInterface(result.readStrongBinder())
            result.recycle()

            return cameraUpdateOf(stub)
        }
        catch (e: RemoteException)
        {
            throw RuntimeRemoteException(e)
        } // end of try/catch
    }

    // Checks only the prefix "name(" and a closing ")", not what lies between them. For example,
    // "path(M 0,0)" with "path" gives true, while "path M" gives false.
    fun isFunctionCall(value: String, functionName: String): Boolean
    {
        return value.startsWith("$functionName(") && value.endsWith(")")
    }

    // From API R on, it uses the current window's bounds; on older versions it uses the default
    // display's real metrics. Either way the result is in pixels as width by height.
    fun screenSize(context: Context): Size
    {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var widthPixels = 0
        var heightPixels = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            heightPixels = wm.currentWindowMetrics.bounds.height()
            widthPixels = wm.currentWindowMetrics.bounds.width()
        }
        else
        {
            val dm = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(dm)
            widthPixels = dm.widthPixels
            heightPixels = dm.heightPixels
        } // end of else
        return Size(widthPixels, heightPixels)
    }

    @JvmStatic
    fun getThemeColor(context: Context?, attrResId: Int): Int
    {
        // A null context yields a fixed cyan instead of throwing.
        if (context == null) return Color.CYAN

        val tv = TypedValue()
        context.theme.resolveAttribute(attrResId, tv, true)

        // Because the attribute is resolved with reference following on, a color resource
        // reference arrives here as a non-zero resource id and is looked up through ContextCompat.
        val colorResId = tv.resourceId

        // An inline color literal has no resource id, so its raw data is the color itself.
        if (colorResId == 0) return tv.data

        return ColorResolver.getColor(context, colorResId)
    }

    // Returns the default when the attribute does not resolve, or when its value type is not code
    // 16. Otherwise it returns the raw data.
    fun getIntFromAttr(context: Context, attrResId: Int, defaultValue: Int): Int
    {
        val tv = ThemeAttributes.resolve(context, attrResId)
        var i2 = defaultValue
        if (tv != null && tv.type == 16)
        {
            i2 = tv.data
        } // end of if
        return i2
    }

    // Scales by the system density and truncates toward zero. For example, 3 dp at density 2.625
    // gives 7.875, which becomes 7.
    fun dpToPx(dp: Int): Int
    {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    // Draws a closed quadrilateral from tl to tr, br, bl and back to tl. It then draws a circle of
    // circleRadius at every value of extraPoints, ignoring the map keys.
    fun drawOutlineWithCircles(canvas: Canvas, points: CornerSet, circleRadius: Float, paint: Paint)
    {
        val tl = points.topLeft
        val tr = points.topRight
        val br = points.bottomRight
        val bl = points.bottomLeft

        val pointsPair = arrayOf(
            PointPair(tl, tr), PointPair(tr, br), PointPair(br, bl), PointPair(bl, tl)
        )
        for (pair in pointsPair)
        {
            canvas.drawLine(pair.first.x.toFloat(), pair.first.y.toFloat(), pair.second.x.toFloat(), pair.second.y.toFloat(), paint)
        }

        points.extraPoints.entries.forEach { entry ->
            val pt = entry.value
            canvas.drawCircle(pt.x.toFloat(), pt.y.toFloat(), circleRadius, paint)
        }
    }

    // Calls Throwable.addSuppressed through reflection. Any failure to find or invoke it is
    // swallowed, so target may be left unchanged.
    fun addSuppressedException(target: Throwable, suppressed: Throwable)
    {
        try
        {
            val method = Throwable::class.java.getDeclaredMethod(
                "addSuppressed", Throwable::class.java
            )
            method.invoke(target, suppressed)
        }
        catch (ignored: Exception)
        {
        }
    }


    // Reads a 2-byte short. When the reader's current buffer has more than 2 bytes left, it takes
    // a fast path with an absolute read and advances position by 2 itself.
    fun readShort(reader: ByteReader): Short
    {
        return if (reader.limit - reader.position > 2)
        {
            val pos = reader.position
            reader.position = pos + 2
            reader.buffer.getShort(pos)
        } // end of if
        else
        {
            // Otherwise it borrows a chunk of at least 2 bytes from the pool, and a null chunk
            // goes to ByteCodec.prematureEndOfStream.
            val arr = BufferPool.borrow(reader, 2)
                ?: ByteCodec.prematureEndOfStream(2)

            // A chunk holding fewer than 2 readable bytes ends in EOFException. Otherwise the
            // short is read at start, and the chunk is advanced past it.
            val res = if (arr.end - arr.start < 2)
            {
                throw EOFException("Not enough bytes to read a short integer of size 2.")
            } // end of if
            else
            {
                arr.buffer.getShort(arr.start).also()
                {
                    arr.advance(2)
                }
            } // end of else

            // Hands the consumed chunk back to the pool before returning the value.
            BufferPool.giveBack(reader, arr)
            res
        } // end of else
    }


    /**
     * Segments are joined by '\u0001' '\u0001'; inside a segment '\u0000' is written as
     * '\u0001' '\u0010' and '\u0001' as '\u0001' '\u0011'.
     */
    fun encodeResourcePath(path: EncodedPath): String
    {
        val builder = StringBuilder()
        for (i in 0 until path.segments.size)
        {
            // The separator goes only between segments, because the output is empty until the
            // first segment writes a character.
            if (builder.length > 0)
            {
                builder.append('\u0001').append('\u0001')
            } // end of if
            val segment = path.segmentAt(i)
            for (j in 0 until segment.length)
            {
                val c = segment[j]
                when (c)
                {
                    '\u0001' ->
                    {
                        builder.append('\u0001')
                        builder.append('\u0011')
                    }

                    '\u0000' ->
                    {
                        builder.append('\u0001')
                        builder.append('\u0010')
                    }

                    else ->
                    {
                        builder.append(c)
                    }
                } // end of when

            } // end of for
        } // end of for
        builder.append('\u0001')
            .append('\u0001')
        return builder.toString()
    }

    fun decodeResourcePath(path: String): ResourcePath
    {
        val length = path.length
        RequestHelper.checkArgument(length >= 2, "Invalid path \"%s\"", path)
        val segments: MutableList<String>
        if (length == 2)
        {
            RequestHelper.checkArgument(
                path[0] == '\u0001' && path[1] == '\u0001',
                "Non-empty path \"%s\" had length 2",
                path
            )
            segments = ArrayList()
        }
        else
        {
            // Every separator must sit at or before length - 2 so that its following marker
            // character exists.
            val lastByte = path.length - 2
            segments = parseEscapedSegments(length, lastByte, path)
        } // end of else
        return if (segments.isEmpty()) ResourcePath.EMPTY else ResourcePath(segments)
    }


    private fun parseEscapedSegments(
        length: Int,
        lastIndex: Int,
        encodedPath: String
    ): MutableList<String>
    {
        val segments = ArrayList<String>()
        val buf = StringBuilder()
        var start = 0
        while (start < length)
        {
            val separator = encodedPath.indexOf('\u0001', start)
            if (separator < 0 || separator > lastIndex)
            {
                throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
            } // end of if
            val end = separator + 1
            when (encodedPath[end])
            {
                '\u0001' ->
                {
                    var segment = encodedPath.substring(start, separator)
                    if (buf.isNotEmpty())
                    {
                        buf.append(segment)
                        segment = buf.toString()
                        buf.setLength(0)
                    }
                    segments.add(segment)
                }

                '\u0011' ->
                {
                    buf.append(encodedPath.substring(start, end))
                }

                '\u0010' ->
                {
                    buf.append(encodedPath.substring(start, separator))
                    buf.append('\u0000')
                }

                else ->
                {
                    throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
                }
            } // end of when
            // Skips both the separator and its marker character.
            start = end + 1
        } // end of while
        return segments
    }

    /**
     * Expands [secret] into [size] bytes by chained HMAC rounds over [label] followed by [info].
     */
    fun hkdfExpand(secret: SecretKeySpec, label: ByteArray, info: ByteArray, size: Int): ByteArray
    {
        // The concatenated label and info form the seed that is mixed into every output block.
        val fullInfo = label + info
        val mac = Mac.getInstance(secret.algorithm)

        // Output sizes under 12 bytes are rejected; Mac.getInstance also throws if the key's
        // algorithm names no MAC.
        require(size >= 12) { "Failed requirement." }

        var result = ByteArray(0)
        var additionalInfo = fullInfo

        // Each round first replaces the chain value with the HMAC of the previous one, starting
        // from the seed. It then appends the HMAC of that new value followed by the seed. The key
        // is re-initialised before each MAC.
        while (result.size < size)
        {
            mac.reset()
            mac.init(secret)
            mac.update(additionalInfo)
            additionalInfo = mac.doFinal()
            mac.reset()
            mac.init(secret)
            mac.update(additionalInfo)
            mac.update(fullInfo)
            result += mac.doFinal()
        } // end of while

        // Truncates the whole blocks to size. For example, with a 32-byte MAC and size 40, two
        // rounds give 64 bytes and 40 are kept.
        return result.copyOf(size)
    }

    // Resolves an easing attribute to an interpolator. It yields a cubic Bézier or path easing for
    // "cubic-bezier(...)" or "path(...)" strings, and otherwise treats the value as an
    // interpolator resource.
    fun resolveMotionEasing(
        context: Context, easingTypeAttrResId: Int, defaultInterpolator: Interpolator
    ): TimeInterpolator
    {
        val typedValue = TypedValue()
        val resolved = context.theme.resolveAttribute(easingTypeAttrResId, typedValue, true)
        // An attribute missing from the theme falls back to the supplied default rather than
        // failing.
        if (!resolved)
        {
            return defaultInterpolator
        }

        if (typedValue.type != TypedValue.TYPE_STRING)
        {
            // The easing type must be a string (curve format) for the easingType attrs or an
            // interpolator for the interpolator attrs.
            throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for "
                        + "?attr/motionEasing*Interpolator attributes or a string for "
                        + "?attr/motionEasing* attributes."
            )
        }

        val controlPointsString = java.lang.String.valueOf(typedValue.string)

        if (isFunctionCall(controlPointsString, "cubic-bezier")
            || isFunctionCall(controlPointsString, "path")
        )
        {
            // The first branch strips the 13-character "cubic-bezier(" prefix and the closing
            // parenthesis. The path branch strips the 5-character "path(" prefix.
            return if (isFunctionCall(controlPointsString, "cubic-bezier"))
            {
                // For example, "cubic-bezier(0.4,0,0.2,1)" becomes "0.4,0,0.2,1", which splits
                // into four parts. Trailing empty parts from a final comma are dropped before
                // counting.
                val controlPoints = controlPointsString
                    .substring(13, controlPointsString.length - 1)
                    .split(",")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                if (controlPoints.size != 4)
                {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier"
                                + " curve format; instead got: "
                                + controlPoints.size
                    )
                }
                EasingFactory.cubicBezier(
                    parseControlPoint(0, controlPoints),
                    parseControlPoint(1, controlPoints),
                    parseControlPoint(2, controlPoints),
                    parseControlPoint(3, controlPoints)
                )
            }

            else if (isFunctionCall(controlPointsString, "path"))
            {
                val strokePath = CoroutineScopes.parsePath(
                    controlPointsString.substring(5, controlPointsString.length - 1)
                )

                EasingFactory.path(strokePath)
            }
            else
            {
                throw IllegalArgumentException(
                    "Invalid motion easing type: $controlPointsString"
                )
            }

        }
        else
        {
            // Any other string value is loaded as an interpolator resource by its resource id.
            return AnimationUtils.loadInterpolator(
                context, typedValue.resourceId
            )
        }
    }

    // Parses one entry as a float and accepts only the inclusive range 0 to 1. Non-numeric text
    // fails inside toFloat before the range check.
    fun parseControlPoint(index: Int, controlPoints: Array<String>): Float
    {
        val controlPoint = controlPoints[index].toFloat()
        if (controlPoint < 0 || controlPoint > 1)
        {
            throw IllegalArgumentException(
                "Motion easing control point value must be between 0 and 1; instead got: "
                        + controlPoint
            )
        }
        return controlPoint
    }

    fun createPair(input1: Point2, input2: Point2): PairValue
    {
        return PairValue(listOf(input1, input2))
    }

    fun createGroup(input1: Point2, input2: Point2): GroupValue
    {
        return GroupValue(listOf(input1, input2))
    }

    // Writes the message (printed as "null" when absent) and a fixed header to standard error,
    // then the stack trace.
    fun logReportedException(logMessage: String?, e: Throwable)
    {
        System.err.println(logMessage)
        System.err.println("Reported exception:")
        e.printStackTrace()
    }

    // Writes to standard error with an "SLF4J: " prefix.
    fun logInfo(logMessage: String)
    {
        System.err.println("SLF4J: $logMessage")
    }

    // Returns without effect if the fragment is null or has no activity window. Otherwise it lets
    // content run under the system bars, clears both bar colors to transparent, and enables system
    // bar background drawing.
    fun enableEdgeToEdge(fragment: Fragment?)
    {
        val currentAndroidWindow = fragment?.activity?.window ?: return
        // Allow drawing behind system bars
        SystemBars.setDecorFitsSystemWindows(currentAndroidWindow, false)
        currentAndroidWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Default: transparent (fully see-through)
        setSystemBarColors(Color.TRANSPARENT, fragment)

        // Ensure draw system bar background is enabled
        currentAndroidWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * Sets both the status bar and navigation bar to the same color.
     * Use [Color.TRANSPARENT] for a full bleed edge-to-edge look.
     */
    fun setSystemBarColors(color: Int, fragment: Fragment?)
    {
        // Uses the same early return as enableEdgeToEdge when no window is reachable.
        val currentAndroidWindow = fragment?.activity?.window ?: return
        currentAndroidWindow.statusBarColor = color
        currentAndroidWindow.navigationBarColor = color
    }

    // Any input type other than TYPE_NULL counts as having one.
    fun hasInputType(digitKeyboard: EditText): Boolean
    {
        return digitKeyboard.inputType != InputType.TYPE_NULL
    }

    // Identity covers two nulls and the same instance. The null check on a keeps equals from being
    // called on null, so null and non-null give false.
    fun equalsNullable(a: Any?, b: Any?): Boolean
    {
        return a === b || a != null && a == b
    }
} // end of AppUtils
