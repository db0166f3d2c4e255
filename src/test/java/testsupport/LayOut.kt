package testsupport

import android.view.View

/** Lays a list out on a phone-sized screen (720 x 1280 px), so its rows are bound. */
fun layOut(list: View) {
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 720, 1280)
}
