/*
 * Turns touches on a FrameLayout into tap callbacks through a GestureDetector.
 */
package com.talnolin.cloundlink.sponsormeeting

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

@SuppressLint("ClickableViewAccessibility")
fun FrameLayout.setGestureListener(singleClick: () -> Unit, doubleClick: () -> Unit) {
    // When the detector returns false, the view's own touch handling runs, and being
    // long-clickable makes the view keep the gesture so later events still reach it.
    isLongClickable = true
    val mGestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // This fires on every tap-up, including the first tap of a double tap, so singleClick
            // also runs just before doubleClick.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                singleClick.invoke()
                return super.onSingleTapUp(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                doubleClick.invoke()
                return super.onDoubleTap(e)
            }
        })

    this.setOnTouchListener { v, event -> mGestureDetector.onTouchEvent(event) }
}
