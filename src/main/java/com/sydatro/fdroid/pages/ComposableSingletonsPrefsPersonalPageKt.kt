/*
 * Stores one composable lambda, created once in this object, that puts 16 dp of empty vertical
 * space into a lazy list item.
 */
package com.sydatro.fdroid.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the personalization preferences page
internal object `ComposableSingletons$PrefsPersonalPageKt` {
    /**
     * Only a height is given, so the gap adds no width.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
