/*
 * Custom view that fills its whole bounds with one rectangle on every draw.
 */
package com.mivotro.packet.util

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

class AnimatedScrollBar @JvmOverloads constructor(
    context: android.content.Context, attrs: android.util.AttributeSet? = null
) : View(context, attrs) {

    /**
     * Paint is never configured here, so the bar uses the default Paint settings.
     */
    private val barPaint = Paint()

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        val barWidth = width.toFloat()
        val barHeight = height.toFloat()
        canvas.drawRect(0f, 0f, barWidth, barHeight, barPaint)
    }
}
