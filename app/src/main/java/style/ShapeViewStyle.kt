package style

/** Where a shape view's attributes sit in its styleable array (the indices of R.styleable). */
class ShapeViewStyle(
    val shapeTypeAttr: Int,
    val solidColorAttr: Int,
    val tintColorAttr: Int,
    val strokeWidthAttr: Int,
    val strokeColorAttr: Int,
    val dashWidthAttr: Int,
    val dashGapAttr: Int,
    val cornerRadiusAttr: Int,
    val radiusAttr: Int,
    val topLeftRadiusAttr: Int,
    val topRightRadiusAttr: Int,
    val bottomRightRadiusAttr: Int,
    val bottomLeftRadiusAttr: Int,
    val gradientStartColorAttr: Int,
    val gradientCenterColorAttr: Int,
    val gradientEndColorAttr: Int,
    val gradientTypeAttr: Int,
    val gradientRadiusAttr: Int,
)
