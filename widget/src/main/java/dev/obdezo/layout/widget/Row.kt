/*
 * Describes a container widget with the same settings as Column: size, margin, overflow, alignment
 * and an optional scroll listener.
 */
package dev.obdezo.layout.widget

import dev.obdezo.ui.Margin
import dev.obdezo.ui.Px
import dev.obdezo.widget.Widget

interface Row<W: Any> : Widget<W> {
  val children: Widget.Children<W>

  fun width(width: Int)

  fun height(height: Int)

  fun margin(margin: Margin)

  fun overflow(overflow: Int)

  fun horizontalAlignment(horizontalAlignment: Int)

  fun verticalAlignment(verticalAlignment: Int)

  fun onScroll(onScroll: ((Px) -> Unit)?)
}
