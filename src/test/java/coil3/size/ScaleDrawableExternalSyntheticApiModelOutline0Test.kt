/*
 * Checks under Robolectric that each helper on ScaleDrawableExternalSyntheticApiModelOutline0
 * passes its arguments to the matching platform object. It covers a binder descriptor, a resources
 * loader, touch-delegate regions, a bitmap's preferred color space, an editor's content MIME types
 * and a view's saved attribute data. Each step makes one call and reads the result back through
 * the platform's own getter.
 */
package coil3.size

import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Region
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScaleDrawableExternalSyntheticApiModelOutline0Test {
    @Test
    fun membersForwardToThePlatform() {
        val context = RuntimeEnvironment.getApplication()
        val helpers = ScaleDrawableExternalSyntheticApiModelOutline0

        assertEquals("x", helpers.createBinder("x").interfaceDescriptor)
        assertNotNull(helpers.createResourcesLoader().providers)

        val region = Region(0, 0, 10, 10)
        val view = View(context)
        // A map with one region-to-view entry must give exactly one region, and it must equal the
        // region passed in.
        val info = helpers.createTouchDelegateInfo(mapOf(region to view))
        assertEquals(1, info.regionCount)
        assertEquals(region, info.getRegionAt(0))

        val options = BitmapFactory.Options()
        val srgb = ColorSpace.get(ColorSpace.Named.SRGB)
        helpers.setPreferredColorSpace(options, srgb)
        assertSame(srgb, options.inPreferredColorSpace)
        // Passing null must clear the option again, not leave sRGB in place.
        helpers.setPreferredColorSpace(options, null)
        assertNull(options.inPreferredColorSpace)

        val editorInfo = EditorInfo()
        helpers.setContentMimeTypes(editorInfo, arrayOf("image/png"))
        assertArrayEquals(arrayOf("image/png"), editorInfo.contentMimeTypes)
        helpers.setContentMimeTypes(editorInfo, null)
        assertNull(editorInfo.contentMimeTypes)

        val pager = ViewPager2(context)
        val attrs = intArrayOf(android.R.attr.orientation)
        // A typed array for one attribute, obtained without an attribute set, gives
        // saveAttributeData something to read. It is recycled once the call returns.
        val typedArray: TypedArray = context.obtainStyledAttributes(null, attrs, 0, 0)
        helpers.saveAttributeData(pager, context, attrs, null, typedArray, 0, 0)
        typedArray.recycle()
        assertNotNull(pager.attributeSourceResourceMap)
    }
}
