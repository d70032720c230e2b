/*
 * Describes a container widget with the same settings as Box, plus an overflow setting and a
 * scroll listener.
 */
package dev.obdezo.layout.widget

import dev.obdezo.ui.Margin
import dev.obdezo.ui.Px
import dev.obdezo.widget.Widget

interface Column<W: Any> : Widget<W> {
  val children: Widget.Children<W>

  fun width(width: Int)

  fun height(height: Int)

  fun margin(margin: Margin)

  fun overflow(overflow: Int)

  fun horizontalAlignment(horizontalAlignment: Int)

  fun verticalAlignment(verticalAlignment: Int)

  /**
   * The listener is nullable, so callers may pass null instead of a callback.
   */
  fun onScroll(onScroll: ((Px) -> Unit)?)
}
