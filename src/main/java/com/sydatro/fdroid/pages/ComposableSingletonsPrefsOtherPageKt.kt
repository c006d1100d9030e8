/*
 * Holds one reusable composable lambda that adds a 16 dp vertical gap as content inside a lazy
 * list item.
 */
package com.sydatro.fdroid.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the "other" preferences page
internal object `ComposableSingletons$PrefsOtherPageKt` {
    /**
     * Only a height is set, so the Spacer gets no width of its own.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
