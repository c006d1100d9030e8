/*
 * Holds one reusable composable lambda that shows the funnel icon, labelled with the sort and
 * filter string, for a plain content slot.
 */
package com.sydatro.fdroid.pages

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sydatro.fdroid.R
import com.sydatro.fdroid.ui.compose.icons.Phosphor
import com.sydatro.fdroid.ui.compose.icons.phosphor.funnelSimple

// Shared composable lambdas used by the search sheet
internal object `ComposableSingletons$SearchSheetKt` {
    /**
     * The description comes from stringResource, so it follows the current locale when composed.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Phosphor.funnelSimple,
            contentDescription = stringResource(R.string.sort_filter)
        )
    }
}
