/*
 * Wraps a layout widget factory as a widget system. Modifier application passes through to the
 * owner companion, which applies nothing.
 */
package dev.obdezo.layout.widget

import dev.obdezo.Modifier
import dev.obdezo.RedwoodCodegenApi
import dev.obdezo.widget.Widget
import dev.obdezo.widget.WidgetSystem

@OptIn(RedwoodCodegenApi::class)
class RedwoodLayoutWidgetSystem<W: Any>(
  override val RedwoodLayout: RedwoodLayoutWidgetFactory<W>,
): WidgetSystem<W>, RedwoodLayoutWidgetFactoryOwner<W> {
  fun apply(value: W, element: Modifier.UnscopedElement) {
    RedwoodLayoutWidgetFactoryOwner.apply(RedwoodLayout, value, element)
  }

  companion object {
    /**
     * Returns the children of a Box, Column or Row. Any other widget, such as a Spacer, yields an
     * empty list. The casts are unchecked because generic type arguments are erased at runtime.
     */
    fun <W: Any> allChildren(widget: Widget<W>): List<Widget<W>> {
      return when (widget) {
        is Box<*> -> @Suppress("UNCHECKED_CAST") (widget as Box<W>).children.widgets
        is Column<*> -> @Suppress("UNCHECKED_CAST") (widget as Column<W>).children.widgets
        is Row<*> -> @Suppress("UNCHECKED_CAST") (widget as Row<W>).children.widgets
        else -> emptyList()
      }
    }
  }
}
