/*
 * Rebuilds one of 29 object types, kinds 0 through 28, from a Parcel, and builds a
 * FallbackParcelable for any other kind, choosing by the kind fixed at construction. Every kind
 * except 28 and the fallback follows one pattern. It takes an end position from i_2.K and reads an
 * int header per field, whose low 16 bits pick the local to fill. Unlisted numbers go to i_2.G,
 * then end goes to i_2.l and the object is built from the locals. Locals start at per-kind
 * defaults, so absent fields keep them. newArray maps the same kind numbers to typed arrays and
 * must stay in step.
 */
package app.maps.parcel

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import android.view.View
import app.consent.ChannelEntry
import app.consent.ConsentDetails
import app.consent.ExtrasHolder
import app.consent.ReferenceHolder
import app.consent.ScheduleEntry
import app.consent.SessionInfo
import app.consent.TokenRecord
import app.firestore.proto.Preconditions
import app.parcel.AccountRequest
import app.parcel.ConnectionRequest
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import mapmodel.BitmapDescriptorHolder
import mapmodel.FeatureOptions
import mapmodel.ImageSpec
import mapmodel.LatLngQuad
import mapmodel.MarkerOptions
import mapmodel.PanoramaCamera
import mapmodel.PanoramaCameraSet
import mapmodel.PatternItem
import mapmodel.PolygonOptions
import mapmodel.TileProviderHolder
import mapmodel.TitleHolder
import holders.ConnectionHolder
import holders.FlowHolder
import holders.IntentHolder
import holders.StringListHolder
import styling.Styling
import fallback.FallbackParcelable
import wrapper.BinderStub
import identity.ConnectionRecord
import account.AccountInfo
import convert.ByteFlags
import kotlin.jvm.internal.i_2
import java.util.Locale

/**
 * One [Parcelable.Creator] shared by several parcelable types; [kind] selects
 * the type that [createFromParcel] reads and that [newArray] allocates.
 */
class SwitchingParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object for the current kind, starting at the parcel's current read position.
     * Nested objects, such as the LatLng inside CameraPosition or the SessionPair list inside
     * ActivityRecognitionResult, are read through the CREATOR passed to i_2.e or i_2.i, so each
     * branch here only walks the outer field block of its own kind. Kind 22 returns from inside
     * its loop; every other kind yields its object as the value of the when expression.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Kind 0 is tested here and the rest in nested when blocks below; the nesting behaves like
        // one flat when on kind, so a new kind can go in any of these branches as long as its
        // number is not already taken and newArray gets the matching array type.
        return when (kind) {
            0 -> {
                // end bounds the loop below and is handed to i_2.l afterwards; the loop stops only
                // once dataPosition reaches end, so every branch, the else branch included, has to
                // move the read position forward.
                var end = i_2.K(parcel)
                var timeMillis: Long = 0
                var elapsedMillis: Long = 0
                var extras: Bundle? = null
                var code: Int = 0
                var activities: ArrayList<SessionPair>? = null
                // Fields may arrive in any order and in any subset, since each is matched by its
                // number alone; a field number that appears twice overwrites the local with the
                // later value.
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    // Int.toChar() keeps only the low 16 bits of the header and .code turns them
                    // back into an Int from 0 to 65535, so the upper 16 bits never affect which
                    // branch runs; for example a header of 0x00200004 selects field 4 here,
                    // exactly as 0x00000004 would.
                    when (header.toChar().code) {
                        // Field 1 is a list built with SessionPair.CREATOR, the type that kind 2
                        // of this class builds; it stays null when the field is missing, which the
                        // first condition below does not accept.
                        1 -> {
                            activities = i_2.i(
                                parcel,
                                header,
                                SessionPair
                                    .CREATOR
                            )
                        }
                        // Fields 2 and 3 are both Longs that start at 0, so if either is missing
                        // the zero left behind fails the second condition below.
                        2 -> {
                            timeMillis = i_2.z(parcel, header)
                        }
                        3 -> {
                            elapsedMillis = i_2.z(parcel, header)
                        }
                        4 -> {
                            code = i_2.y(parcel, header)
                        }
                        // Field 4 is optional; without it code stays 0 in the result, and without
                        // field 5 extras stays null.
                        5 -> {
                            extras = i_2.b(parcel, header)
                        }
                        else -> i_2.G(parcel, header)
                    }
                }
                // Runs once the loop has reached end and before any condition is checked, so the
                // whole field block has been read past even when a condition below is not met.
                i_2.l(parcel, end)
                // The result is created with no arguments and filled field by field only after
                // both conditions have been evaluated.
                val activityRecognitionResult = ActivityRecognitionResult()
                // Requires a non-null, non-empty activities list: a parcel without field 1, or
                // with field 1 holding zero entries, does not meet this condition. In this call
                // the message comes first and the condition second.
                Preconditions.checkArgument(
                    "Must have at least 1 detected activity",
                    activities != null && activities.isNotEmpty()
                )
                // Both times must be strictly positive; for example timeMillis 1500 with
                // elapsedMillis 0 does not meet the condition, and neither does a negative value
                // read from field 2 or 3.
                Preconditions.checkArgument(
                    "Must set times",
                    timeMillis > 0 && elapsedMillis > 0
                )
                // Each value read above goes into one field of the result, in the same order the
                // locals were declared; nothing is converted on the way.
                activityRecognitionResult.e = activities
                activityRecognitionResult.s = timeMillis
                activityRecognitionResult.H = elapsedMillis
                activityRecognitionResult.L = code
                activityRecognitionResult.M = extras
                activityRecognitionResult
            }
            else -> {
                // Every kind from 1 upward is handled inside this else; the nested when tests the
                // same kind value again.
                when (kind) {
                    1 -> {
                        // Kind 1 builds a WorkRequest. Missing fields keep the defaults below:
                        // maxAgeMillis and durationMillis stay Long.MAX_VALUE, priority stays 102,
                        // and granularity and throttle stay 0, with bypass false.
                        var end = i_2.K(parcel)
                        var maxAgeMillis: Long = Long.MAX_VALUE
                        var durationMillis: Long = Long.MAX_VALUE
                        var priority: Int = 102 // 0x66
                        var granularity: Int = 0
                        var bypass = false
                        // Unlike the other object locals, workSource starts as a new empty
                        // WorkSource rather than null, so a parcel without field 6 still passes a
                        // non-null WorkSource to WorkRequest; field 6, when present, replaces it
                        // with whatever i_2.e returns.
                        var workSource: WorkSource? = WorkSource()
                        var throttle: Int = 0
                        var connectionRecord: ConnectionRecord? = null
                        while (parcel.dataPosition() < end) {
                            var header = parcel.readInt()
                            when (header.toChar().code) {
                                1 -> {
                                    maxAgeMillis = i_2.z(parcel, header)
                                }
                                2 -> {
                                    granularity = i_2.y(parcel, header)
                                }
                                3 -> {
                                    priority = i_2.y(parcel, header)
                                }
                                4 -> {
                                    durationMillis = i_2.z(parcel, header)
                                }
                                5 -> {
                                    bypass = i_2.s(parcel, header)
                                }
                                6 -> {
                                    workSource = i_2.e(
                                        parcel,
                                        header,
                                        WorkSource
                                            .CREATOR
                                    )
                                }
                                7 -> {
                                    throttle = i_2.y(parcel, header)
                                }
                                // Field numbers jump from 7 to 9; a field 8 in the parcel falls to
                                // the else branch like any other number not listed.
                                9 -> {
                                    connectionRecord = i_2.e(
                                        parcel,
                                        header,
                                        ConnectionRecord
                                            .CREATOR
                                    )
                                }
                                else -> i_2.G(parcel, header)
                            }
                        }
                        i_2.l(parcel, end)
                        // The argument order differs from the declaration order of the locals:
                        // granularity (field 2) comes before priority (field 3), and throttle
                        // (field 7) comes before workSource (field 6). granularity, priority and
                        // throttle are all Ints, so swapping any two of them would still compile
                        // and silently exchange values.
                        WorkRequest(
                            maxAgeMillis,
                            granularity,
                            priority,
                            durationMillis,
                            bypass,
                            throttle,
                            workSource,
                            connectionRecord
                        )
                    }
                    // Kind 2 builds a SessionPair from two Ints in fields 1 and 2, either of which
                    // stays 0 when missing; it is the element type of the list that kind 0 reads
                    // in its field 1.
                    2 -> {
                        var second: Int = 0
                        var end = i_2.K(parcel)
                        var first: Int = 0

                        while (parcel.dataPosition() < end) {
                            var header = parcel.readInt()
                            when (header.toChar().code) {
                                1 ->
                                    first =
                                        i_2.y(
                                            parcel,
                                            header
                                        )

                                2 ->
                                    second =
                                        i_2.y(
                                            parcel,
                                            header
                                        )

                                else ->
                                    i_2.G(
                                        parcel,
                                        header
                                    )
                            }
                        }
                        i_2.l(parcel, end)
                        SessionPair(first, second)
                    }
                    else -> {
                        when (kind) {
                            // Kind 3 builds a CameraPosition. Its field numbers, like those of
                            // most kinds below, start at 2, so a field 1 goes to the else branch;
                            // missing Floats stay 0f and a missing target stays null and is passed
                            // on as is.
                            3 -> {
                                var end = i_2.K(parcel)
                                var target: LatLng? = null
                                var tilt: Float = 0f
                                var bearing: Float = 0f
                                var zoom = 0f
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            target = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        3 -> {
                                            zoom = i_2.v(parcel, header)
                                        }
                                        4 -> {
                                            tilt = i_2.v(parcel, header)
                                        }
                                        5 -> {
                                            bearing = i_2.v(parcel, header)
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // Constructor order is target, zoom, tilt, bearing, matching
                                // fields 2 through 5; zoom, tilt and bearing are all Floats, so a
                                // wrong order here would not be caught by the compiler.
                                CameraPosition(target, zoom, tilt, bearing)
                            }
                            // Kind 4 builds a PanoramaCamera from a Float width, two Int colors, a
                            // flag and a TileProviderHolder, the type kind 15 builds; without
                            // field 5 the flag passed is false.
                            4 -> {
                                var end = i_2.K(parcel)
                                var width: Float = 0f
                                var visible = false
                                var tileProviderHolder: TileProviderHolder? = null
                                var startColor: Int = 0
                                var endColor: Int = 0
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            width = i_2.v(parcel, header)
                                        }
                                        3 -> {
                                            startColor = i_2.y(parcel, header)
                                        }
                                        4 -> {
                                            endColor = i_2.y(parcel, header)
                                        }
                                        5 -> {
                                            visible = i_2.s(parcel, header)
                                        }
                                        6 -> {
                                            tileProviderHolder = i_2.e(
                                                parcel,
                                                header,
                                                TileProviderHolder
                                                    .CREATOR
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // startColor and endColor are both Ints from fields 3 and 4 and
                                // must stay in that order in this call, since the compiler cannot
                                // tell them apart.
                                PanoramaCamera(
                                    width,
                                    startColor,
                                    endColor,
                                    visible,
                                    tileProviderHolder
                                )
                            }
                            // Kind 5 builds a PanoramaCameraSet that nests one PanoramaCamera,
                            // read with the CREATOR of the type kind 4 builds, plus a Double from
                            // field 3 that stays 0.0 when missing.
                            5 -> {
                                var segments = 0.0
                                var end = i_2.K(parcel)
                                var panoramaCamera: PanoramaCamera? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            panoramaCamera = i_2.e(
                                                parcel,
                                                header,
                                                PanoramaCamera.CREATOR
                                            )
                                        }
                                        3 -> segments = i_2.u(
                                            parcel,
                                            header
                                        )
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                PanoramaCameraSet(
                                    panoramaCamera,
                                    segments
                                )
                            }
                            // Kind 6 builds a LatLngQuad from four LatLng corners in fields 2 to 5
                            // and a LatLngBounds in field 6, each passed as null when its field is
                            // missing; the locals are declared in a different order from the
                            // fields, but the call below lists them by field number.
                            6 -> {
                                var end = i_2.K(parcel)
                                var nearLeft: LatLng? = null
                                var nearRight: LatLng? = null
                                var farLeft: LatLng? = null
                                var bounds: LatLngBounds? = null
                                var farRight: LatLng? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            nearLeft = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        3 -> {
                                            nearRight = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        4 -> {
                                            farLeft = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        5 -> {
                                            farRight = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        6 -> {
                                            bounds = i_2.e(
                                                parcel,
                                                header,
                                                LatLngBounds
                                                    .CREATOR
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // Arguments follow the field numbers: nearLeft 2, nearRight 3,
                                // farLeft 4, farRight 5, bounds 6. All four corners are LatLng, so
                                // swapping two of them compiles without complaint.
                                LatLngQuad(
                                    nearLeft,
                                    nearRight,
                                    farLeft,
                                    farRight,
                                    bounds
                                )
                            }
                            // Kind 7 builds an ImageSpec from an Int type, an optional IBinder and
                            // an optional Float; width is a nullable Float read with i_2.w, so it
                            // stays null, not 0f, when field 4 is absent.
                            7 -> {
                                var end = i_2.K(parcel)
                                var type: Int = 0
                                var binder: IBinder? = null
                                var width: Float? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            type = i_2.y(parcel, header)
                                        }
                                        3 -> {
                                            // Field 3 is kept as a raw IBinder during the loop; it
                                            // is turned into an interface only when the ImageSpec
                                            // is built.
                                            binder =
                                                i_2.x(parcel, header)
                                        }
                                        4 -> {
                                            width =
                                                i_2.w(parcel, header)
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // The binder is wrapped only when present: a null binder gives a
                                // null second argument, while a non-null one becomes a
                                // BitmapDescriptorHolder around BinderStub.asInterface of that
                                // binder.
                                ImageSpec(
                                    type,
                                    binder?.let {
                                        BitmapDescriptorHolder(
                                            BinderStub.asInterface(it)
                                        )
                                    },
                                    width
                                )
                            }
                            // Kind 8 fills a FeatureOptions whose locals start at 0, false or
                            // null; the pattern list in field 10 is read with PatternItem.CREATOR,
                            // the type that kind 13 builds, and stays null rather than empty when
                            // missing.
                            8 -> {
                                var pattern: ArrayList<PatternItem>? = null
                                var strokeWidth = 0f
                                var end = i_2.K(parcel)
                                var center: LatLng? = null
                                var fillColor: Int = 0
                                var zIndex: Float = 0f
                                var visible = false
                                var clickable = false
                                var radius: Double = 0.0
                                var strokeColor: Int = 0
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            center = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        3 -> {
                                            radius = i_2.u(parcel, header)
                                        }
                                        4 -> {
                                            strokeWidth = i_2.v(parcel, header)
                                        }
                                        5 -> {
                                            strokeColor = i_2.y(parcel, header)
                                        }
                                        6 -> {
                                            fillColor = i_2.y(parcel, header)
                                        }
                                        7 -> {
                                            zIndex = i_2.v(parcel, header)
                                        }
                                        8 -> {
                                            visible = i_2.s(parcel, header)
                                        }
                                        9 -> {
                                            clickable = i_2.s(parcel, header)
                                        }
                                        10 -> {
                                            pattern = i_2.i(
                                                parcel,
                                                header,
                                                PatternItem.CREATOR
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // Unlike most kinds, the result is created empty and filled
                                // through property setters, so every value read or left at its
                                // default overwrites whatever the no-argument constructor set.
                                val featureOptions = FeatureOptions()
                                featureOptions.center = center
                                featureOptions.radius = radius
                                featureOptions.strokeWidth = strokeWidth
                                featureOptions.strokeColor = strokeColor
                                featureOptions.fillColor = fillColor
                                featureOptions.zIndex = zIndex
                                featureOptions.visible = visible
                                featureOptions.clickable = clickable
                                featureOptions.pattern = pattern
                                featureOptions
                            }
                            // Kind 9 builds LatLngBounds with field 2 as southwest and field 3 as
                            // northeast, passed to the constructor in that order; a missing corner
                            // is passed as null.
                            9 -> {
                                var northeast: LatLng? = null
                                var end = i_2.K(parcel)
                                var southwest: LatLng? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            southwest = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        3 -> {
                                            northeast = i_2.e(
                                                parcel,
                                                header,
                                                LatLng
                                                    .CREATOR
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                LatLngBounds(
                                    southwest,
                                    northeast
                                )
                            }
                            // Kind 10 builds a LatLng from two Doubles that both default to 0.0,
                            // so an empty field block passes 0.0 and 0.0 to the constructor.
                            10 -> {
                                var end = i_2.K(parcel)
                                var latitude = 0.0
                                var longitude = 0.0
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> latitude = i_2.u(
                                            parcel,
                                            header
                                        )
                                        3 -> longitude = i_2.u(
                                            parcel,
                                            header
                                        )
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                LatLng(latitude, longitude)
                            }
                            // Kind 11 wraps one nullable String from field 2 in a TitleHolder;
                            // without the field, null is passed.
                            11 -> {
                                var end = i_2.K(parcel)
                                var title: String? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> title =
                                            i_2.f(parcel, header)
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                TitleHolder(title)
                            }
                            // Kind 12 builds MarkerOptions from 19 fields numbered 2 to 21; field
                            // 16 is not listed and falls to the else branch. alpha starts at 1.0f
                            // and infoAnchorU at 0.5f, while every other number starts at 0 and
                            // every flag at false.
                            12 -> {
                                var end = i_2.K(parcel)
                                var alpha = 1.0f
                                var infoAnchorU = 0.5f
                                var position: LatLng? = null
                                var title: String? = null
                                var snippet: String? = null
                                var iconBinder: IBinder? = null
                                var iconViewBinder: IBinder? = null
                                var description: String? = null
                                var anchorU: Float = 0f
                                var anchorV: Float = 0f
                                var draggable = false
                                var visible = false
                                var flat = false
                                var rotation: Float = 0f
                                var infoAnchorV: Float = 0f
                                var zIndex: Float = 0f
                                var collisionMode: Int = 0
                                var iconViewType: Int = 0
                                var elevation: Float = 0f
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> position = i_2.e(
                                            parcel,
                                            header,
                                            LatLng
                                                .CREATOR
                                        )
                                        3 -> title = i_2.f(parcel, header)
                                        4 -> snippet = i_2.f(parcel, header)
                                        5 -> iconBinder = i_2.x(parcel, header)
                                        6 -> anchorU = i_2.v(parcel, header)
                                        7 -> anchorV = i_2.v(parcel, header)
                                        8 -> draggable = i_2.s(parcel, header)
                                        9 -> visible = i_2.s(parcel, header)
                                        10 -> flat = i_2.s(parcel, header)
                                        11 -> rotation = i_2.v(parcel, header)
                                        12 -> infoAnchorU = i_2.v(parcel, header)
                                        13 -> infoAnchorV = i_2.v(parcel, header)
                                        14 -> alpha = i_2.v(parcel, header)
                                        15 -> zIndex = i_2.v(parcel, header)
                                        17 -> collisionMode = i_2.y(parcel, header)
                                        18 -> iconViewBinder = i_2.x(parcel, header)
                                        19 -> iconViewType = i_2.y(parcel, header)
                                        20 -> description = i_2.f(parcel, header)
                                        21 -> elevation = i_2.v(parcel, header)
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // The presets in the next lines are each reassigned further down
                                // from the locals, so for a missing field the returned object
                                // carries the local default declared at the top of this branch;
                                // for example, without field 9 visible ends up false, and without
                                // field 6 anchorU ends up 0f.
                                val markerOptions = MarkerOptions(0)
                                markerOptions.anchorU = 0.5f
                                markerOptions.anchorV = 1.0f
                                markerOptions.visible = true
                                markerOptions.flat = false
                                markerOptions.rotation = 0f
                                markerOptions.infoAnchorU = 0.5f
                                markerOptions.infoAnchorV = 0f
                                markerOptions.alpha = 1.0f
                                markerOptions.collisionMode = 0
                                markerOptions.position = position
                                markerOptions.title = title
                                markerOptions.snippet = snippet
                                // Without field 5 iconBinder stays null and icon is set to null;
                                // otherwise the binder is wrapped in a BitmapDescriptorHolder the
                                // same way kind 7 wraps its binder.
                                if (iconBinder == null) {
                                    markerOptions.icon = null
                                } else {
                                    markerOptions.icon = BitmapDescriptorHolder(
                                        BinderStub.asInterface(iconBinder)
                                    )
                                }
                                markerOptions.anchorU = anchorU
                                markerOptions.anchorV = anchorV
                                markerOptions.draggable = draggable
                                markerOptions.visible = visible
                                markerOptions.flat = flat
                                markerOptions.rotation = rotation
                                markerOptions.infoAnchorU = infoAnchorU
                                markerOptions.infoAnchorV = infoAnchorV
                                markerOptions.alpha = alpha
                                markerOptions.zIndex = zIndex
                                markerOptions.iconViewType = iconViewType
                                markerOptions.collisionMode = collisionMode
                                // BinderStub.asInterface is called even when field 18 was absent
                                // and iconViewBinder is null. iconView is set only when that call
                                // returns non-null, by unwrapping it and casting with as View?, so
                                // a null unwrapped object gives null and a non-null object that is
                                // not a View throws ClassCastException.
                                val iconView = BinderStub.asInterface(iconViewBinder)
                                markerOptions.iconView =
                                    if (iconView == null) null else BinderStub.unwrap(iconView) as View?
                                markerOptions.description = description
                                markerOptions.elevation = elevation
                                markerOptions
                            }
                            // Kind 13 builds a PatternItem from an Int type and a nullable Float
                            // length that stays null when field 3 is missing; it is the element
                            // type of the pattern lists in kinds 8 and 14.
                            13 -> {
                                var end = i_2.K(parcel)
                                var length: Float? = null
                                var type: Int = 0
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            type = i_2.y(parcel, header)
                                        }
                                        3 -> {
                                            length = i_2.w(
                                                parcel,
                                                header
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                PatternItem(type, length)
                            }
                            // Kind 14 builds PolygonOptions from a LatLng list, style numbers and
                            // flags, two optional ImageSpec values (kind 7's type) in fields 9 and
                            // 10, a PatternItem list and a PanoramaCameraSet list (kinds 13 and
                            // 5). Each list stays null, not empty, when its field is missing.
                            14 -> {
                                var points: ArrayList<LatLng>? = null
                                var pattern: ArrayList<PatternItem>? = null
                                var spans: ArrayList<PanoramaCameraSet>? = null
                                var zIndex: Float = 0f
                                var width: Float = 0f
                                var end = i_2.K(parcel)
                                var visible = false
                                var geodesic = false
                                var clickable = false
                                var color: Int = 0
                                var jointType: Int = 0
                                var startSpec: ImageSpec? = null
                                var endSpec: ImageSpec? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            points = i_2.i(
                                                parcel,
                                                header,
                                                LatLng.CREATOR
                                            )
                                        }
                                        3 -> {
                                            width = i_2.v(parcel, header)
                                        }
                                        4 -> {
                                            color = i_2.y(parcel, header)
                                        }
                                        5 -> {
                                            zIndex = i_2.v(parcel, header)
                                        }
                                        6 -> {
                                            visible = i_2.s(parcel, header)
                                        }
                                        7 -> {
                                            geodesic = i_2.s(parcel, header)
                                        }
                                        8 -> {
                                            clickable = i_2.s(parcel, header)
                                        }
                                        9 -> {
                                            startSpec = i_2.e(
                                                parcel,
                                                header,
                                                ImageSpec
                                                    .CREATOR
                                            )
                                        }
                                        10 -> {
                                            endSpec = i_2.e(
                                                parcel,
                                                header,
                                                ImageSpec
                                                    .CREATOR
                                            )
                                        }
                                        11 -> {
                                            jointType = i_2.y(parcel, header)
                                        }
                                        12 -> {
                                            pattern = i_2.i(
                                                parcel,
                                                header,
                                                PatternItem.CREATOR
                                            )
                                        }
                                        13 -> {
                                            spans = i_2.i(
                                                parcel,
                                                header,
                                                PanoramaCameraSet.CREATOR
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // jointType (field 11) is passed after the two ImageSpec values
                                // (fields 9 and 10) and before pattern (field 12); width and
                                // zIndex are both Floats and the three flags are all Booleans, so
                                // their order here must be kept by hand.
                                PolygonOptions(
                                    points,
                                    width,
                                    color,
                                    zIndex,
                                    visible,
                                    geodesic,
                                    clickable,
                                    startSpec,
                                    endSpec,
                                    jointType,
                                    pattern,
                                    spans
                                )
                            }
                            // Kind 15 wraps the raw IBinder from field 2 in a TileProviderHolder
                            // without passing it through BinderStub, unlike kinds 7 and 12; a
                            // missing field passes null.
                            15 -> {
                                var end = i_2.K(parcel)
                                var binder: IBinder? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> binder =
                                            i_2.x(parcel, header)
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                TileProviderHolder(binder)
                            }
                            // Kind 16 builds GoogleMapOptions. Each flag is held as a Byte that
                            // starts at -1 and changes only when its field is present, so
                            // ByteFlags.toBoolean later receives -1 for every absent flag. The
                            // optional numbers, bounds and mapId start as null and mapType starts
                            // at 0.
                            16 -> {
                                var end = i_2.K(parcel)
                                var zOrderOnTop: Byte = -1
                                var useViewLifecycle: Byte = -1
                                var camera: CameraPosition? = null
                                var zoomControls: Byte = -1
                                var compass: Byte = -1
                                var scrollGestures: Byte = -1
                                var zoomGestures: Byte = -1
                                var tiltGestures: Byte = -1
                                var mapType: Int = 0
                                var rotateGestures: Byte = -1
                                var liteMode: Byte = -1
                                var mapToolbar: Byte = -1
                                var ambient: Byte = -1
                                var scrollDuringRotate: Byte = -1
                                var minZoom: Float? = null
                                var maxZoom: Float? = null
                                var bounds: LatLngBounds? = null
                                var backgroundColor: Int? = null
                                var mapId: String? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> zOrderOnTop = i_2.t(parcel, header)
                                        3 -> useViewLifecycle = i_2.t(parcel, header)
                                        4 -> mapType = i_2.y(
                                            parcel,
                                            header
                                        )
                                        5 -> {
                                            camera = i_2.e(
                                                parcel,
                                                header,
                                                CameraPosition
                                                    .CREATOR
                                            )
                                        }
                                        6 -> zoomControls = i_2.t(parcel, header)
                                        7 -> compass = i_2.t(
                                            parcel,
                                            header
                                        )
                                        8 -> scrollGestures = i_2.t(
                                            parcel,
                                            header
                                        )
                                        9 -> zoomGestures = i_2.t(
                                            parcel,
                                            header
                                        )
                                        10 -> tiltGestures = i_2.t(
                                            parcel,
                                            header
                                        )
                                        11 -> rotateGestures = i_2.t(
                                            parcel,
                                            header
                                        )
                                        12 -> liteMode = i_2.t(
                                            parcel,
                                            header
                                        )
                                        // Field 13 is not listed, so it falls to the else branch;
                                        // the flag numbering continues at 14.
                                        14 -> mapToolbar = i_2.t(
                                            parcel,
                                            header
                                        )
                                        15 -> ambient = i_2.t(
                                            parcel,
                                            header
                                        )
                                        16 -> minZoom = i_2.w(
                                            parcel,
                                            header
                                        )
                                        17 -> maxZoom =
                                            i_2.w(parcel, header)
                                        18 -> {
                                            bounds = i_2.e(
                                                parcel,
                                                header,
                                                LatLngBounds
                                                    .CREATOR
                                            )
                                        }
                                        19 -> scrollDuringRotate = i_2.t(
                                            parcel,
                                            header
                                        )
                                        20 -> {
                                            // nullable int: a zero field size means null
                                            var size = i_2.B(parcel, header)
                                            // A size of 0 leaves backgroundColor null; any other
                                            // size leads to exactly one readInt. The 4 passed to
                                            // i_2.L alongside size matches the four bytes a Parcel
                                            // int takes.
                                            if (size == 0) {
                                                backgroundColor = null
                                            } else {
                                                i_2.L(parcel, size, 4)
                                                backgroundColor = parcel.readInt()
                                            }
                                        }
                                        21 -> mapId = i_2.f(parcel, header)
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // The result starts from GoogleMapOptions(0); after the few
                                // assignments in the next lines, every value read in the loop is
                                // assigned in turn, so the parsed values and the local defaults
                                // decide the final state.
                                val googleMapOptions = GoogleMapOptions(0)
                                googleMapOptions.H = -1
                                googleMapOptions.j0 = null
                                googleMapOptions.k0 = null
                                googleMapOptions.l0 = null
                                googleMapOptions.n0 = null
                                googleMapOptions.o0 = null
                                // Each of the 12 Byte flags goes through ByteFlags.toBoolean
                                // before assignment, while mapType, camera, the two zoom limits,
                                // bounds, backgroundColor and mapId are assigned exactly as they
                                // were read or defaulted.
                                googleMapOptions.e =
                                    ByteFlags.toBoolean(zOrderOnTop)
                                googleMapOptions.s =
                                    ByteFlags.toBoolean(useViewLifecycle)
                                googleMapOptions.H =
                                    mapType
                                googleMapOptions.L =
                                    camera
                                googleMapOptions.M =
                                    ByteFlags.toBoolean(zoomControls)
                                googleMapOptions.Q =
                                    ByteFlags.toBoolean(compass)
                                googleMapOptions.X =
                                    ByteFlags.toBoolean(scrollGestures)
                                googleMapOptions.Y =
                                    ByteFlags.toBoolean(zoomGestures)
                                googleMapOptions.Z =
                                    ByteFlags.toBoolean(tiltGestures)
                                googleMapOptions.f0 =
                                    ByteFlags.toBoolean(rotateGestures)
                                googleMapOptions.g0 =
                                    ByteFlags.toBoolean(liteMode)
                                googleMapOptions.h0 =
                                    ByteFlags.toBoolean(mapToolbar)
                                googleMapOptions.i0 =
                                    ByteFlags.toBoolean(ambient)
                                googleMapOptions.j0 =
                                    minZoom
                                googleMapOptions.k0 =
                                    maxZoom
                                googleMapOptions.l0 =
                                    bounds
                                googleMapOptions.m0 =
                                    ByteFlags.toBoolean(scrollDuringRotate)
                                googleMapOptions.n0 =
                                    backgroundColor
                                googleMapOptions.o0 =
                                    mapId
                                googleMapOptions
                            }
                            // Kind 17 builds a ScheduleEntry that nests one SessionInfo (kind 22's
                            // type) in field 4 and three ChannelEntry values (kind 20's type) in
                            // fields 8, 10 and 12. The Long fields 5, 9 and 11 default to 0, the
                            // flag to false and every object or string to null.
                            17 -> {
                                var end = i_2.K(parcel)
                                var name: String? = null
                                var origin: String? = null
                                var sessionInfo: SessionInfo? = null
                                var createdAt: Long = 0
                                var active = false
                                var trigger: String? = null
                                var timeoutEntry: ChannelEntry? = null
                                var timeout: Long = 0
                                var triggerEntry: ChannelEntry? = null
                                var timeToLive: Long = 0
                                var expiryEntry: ChannelEntry? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            name = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        3 -> {
                                            origin = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        4 -> {
                                            sessionInfo = i_2.e(
                                                parcel,
                                                header,
                                                SessionInfo
                                                    .CREATOR
                                            )
                                        }
                                        5 -> {
                                            createdAt = i_2.z(parcel, header)
                                        }
                                        6 -> {
                                            active = i_2.s(parcel, header)
                                        }
                                        7 -> {
                                            trigger = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        8 -> {
                                            timeoutEntry = i_2.e(
                                                parcel,
                                                header,
                                                ChannelEntry
                                                    .CREATOR
                                            )
                                        }
                                        9 -> {
                                            timeout = i_2.z(parcel, header)
                                        }
                                        10 -> {
                                            triggerEntry = i_2.e(
                                                parcel,
                                                header,
                                                ChannelEntry
                                                    .CREATOR
                                            )
                                        }
                                        11 -> {
                                            timeToLive = i_2.z(parcel, header)
                                        }
                                        12 -> {
                                            expiryEntry = i_2.e(
                                                parcel,
                                                header,
                                                ChannelEntry
                                                    .CREATOR
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // Arguments follow the field numbers 2 through 12 in order;
                                // timeoutEntry, triggerEntry and expiryEntry are all ChannelEntry,
                                // and createdAt, timeout and timeToLive are all Long, so a swap
                                // within either group would still compile.
                                ScheduleEntry(
                                    name,
                                    origin,
                                    sessionInfo,
                                    createdAt,
                                    active,
                                    trigger,
                                    timeoutEntry,
                                    timeout,
                                    triggerEntry,
                                    timeToLive,
                                    expiryEntry
                                )
                            }
                            // Kind 18 wraps the Bundle of field 1 in an ExtrasHolder; unlike kind
                            // 19, the Bundle here is field 1, not field 2.
                            18 -> {
                                var end = i_2.K(parcel)
                                var extras: Bundle? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        1 -> extras =
                                            i_2.b(parcel, header)
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                ExtrasHolder(extras)
                            }
                            // Kind 19 wraps the Bundle of field 2 in a ReferenceHolder, the type
                            // kind 20 nests in its field 3; a missing field passes null.
                            19 -> {
                                var end = i_2.K(parcel)
                                var values: Bundle? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> values =
                                            i_2.b(parcel, header)
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                ReferenceHolder(values)
                            }
                            // Kind 20 builds a ChannelEntry. Field 3 is the nested ReferenceHolder
                            // and field 4 the origin string, and the constructor takes them in
                            // field order: name, referenceHolder, origin, time.
                            20 -> {
                                var end = i_2.K(parcel)
                                var name: String? = null
                                var origin: String? = null
                                var referenceHolder: ReferenceHolder? = null
                                var time: Long = 0
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            name = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        3 -> {
                                            referenceHolder = i_2.e(
                                                parcel,
                                                header,
                                                ReferenceHolder
                                                    .CREATOR
                                            )
                                        }
                                        4 -> {
                                            origin = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        5 -> {
                                            time = i_2.z(parcel, header)
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                ChannelEntry(
                                    name,
                                    referenceHolder,
                                    origin,
                                    time
                                )
                            }
                            // Kind 21 builds a TokenRecord from fields 1 to 3. The constructor
                            // takes type before time, the reverse of their field numbers 3 and 2;
                            // since one is an Int and the other a Long, swapping them would not
                            // compile.
                            21 -> {
                                var end = i_2.K(parcel)
                                var token: String? = null
                                var time: Long = 0
                                var type: Int = 0
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        1 -> {
                                            token = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        2 -> {
                                            time = i_2.z(parcel, header)
                                        }
                                        3 -> {
                                            type = i_2.y(parcel, header)
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                TokenRecord(
                                    token,
                                    type,
                                    time
                                )
                            }
                            // Kind 22 builds a SessionInfo from a version Int, a name, a timestamp
                            // and four optional values of different types. These are a nullable
                            // Long in field 4, a Float in field 5, a String in field 6 and a
                            // Double in field 8, plus an origin string in field 7. Each optional
                            // stays null when its field is absent.
                            22 -> {
                                var doubleValue: Double? = null
                                var end = i_2.K(parcel)
                                var floatValue: Float? = null
                                var longValue: Long? = null
                                var timestamp: Long = 0
                                var name: String? = null
                                var stringValue: String? = null
                                var origin: String? = null
                                var versionCode: Int = 0
                                // The loop has no exit condition of its own; once the read
                                // position reaches end, the else part calls i_2.l and returns from
                                // createFromParcel directly, so this branch never yields a value
                                // to the when expression.
                                while (true) {
                                    if (parcel.dataPosition() < end) {
                                        var header = parcel.readInt()
                                        when (header.toChar().code) {
                                            1 -> {
                                                versionCode = i_2.y(parcel, header)
                                            }
                                            2 -> {
                                                name = i_2.f(
                                                    parcel,
                                                    header
                                                )
                                            }
                                            3 -> {
                                                timestamp = i_2.z(parcel, header)
                                            }
                                            4 -> {
                                                longValue = i_2.A(
                                                    parcel,
                                                    header
                                                )
                                            }
                                            5 -> {
                                                floatValue =
                                                    i_2.w(parcel, header)
                                            }
                                            6 -> {
                                                stringValue = i_2.f(
                                                    parcel,
                                                    header
                                                )
                                            }
                                            7 -> {
                                                origin = i_2.f(
                                                    parcel,
                                                    header
                                                )
                                            }
                                            8 -> {
                                                // nullable double: a zero field size means null
                                                var size = i_2.B(
                                                    parcel,
                                                    header
                                                )
                                                // A zero size leaves doubleValue null; any other
                                                // size leads to exactly one readDouble, and the 8
                                                // passed alongside size matches the eight bytes a
                                                // Parcel double takes.
                                                if (size == 0) {
                                                    doubleValue = null
                                                } else {
                                                    i_2.L(
                                                        parcel,
                                                        size,
                                                        8
                                                    )
                                                    doubleValue = parcel.readDouble()
                                                }
                                            }
                                            else -> i_2.G(parcel, header)
                                        }
                                    } else {
                                        // As in every other kind, i_2.l gets end after the last
                                        // field and before the object is built.
                                        i_2.l(parcel, end)
                                        // Arguments follow field numbers 1 to 7, with doubleValue
                                        // from field 8 passed last.
                                        return SessionInfo(
                                            versionCode,
                                            name,
                                            timestamp,
                                            longValue,
                                            floatValue,
                                            stringValue,
                                            origin, doubleValue
                                        )
                                    }
                                }
                            }
                            // Kind 23 builds ConsentDetails from up to 32 fields numbered 2 to 36;
                            // numbers 17, 20 and 33 are not listed and fall to the else branch.
                            23 -> {
                                var end = i_2.K(parcel)
                                // Several locals start at defaults the result keeps when their
                                // field is absent. consentSettings, consentState, regionConsent
                                // and signals start as empty strings rather than null, and
                                // consentSource starts at 100. enabled and trackingEnabled start
                                // true, and versionCode starts at -2147483648.
                                var versionCode: Long = -2147483648L
                                var consentSettings: String? = ""
                                var consentState: String? = ""
                                var regionConsent: String? = ""
                                var signals: String? = ""
                                var consentSource: Int = 100
                                var enabled = true
                                var trackingEnabled = true
                                var packageName: String? = null
                                var appId: String? = null
                                var appVersion: String? = null
                                var installer: String? = null
                                var serviceVersion: Long = 0
                                var certificateHash: Long = 0
                                var instanceId: String? = null
                                var instantApp = false
                                var origin: String? = null
                                var installTime: Long = 0
                                var updateTime: Long = 0
                                var mode: Int = 0
                                var deviceIdEnabled = false
                                var configVersion: String? = null
                                var collectionEnabled: Boolean? = null
                                var moduleVersion: Long = 0
                                var allowedEvents: ArrayList<String>? = null
                                var secondaryAppId: String? = null
                                var sessionToken: String? = null
                                var uploadEnabled = false
                                var targetVersion: Long = 0
                                var serviceApiVersion: Int = 0
                                var lastUpdate: Long = 0
                                var previewId: String? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        2 -> {
                                            packageName = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        3 -> {
                                            appId = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        4 -> {
                                            appVersion = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        5 -> {
                                            installer = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        6 -> {
                                            serviceVersion = i_2.z(parcel, header)
                                        }
                                        7 -> {
                                            certificateHash = i_2.z(parcel, header)
                                        }
                                        8 -> {
                                            instanceId = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        9 -> {
                                            enabled = i_2.s(parcel, header)
                                        }
                                        10 -> {
                                            instantApp = i_2.s(parcel, header)
                                        }
                                        11 -> {
                                            versionCode = i_2.z(parcel, header)
                                        }
                                        12 -> {
                                            origin = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        13 -> {
                                            installTime = i_2.z(parcel, header)
                                        }
                                        14 -> {
                                            updateTime = i_2.z(parcel, header)
                                        }
                                        15 -> {
                                            mode = i_2.y(parcel, header)
                                        }
                                        16 -> {
                                            trackingEnabled = i_2.s(parcel, header)
                                        }
                                        18 -> {
                                            deviceIdEnabled = i_2.s(parcel, header)
                                        }
                                        19 -> {
                                            configVersion = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        21 -> {
                                            // nullable boolean: a zero field size means null
                                            var size = i_2.B(
                                                parcel,
                                                header
                                            )
                                            // A zero size leaves collectionEnabled null; otherwise
                                            // one readInt is taken and any value other than 0
                                            // becomes true, so a stored 2 gives true and a stored
                                            // 0 gives false.
                                            if (size == 0) {
                                                collectionEnabled = null
                                            } else {
                                                i_2.L(
                                                    parcel,
                                                    size,
                                                    4
                                                )
                                                collectionEnabled = parcel
                                                    .readInt() != 0
                                            }
                                        }
                                        22 -> {
                                            moduleVersion = i_2.z(parcel, header)
                                        }
                                        // Field 23 is read with Parcel.createStringArrayList, and
                                        // the position is then set to the field start plus size,
                                        // so the next header is read from the field's end however
                                        // much the list read consumed. For example, with
                                        // dataPosition 200 after i_2.B and size 40, reading
                                        // resumes at 240; a size of 0 leaves allowedEvents null
                                        // and the position unmoved.
                                        23 -> {
                                            var size = i_2.B(
                                                parcel,
                                                header
                                            )
                                            // The position has to be captured after i_2.B and
                                            // before the list is read, because it is the base of
                                            // the jump that follows the list.
                                            var dataPosition = parcel.dataPosition()
                                            if (size == 0) {
                                                allowedEvents = null
                                            } else {
                                                allowedEvents = parcel.createStringArrayList()
                                                parcel.setDataPosition(dataPosition + size)
                                            }
                                        }
                                        24 -> {
                                            secondaryAppId = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        25 -> {
                                            consentSettings = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        26 -> {
                                            consentState = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        27 -> {
                                            sessionToken = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        28 -> {
                                            uploadEnabled = i_2.s(parcel, header)
                                        }
                                        29 -> {
                                            targetVersion = i_2.z(parcel, header)
                                        }
                                        30 -> {
                                            consentSource = i_2.y(parcel, header)
                                        }
                                        31 -> {
                                            regionConsent = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        32 -> {
                                            serviceApiVersion = i_2.y(parcel, header)
                                        }
                                        34 -> {
                                            lastUpdate = i_2.z(parcel, header)
                                        }
                                        35 -> {
                                            previewId = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        36 -> {
                                            signals = i_2.f(
                                                parcel,
                                                header
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // Arguments follow the field numbers from 2 up to 36, skipping 17,
                                // 20 and 33. Many neighbours share a type, such as the Strings
                                // from fields 25, 26 and 27 or the Longs from 13 and 14, so
                                // keeping this call in field order is the only check on it.
                                ConsentDetails(
                                    packageName,
                                    appId,
                                    appVersion,
                                    installer,
                                    serviceVersion,
                                    certificateHash,
                                    instanceId,
                                    enabled,
                                    instantApp,
                                    versionCode,
                                    origin,
                                    installTime,
                                    updateTime,
                                    mode,
                                    trackingEnabled,
                                    deviceIdEnabled,
                                    configVersion,
                                    collectionEnabled,
                                    moduleVersion,
                                    allowedEvents,
                                    secondaryAppId,
                                    consentSettings,
                                    consentState,
                                    sessionToken,
                                    uploadEnabled,
                                    targetVersion,
                                    consentSource,
                                    regionConsent,
                                    serviceApiVersion,
                                    lastUpdate,
                                    previewId,
                                    signals
                                )
                            }
                            // Kind 24 builds an IntentHolder from a version (field 1), a result
                            // code (field 2) and an Intent read with Intent.CREATOR (field 3); a
                            // missing Intent passes null and missing Ints pass 0.
                            24 -> {
                                var end = i_2.K(parcel)
                                var intent: Intent? = null
                                var resultCode: Int = 0
                                var version: Int = 0
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        1 -> version = i_2.y(parcel, header)
                                        2 -> resultCode = i_2.y(parcel, header)
                                        3 -> {
                                            intent = i_2.e(
                                                parcel,
                                                header,
                                                Intent
                                                    .CREATOR
                                            )
                                        }
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                IntentHolder(
                                    version,
                                    resultCode,
                                    intent
                                )
                            }
                            // Kind 25 builds a StringListHolder; field 1 uses the same
                            // size-then-jump read as field 23 of kind 23, so reading always
                            // resumes at the field start plus its size, and a zero size leaves the
                            // list null.
                            25 -> {
                                var values: ArrayList<String>? = null
                                var end = i_2.K(parcel)
                                var name: String? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        1 -> {
                                            var size = i_2.B(parcel, header)
                                            var dataPosition = parcel.dataPosition()
                                            if (size == 0) {
                                                values = null
                                            } else {
                                                values = parcel.createStringArrayList()
                                                parcel.setDataPosition(dataPosition + size)
                                            }
                                        }
                                        2 -> name = i_2.f(parcel, header)
                                        else -> i_2.G(parcel, header)
                                    }
                                }
                                i_2.l(parcel, end)
                                // The constructor takes name (field 2) before values (field 1),
                                // the reverse of their field numbers.
                                StringListHolder(
                                    name,
                                    values
                                )
                            }
                            // Kind 26 builds a FlowHolder from a version Int in field 1 and an
                            // AccountRequest read with its CREATOR in field 2, which is passed as
                            // null when absent.
                            26 -> {
                                var end = i_2.K(parcel)
                                var version: Int = 0
                                var accountRequest: AccountRequest? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        1 ->
                                            version =
                                                i_2.y(
                                                    parcel,
                                                    header
                                                )

                                        2 -> {
                                            accountRequest = i_2.e(
                                                parcel,
                                                header,
                                                AccountRequest.CREATOR
                                            )
                                        }

                                        else -> i_2.G(
                                            parcel,
                                            header
                                        )
                                    }
                                }
                                i_2.l(parcel, end)
                                FlowHolder(
                                    version,
                                    accountRequest
                                )
                            }
                            // Kind 27 builds a ConnectionHolder from a version Int, an AccountInfo
                            // in field 2 and a ConnectionRequest in field 3, each nested object
                            // read through its own CREATOR and passed as null when absent.
                            27 -> {
                                var end = i_2.K(parcel)
                                var version: Int = 0
                                var accountInfo: AccountInfo? = null
                                var connectionRequest: ConnectionRequest? = null
                                while (parcel.dataPosition() < end) {
                                    var header = parcel.readInt()
                                    when (header.toChar().code) {
                                        1 ->
                                            version =
                                                i_2.y(
                                                    parcel,
                                                    header
                                                )

                                        2 -> {
                                            accountInfo = i_2.e(
                                                parcel,
                                                header,
                                                AccountInfo
                                                    .CREATOR
                                            )
                                        }

                                        3 -> {
                                            connectionRequest = i_2.e(
                                                parcel,
                                                header,
                                                ConnectionRequest
                                                    .CREATOR
                                            )
                                        }

                                        else -> i_2.G(
                                            parcel,
                                            header
                                        )
                                    }
                                }
                                i_2.l(parcel, end)
                                ConnectionHolder(
                                    version,
                                    accountInfo,
                                    connectionRequest
                                )
                            }
                            28 -> {
                                // fields are read in a fixed order, without field headers
                                val styling = Styling(0)
                                // These five presets are each reassigned further down from the
                                // parcel: alpha, number, maxCharacterCount and maxNumber by
                                // readInt, and visible by readSerializable. The returned object
                                // therefore carries the values read, and visible can end up null.
                                styling.alpha = 255
                                styling.number = -2
                                styling.maxCharacterCount = -2
                                styling.maxNumber = -2
                                styling.visible = true
                                // There is no end bound here, so the order, count and type of
                                // reads must match the writer one for one. That sequence is one
                                // Int, seven serializable Ints, an Int, a String, three Ints, two
                                // Strings and an Int. Then come ten serializable Ints, a
                                // serializable Boolean, a Locale and another Boolean. One read out
                                // of step shifts every later value.
                                styling.id =
                                    parcel.readInt()
                                // A null written with writeSerializable reads back as null, which
                                // the as Int? cast keeps; a non-null value of any other type
                                // throws ClassCastException at the cast.
                                styling.backgroundColor =
                                    parcel.readSerializable() as Int?
                                styling.textColor =
                                    parcel.readSerializable() as Int?
                                styling.textAppearance =
                                    parcel.readSerializable() as Int?
                                styling.shapeAppearance =
                                    parcel.readSerializable() as Int?
                                styling.shapeOverlay =
                                    parcel.readSerializable() as Int?
                                styling.textShapeAppearance =
                                    parcel.readSerializable() as Int?
                                styling.textShapeOverlay =
                                    parcel.readSerializable() as Int?
                                styling.alpha =
                                    parcel.readInt()
                                styling.text =
                                    parcel.readString()
                                styling.number =
                                    parcel.readInt()
                                styling.maxCharacterCount =
                                    parcel.readInt()
                                styling.maxNumber =
                                    parcel.readInt()
                                styling.contentDescription =
                                    parcel.readString()
                                styling.quantityDescription =
                                    parcel.readString()
                                styling.descriptionRes =
                                    parcel.readInt()
                                styling.gravity =
                                    parcel.readSerializable() as Int?
                                styling.width =
                                    parcel.readSerializable() as Int?
                                styling.height =
                                    parcel.readSerializable() as Int?
                                styling.textWidth =
                                    parcel.readSerializable() as Int?
                                styling.textHeight =
                                    parcel.readSerializable() as Int?
                                styling.horizontalOffset =
                                    parcel.readSerializable() as Int?
                                styling.verticalOffset =
                                    parcel.readSerializable() as Int?
                                styling.textHorizontalOffset =
                                    parcel.readSerializable() as Int?
                                styling.largeHorizontalOffset =
                                    parcel.readSerializable() as Int?
                                styling.largeVerticalOffset =
                                    parcel.readSerializable() as Int?
                                styling.visible =
                                    parcel.readSerializable() as Boolean?
                                styling.locale = parcel.readSerializable() as Locale?
                                styling.autoAdjust =
                                    parcel.readSerializable() as Boolean?
                                styling
                            }
                            else -> {
                                // Any kind outside 0 to 28 lands here. The parcel is handed to the
                                // FallbackParcelable constructor first, and only then is one more
                                // value read with readValue, so anything that constructor reads
                                // comes before that value. The cast accepts null or an Int, and
                                // any other type throws ClassCastException.
                                val fallback = FallbackParcelable(parcel)
                                fallback.value =
                                    parcel.readValue(FallbackParcelable::class.java.classLoader) as Int?
                                fallback
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an array whose runtime element type is the class createFromParcel builds for the
     * same kind, with every slot null. The unchecked cast to Array<Any?> passes at run time
     * because JVM arrays are covariant, but storing an object of another type in the returned
     * array throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The kind numbers here must match the branches of createFromParcel one for one; for
        // example kind 22 builds a SessionInfo there and allocates an Array<SessionInfo?> here,
        // and any kind outside 0 to 28 pairs FallbackParcelable on both sides.
        return when (kind) {
            0 -> arrayOfNulls<ActivityRecognitionResult>(size)
            1 -> arrayOfNulls<WorkRequest>(size)
            2 -> arrayOfNulls<SessionPair>(size)
            3 -> arrayOfNulls<CameraPosition>(size)
            4 -> arrayOfNulls<PanoramaCamera>(size)
            5 -> arrayOfNulls<PanoramaCameraSet>(size)
            6 -> arrayOfNulls<LatLngQuad>(size)
            7 -> arrayOfNulls<ImageSpec>(size)
            8 -> arrayOfNulls<FeatureOptions>(size)
            9 -> arrayOfNulls<LatLngBounds>(size)
            10 -> arrayOfNulls<LatLng>(size)
            11 -> arrayOfNulls<TitleHolder>(size)
            12 -> arrayOfNulls<MarkerOptions>(size)
            13 -> arrayOfNulls<PatternItem>(size)
            14 -> arrayOfNulls<PolygonOptions>(size)
            15 -> arrayOfNulls<TileProviderHolder>(size)
            16 -> arrayOfNulls<GoogleMapOptions>(size)
            17 -> arrayOfNulls<ScheduleEntry>(size)
            18 -> arrayOfNulls<ExtrasHolder>(size)
            19 -> arrayOfNulls<ReferenceHolder>(size)
            20 -> arrayOfNulls<ChannelEntry>(size)
            21 -> arrayOfNulls<TokenRecord>(size)
            22 -> arrayOfNulls<SessionInfo>(size)
            23 -> arrayOfNulls<ConsentDetails>(size)
            24 -> arrayOfNulls<IntentHolder>(size)
            25 -> arrayOfNulls<StringListHolder>(size)
            26 -> arrayOfNulls<FlowHolder>(size)
            27 -> arrayOfNulls<ConnectionHolder>(size)
            28 -> arrayOfNulls<Styling>(size)
            else -> arrayOfNulls<FallbackParcelable>(size)
        } as Array<Any?>
    }
}
