/*
 * Groups stateless static helpers; every one except noOp passes its arguments straight to a single
 * Android framework or widget call and returns that call's result, if any. They share no state and
 * need no call order, and @JvmStatic on the companion members lets Java callers reach them as
 * static methods of the outer class.
 */
package coil3.size

import android.content.Context
import android.content.res.TypedArray
import android.content.res.loader.ResourcesLoader
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Region
import android.os.Binder
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarItemView

public class ScaleDrawableExternalSyntheticApiModelOutline0 {
    public companion object {
        @JvmStatic
        public fun createResourcesLoader(): ResourcesLoader {
            // A new loader starts with no resources providers attached.
            return ResourcesLoader()
        }

        @JvmStatic
        public fun createBinder(descriptor: String): Binder {
            // The descriptor becomes this Binder's interface descriptor.
            return Binder(descriptor)
        }

        @JvmStatic
        public fun createTouchDelegateInfo(map: Map<Region, View>): AccessibilityNodeInfo.TouchDelegateInfo {
            // Each Region key marks a touch area whose touches are delegated to the mapped View.
            return AccessibilityNodeInfo.TouchDelegateInfo(map)
        }

        // Intentionally empty.
        @JvmStatic
        public fun noOp() {
        }

        @JvmStatic
        public fun setPreferredColorSpace(options: BitmapFactory.Options, inPreferredColorSpace: ColorSpace?) {
            // Passing null clears any preference, leaving the color space choice to the decoder.
            options.inPreferredColorSpace = inPreferredColorSpace
        }

        @JvmStatic
        public fun setContentMimeTypes(info: EditorInfo, contentMimeTypes: Array<String>?) {
            // Null declares that the editor accepts no rich content MIME types.
            info.contentMimeTypes = contentMimeTypes
        }

        @JvmStatic
        public fun saveAttributeData(
            pager: ViewPager2,
            context: Context,
            attrs: IntArray,
            attributeSet: AttributeSet?,
            typedArray: TypedArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ) {
            pager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, defStyleRes)
        }

        @JvmStatic
        public fun setKeyboardNavigationCluster(layout: AppBarLayout, isCluster: Boolean) {
            // True makes the app bar a keyboard navigation cluster root.
            layout.setKeyboardNavigationCluster(isCluster)
        }

        @JvmStatic
        public fun setDefaultFocusHighlightEnabled(view: NavigationBarItemView, enabled: Boolean) {
            view.setDefaultFocusHighlightEnabled(enabled)
        }
    }
}
