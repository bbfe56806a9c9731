package shape

import android.R.attr
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mivono.widget.StrokeTextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import style.ShapeViewStyle

/** The shape attributes and the outlined text view, used as a custom view would use them. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // No styleable of the app declares shape attributes: the framework's drawable attributes stand in, in
    // the order of ShapeViewStyle's fields (innerRadius, which no theme sets, for cornerRadius).
    private val order = listOf(attr.shape, attr.color, attr.tint, attr.strokeWidth, attr.strokeColor, attr.dashWidth,
        attr.dashGap, attr.innerRadius, attr.radius, attr.topLeftRadius, attr.topRightRadius, attr.bottomRightRadius,
        attr.bottomLeftRadius, attr.startColor, attr.centerColor, attr.endColor, attr.type, attr.gradientRadius)
    /**
     * obtainStyledAttributes needs its attribute array sorted ascending, so each TypedArray index
     * is the attribute's place in this sorted list.
     */
    private val attrs = order.sorted()
    /**
     * Each ShapeViewStyle field gets that index, passed in field order to the first constructor.
     */
    private val style = ShapeViewStyle::class.java.constructors[0]
        .newInstance(*order.map { attrs.indexOf(it) }.toTypedArray()) as ShapeViewStyle

    private fun shaped(vararg values: Pair<Int, String>): GradientDrawable {
        val set = Robolectric.buildAttributeSet().apply { values.forEach { addAttribute(it.first, it.second) } }.build()
        val view = View(activity)
        ShapeViewAttrs(view, activity.obtainStyledAttributes(set, attrs.toIntArray()), style).applyStyle()
        return view.background as GradientDrawable
    }

    @Test
    fun shapeAttributesBecomeTheViewsBackground() {
        val drawable = shaped(attr.color to "#ff0000", attr.strokeWidth to "3px", attr.strokeColor to "#0000ff",
            attr.radius to "8px", attr.topLeftRadius to "2px")
        assertEquals(Color.RED, shadowOf(drawable).lastSetColor)
        assertEquals(3, shadowOf(drawable).strokeWidth)
        assertEquals(Color.BLUE, shadowOf(drawable).strokeColor)
        // Pairs of x and y radii in the order top-left, top-right, bottom-right, bottom-left;
        // topLeftRadius overrides radius only for the first pair.
        assertArrayEquals(floatArrayOf(2f, 2f, 8f, 8f, 8f, 8f, 8f, 8f), drawable.cornerRadii, 0f)

        val gradient = shaped(attr.color to "#ffffff", attr.startColor to "#ff0000", attr.centerColor to "#00ff00",
            attr.endColor to "#0000ff", attr.type to "1")
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN, Color.BLUE), gradient.colors)
        assertEquals(GradientDrawable.RADIAL_GRADIENT, gradient.gradientType)

        // no solid color: the gradient, stroke and corners still make the background
        val unfilled = shaped(attr.startColor to "#ff0000", attr.endColor to "#0000ff", attr.strokeWidth to "2px",
            attr.radius to "4px")
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), unfilled.colors)
        assertEquals(2, shadowOf(unfilled).strokeWidth)
        assertArrayEquals(FloatArray(8) { 4f }, unfilled.cornerRadii, 0f)
    }

    @Test
    fun strokeTextDrawsItsOutlineBehindItsText() {
        val drawn = mutableListOf<String>()
        val view = StrokeTextView(activity).apply {
            text = "Level 3"
            // Logged before super.onDraw, so the log shows the paint the outline draws with.
            textView = object : TextView(activity) {
                override fun onDraw(canvas: Canvas) {
                    drawn += "outline $text ${paint.style} ${paint.strokeWidth} $currentTextColor"
                    super.onDraw(canvas)
                }
            }
            strokeEnabled = true
            strokeWidth = 4f
            strokeColor = Color.BLACK
        }
        activity.setContentView(view)
        // Runs the posted work so the view is laid out before it draws.
        shadowOf(Looper.getMainLooper()).idle()
        view.draw(object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            // Records each text draw instead of painting it; the outline view draws through this
            // canvas too.
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                drawn += "text ${text.subSequence(start, end)}"
            }
        })
        // The outline view logs its paint, then its own drawText, then the view's text follows, so
        // the outline lies behind.
        assertEquals(listOf("outline Level 3 FILL_AND_STROKE 4.0 ${Color.BLACK}", "text Level 3", "text Level 3"), drawn)
    }
}
