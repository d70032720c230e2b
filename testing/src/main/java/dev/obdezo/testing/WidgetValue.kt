package dev.obdezo.testing

import dev.obdezo.Modifier
import dev.obdezo.widget.Widget
import dev.obdezo.widget.WidgetSystem

/**
 * A value describing a widget and its children, which builds the real widget through a widget system.
 */
interface WidgetValue {
  val modifier: Modifier

  /**
   * The widget's child slots, each a list of child values.
   */
  val childrenLists: List<List<WidgetValue>>

  fun toDebugString(): String

  fun <W : Any> toWidget(widgetSystem: WidgetSystem<W>): Widget<W>
}

/**
 * The debug strings of these values, one after the other, each starting on a new line.
 */
fun List<WidgetValue>.toDebugString(): String = joinToString("\n") { it.toDebugString() }
