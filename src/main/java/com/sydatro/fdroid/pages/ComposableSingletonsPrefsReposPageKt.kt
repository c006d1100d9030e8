/*
 * Holds three reusable icon lambdas: the plus icon twice, under different receivers, and a QR code
 * icon, each labelled from string resources.
 */
package com.sydatro.fdroid.pages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import com.sydatro.backup.ui.compose.icons.phosphor.plus
import com.sydatro.fdroid.R
import com.sydatro.fdroid.ui.compose.icons.Phosphor
import com.sydatro.fdroid.ui.compose.icons.phosphor.qrCode
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the repositories preferences page
internal object `ComposableSingletons$PrefsReposPageKt` {
    /**
     * Takes no receiver, so it fits any plain composable content slot.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Phosphor.plus,
            contentDescription = stringResource(R.string.add_repository)
        )
    }

    /**
     * Same as lambda_1 but shows the QR code icon with its own description.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Phosphor.qrCode,
            contentDescription = stringResource(R.string.scan_qr_code)
        )
    }

    /**
     * Same icon and label as lambda_1, but its RowScope receiver means it fits only slots that
     * expect row content.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Phosphor.plus,
            contentDescription = stringResource(R.string.add_repository)
        )
    }
}
