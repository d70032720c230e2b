/*
 * Describes a childless widget sized by Double width and height.
 */
package dev.obdezo.layout.widget

import dev.obdezo.widget.Widget

interface Spacer<W: Any> : Widget<W> {
  fun width(width: Double)

  fun height(height: Double)
}
