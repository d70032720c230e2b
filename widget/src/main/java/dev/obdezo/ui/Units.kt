package dev.obdezo.ui

/**
 * A size in density-independent pixels.
 */
data class Dp(val value: Double)

/**
 * A size in physical pixels.
 */
data class Px(val value: Double)

/**
 * Space on each side of a widget.
 */
data class Margin(val start: Dp, val end: Dp, val top: Dp, val bottom: Dp) {
  companion object {
    val Zero = Margin(Dp(0.0), Dp(0.0), Dp(0.0), Dp(0.0))
  }
}
