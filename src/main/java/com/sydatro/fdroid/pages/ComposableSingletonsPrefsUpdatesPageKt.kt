/*
 * Keeps one composable lambda, built once inside this object, that adds a 16 dp blank gap to a
 * lazy list.
 */
package com.sydatro.fdroid.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the updates preferences page
internal object `ComposableSingletons$PrefsUpdatesPageKt` {
    /**
     * Sets a height only and no width.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
