package com.sydatro.fdroid.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

// Shared content lambdas for the animated list and detail panes: each just renders the given entry.
internal object ComposableSingletonsListDetailSceneKt {
  /**
   * Kept as an object val so every caller reuses one lambda instance.
   */
  internal val lambda931814025: @Composable AnimatedContentScope.(NavEntry<*>) -> Unit =
    { entry -> entry.Content() }
  /**
   * The animation scope goes unused; the entry renders unchanged.
   */
  internal val lambda386038322: @Composable AnimatedContentScope.(NavEntry<*>) -> Unit =
    { entry -> entry.Content() }
}
