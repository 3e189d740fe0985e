// Material Components 1.4.0 (com.google.android.material:material): shape.ShapeAppearanceModel and MaterialShapeDrawable
package c.d.a.b.b0

import android.graphics.Paint
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** ShapeAppearanceModel(), reached through toBuilder() as [v]. */
class k {
    private val model = ShapeAppearanceModel()

    fun v(): a = a(model.toBuilder())

    /** ShapeAppearanceModel.Builder */
    class a(private val builder: ShapeAppearanceModel.Builder) {
        /** setAllCorners(cornerFamily, cornerSize) */
        fun q(cornerFamily: Int, cornerSize: Float): a = apply { builder.setAllCorners(cornerFamily, cornerSize) }

        /** build() */
        fun m(): ShapeAppearanceModel = builder.build()
    }
}

/** MaterialShapeDrawable(model) */
class g(model: ShapeAppearanceModel) : MaterialShapeDrawable(model) {
    /** setShadowCompatibilityMode(mode) */
    fun g0(mode: Int) = setShadowCompatibilityMode(mode)

    /** setShadowRadius(radius) */
    fun X(shadowRadius: Int) = setShadowRadius(shadowRadius)

    /** setStroke(width, color) */
    fun h0(strokeWidth: Int, strokeColor: Int) = setStroke(strokeWidth.toFloat(), strokeColor)

    /** setPaintStyle(style) */
    fun b0(paintStyle: Paint.Style) = setPaintStyle(paintStyle)
}
