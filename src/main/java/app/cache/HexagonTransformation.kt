/*
 * Glide transformation that scales the source so its width becomes size and paints it inside a
 * hexagon with a point at the top and bottom, on a square bitmap. transform takes a bitmap from
 * the pool, builds the six-point path from radius size/2 and the sine and cosine of 60 degrees,
 * and fills the path with a BitmapShader scaled by the same ratio. Path, paint and canvas are
 * fields that each call reuses or replaces.
 */
package app.cache

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.cos
import kotlin.math.sin

class HexagonTransformation(
    private val size: Float,
    cornerRadius: Float,
    offset: Float
) : BitmapTransformation() {

    private var cornerRadius: Float = cornerRadius

    private var offset: Float = offset

    private lateinit var canvas: Canvas
    private val path: Path = Path()

    /**
     * Created on the first transform call and reused after that; each call replaces its shader,
     * and its corner effect rounds the hexagon's corners by cornerRadius.
     */
    val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.RED
            strokeWidth = 10f
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(getCornerRadius())
        }
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Example: size 100 and a 400-pixel-wide source give a ratio of 0.25, so the result is 100
        // by 100 whatever the source height.
        val transformationRatio = size / toTransform.width
        val result = pool[(toTransform.width * transformationRatio).toInt(), (toTransform.width * transformationRatio).toInt(), Bitmap.Config.ARGB_8888]
            ?: Bitmap.createBitmap(
                (toTransform.width * transformationRatio).toInt(),
                (toTransform.width * transformationRatio).toInt(),
                Bitmap.Config.ARGB_8888
            )
        canvas = Canvas(result)

        // Example: with size 100 the radius is 50, deltaX is about 43.3 and deltaY is 25, so the
        // side points sit at x 6.7 and 93.3 and at y 25 and 75.
        val radius = size.div(2)
        val sixtyDegree = Math.PI.div(3)
        val deltaX = radius * sin(sixtyDegree)
        val deltaY = radius * cos(sixtyDegree)

        path.reset() // clear previous state
        // top point
        path.moveTo(radius, offset / 2)
        // right top
        path.lineTo(radius + deltaX.toFloat(), deltaY.toFloat())
        // right bottom
        path.lineTo(radius + deltaX.toFloat(), radius + deltaY.toFloat())
        // bottom point
        path.lineTo(radius, size - offset / 2)
        // left bottom
        path.lineTo(radius - deltaX.toFloat(), radius + deltaY.toFloat())
        // left top
        path.lineTo(radius - deltaX.toFloat(), deltaY.toFloat())
        path.close()

        // CLAMP stretches edge pixels over any part of the square the scaled image leaves
        // uncovered, as with a source that is wider than it is tall.
        var shader: BitmapShader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val matrix = Matrix()
        matrix.setScale(transformationRatio, transformationRatio)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        paint.isAntiAlias = true
        // draw the path and shader
        canvas.drawPath(path, paint)

        return result
    }

    fun getCornerRadius(): Float {
        return cornerRadius
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }


}
