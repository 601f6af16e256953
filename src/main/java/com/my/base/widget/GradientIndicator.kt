/*
 * Draws a single gradient round rectangle that tracks the pager. The navigator hands over tab
 * bounds through onPositionDataProvide, and each onPageScrolled blends the current and next tab's
 * line ends by the scroll fraction into rect and a fresh shader. Its invalidate then leads to
 * onDraw painting that rect. Until the first scroll callback rect is empty, so nothing visible is
 * drawn.
 */
package com.my.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The tab strip's indicator: a rounded line in a purple-pink-red gradient under the selected
 * title, following the pager's scroll. Mode 0 spans the title less xOffset each side; mode 2
 * draws a line of lineWidth centred under it. yOffset lifts it from the bottom.
 */
class GradientIndicator(context: Context?) : View(context), IPagerIndicator {
    /**
     * Any value other than 2 takes the title-spanning branch of lineLeft and lineRight.
     */
    var mode = 0
    var lineWidth = 0f
    var xOffset = 0f
    var yOffset = 0f
    var lineHeight = 0f
    var roundRadius = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Both indices are clamped, so on the last page next is the same tab and the line holds
        // still; with mode 0, xOffset 10, tabs 0..100 and 100..200 and offset 0.5, left is 10 +
        // (110 - 10) * 0.5 = 60 and right is 90 + (190 - 90) * 0.5 = 140.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset
        val right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset
        rect.set(left, height - yOffset - lineHeight, right, height - yOffset)
        // The gradient runs from the line's own left to its right, so the colours stretch with the
        // line and are rebuilt on every scroll step.
        paint.shader = LinearGradient(left, 0f, right, 0f, intArrayOf(0xFF6E00FF.toInt(), 0xFFFF2DC4.toInt(), 0xFFFF0C3D.toInt()),
            null, Shader.TileMode.CLAMP)
        invalidate()
    }

    private fun lineLeft(p: PositionData) = if (mode == 2) p.horizontalCenter() - lineWidth / 2 else p.mLeft + xOffset

    private fun lineRight(p: PositionData) = if (mode == 2) p.horizontalCenter() + lineWidth / 2 else p.mRight - xOffset

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }
}
