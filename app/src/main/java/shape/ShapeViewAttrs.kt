/*
 * Reads one view's shape attributes from a TypedArray, using the attribute ids held by
 * ShapeViewStyle, and turns them into a ShapeDrawableBuilder. The constructor only copies values
 * into the mutable fields. applyStyle must be called afterwards to push those fields into the
 * builder. It applies the builder to the view only if a visible shape property was set. Fields can
 * be changed between the two steps to override the attributes.
 */
package shape

import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.view.View
import builder.ShapeDrawableBuilder
import style.ShapeViewStyle

class ShapeViewAttrs(val shapeView: View, val typedArray: TypedArray, val shapeViewStyle: ShapeViewStyle) {
  val drawable = ShapeDrawableBuilder()
  
  var strokeWidth = 0f
  var strokeColor = 0
  var dashWidth = 0f
  var dashGap = 0f
  var shapeType = 0
  var solidColor = 0
  var cornerRadius = 0f
  var tintColor = 0
  var topLeftRadius = 0f
  var topRightRadius = 0f
  var bottomRightRadius = 0f
  var bottomLeftRadius = 0f
  var gradientColors: IntArray? = null
  /**
   * Marks an unset solid color: solidColor falls back to it, and applyStyle treats a value equal
   * to it as not set.
   */
  val defaultSolid = 1
  var gradientType = 0
  var gradientRadius = 0
  
  init {
    strokeWidth = typedArray.getDimension(shapeViewStyle.strokeWidthAttr, 0f)
    strokeColor = typedArray.getColor(shapeViewStyle.strokeColorAttr, 0)
    dashWidth = typedArray.getDimension(shapeViewStyle.dashWidthAttr, 0f)
    dashGap = typedArray.getDimension(shapeViewStyle.dashGapAttr, 0f)
    shapeType = typedArray.getInt(shapeViewStyle.shapeTypeAttr, 0)
    cornerRadius = typedArray.getDimension(shapeViewStyle.cornerRadiusAttr, 0f)
    solidColor = typedArray.getColor(shapeViewStyle.solidColorAttr, defaultSolid)
    
    // radiusAttr is the fallback for each unset corner; the cornerRadius property keeps cornerRadiusAttr.
    val radius = typedArray.getDimension(shapeViewStyle.radiusAttr, 0f)
    // The tint reaches the builder here and again in applyStyle through tintColor, which reads the
    // same attribute.
    drawable.setTintColor(typedArray.getColor(shapeViewStyle.tintColorAttr, 0))
    
    // Each corner uses its own attribute when present, else radius; for example, radius 8 with
    // only topLeft 4 gives 4, 8, 8, 8.
    topLeftRadius = typedArray.getDimension(shapeViewStyle.topLeftRadiusAttr, radius)
    topRightRadius = typedArray.getDimension(shapeViewStyle.topRightRadiusAttr, radius)
    bottomRightRadius = typedArray.getDimension(shapeViewStyle.bottomRightRadiusAttr, radius)
    bottomLeftRadius = typedArray.getDimension(shapeViewStyle.bottomLeftRadiusAttr, radius)
    
    tintColor = typedArray.getColor(shapeViewStyle.tintColorAttr, 0)
    
    // gradient attributes are read only when both a start and an end color are set
    if (typedArray.hasValue(shapeViewStyle.gradientStartColorAttr) && typedArray.hasValue(shapeViewStyle.gradientEndColorAttr)) {
      // A center color gives three stops, otherwise two. gradientColors stays null when the start
      // or end color is missing.
      gradientColors = if (typedArray.hasValue(shapeViewStyle.gradientCenterColorAttr)) {
        intArrayOf(
          typedArray.getColor(shapeViewStyle.gradientStartColorAttr, 0),
          typedArray.getColor(shapeViewStyle.gradientCenterColorAttr, 0),
          typedArray.getColor(shapeViewStyle.gradientEndColorAttr, 0)
        )
      } else {
        intArrayOf(
          typedArray.getColor(shapeViewStyle.gradientStartColorAttr, 0),
          typedArray.getColor(shapeViewStyle.gradientEndColorAttr, 0)
        )
      }
      gradientType = typedArray.getInteger(shapeViewStyle.gradientTypeAttr, GradientDrawable.LINEAR_GRADIENT)
      // The radius is read as a float and truncated toward zero, so 12.7 becomes 12.
      gradientRadius = typedArray.getFloat(shapeViewStyle.gradientRadiusAttr, 0f).toInt()
    }
  }
  
  fun applyStyle() {
    drawable.setShape(shapeType)
    drawable.setWidth(-1)
    drawable.setHeight(-1)
    drawable.setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
    // A gradient and a solid fill are exclusive: when gradient colors are set, solidColor is not
    // passed on. As filled by init, the array holds two or three colors, which the size checks
    // cover.
    if (gradientColors?.isNotEmpty() == true) {
      drawable.setGradientType(gradientType)
      drawable.setGradientRadius(gradientRadius)
      if (gradientColors!!.size == 2) {
        drawable.setGradient(gradientColors!![0], gradientColors!![1])
      } else if (gradientColors!!.size == 3) {
        drawable.setGradientWithCenter(gradientColors!![0], gradientColors!![1], gradientColors!![2])
      }
    } else {
      drawable.setSolidColor(solidColor)
    }
    // Dimensions are truncated when passed on, so a 1.5 stroke becomes 1.
    drawable.setCornerRadius(cornerRadius.toInt())
    drawable.setStrokeWidth(strokeWidth.toInt())
    drawable.setStrokeColor(strokeColor)
    drawable.setDashWidth(dashWidth.toInt())
    drawable.setDashGap(dashGap.toInt())
    drawable.setTintColor(tintColor)
    // The drawable is attached to the view only when a solid color, a gradient, a stroke or a
    // corner radius was set; otherwise the view keeps its own background.
    if (solidColor != defaultSolid || gradientColors != null || strokeWidth > 0 || cornerRadius > 0 ||
      floatArrayOf(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius).any { it > 0 }) {
      drawable.applyTo(shapeView)
    }
  }
}
