/*
 * Describes a container widget that holds child widgets and is configured through separate size,
 * margin and alignment calls.
 */
package dev.obdezo.layout.widget

import dev.obdezo.ui.Margin
import dev.obdezo.widget.Widget

interface Box<W: Any> : Widget<W> {
  val children: Widget.Children<W>

  fun width(width: Int)

  fun height(height: Int)

  fun margin(margin: Margin)

  fun horizontalAlignment(horizontalAlignment: Int)

  fun verticalAlignment(verticalAlignment: Int)
}
