/*
 * Describes a row layout as a plain, comparable value for tests and builds a live widget from it
 * on request. toDebugString and toWidget both walk the children recursively. A whole value tree
 * therefore prints as nested, indented text or becomes a matching widget tree. equals, hashCode
 * and toString cover the same fields but leave out onScroll, so two rows that differ only in their
 * scroll callback compare equal.
 */
package dev.obdezo.layout.testing

import dev.obdezo.Modifier
import dev.obdezo.RedwoodCodegenApi
import dev.obdezo.layout.api.Constraint
import dev.obdezo.layout.api.CrossAxisAlignment
import dev.obdezo.layout.api.MainAxisAlignment
import dev.obdezo.layout.api.Overflow
import dev.obdezo.layout.widget.RedwoodLayoutWidgetFactoryOwner
import dev.obdezo.testing.WidgetValue
import dev.obdezo.testing.toDebugString
import dev.obdezo.ui.Margin
import dev.obdezo.ui.Px
import dev.obdezo.widget.Widget
import dev.obdezo.widget.WidgetSystem

@OptIn(RedwoodCodegenApi::class)
public class RowValue(
  override val modifier: Modifier = Modifier,
  val width: Constraint = Constraint.Wrap,
  val height: Constraint = Constraint.Wrap,
  val margin: Margin = Margin.Zero,
  val overflow: Overflow = Overflow.Clip,
  val horizontalAlignment: MainAxisAlignment = MainAxisAlignment.Start,
  val verticalAlignment: CrossAxisAlignment = CrossAxisAlignment.Start,
  val onScroll: ((Px) -> Unit)? = null,
  val children: List<WidgetValue> = emptyList(),
) : WidgetValue {
  /**
   * A row has a single child slot, so this is always a one-element list, even when children is
   * empty.
   */
  override val childrenLists: List<List<WidgetValue>> get() = listOf(children)

  override fun toDebugString(): String {
    return buildString {
      append("Row")
      append(
        """
        |(
        |  width = ${width}, 
        |  height = ${height}, 
        |  margin = ${margin}, 
        |  overflow = ${overflow}, 
        |  horizontalAlignment = ${horizontalAlignment}, 
        |  verticalAlignment = ${verticalAlignment}
        |""".trimMargin(),
      )

      append(")")

      // With no children the text ends as "Row(...) { }". Otherwise each child's debug text sits
      // between the braces on its own lines, indented by two spaces.
      append(" {")
      if (children.isNotEmpty()) {
        append('\n')
        append(children.toDebugString().prependIndent("  "))
        append("\n}")
      } else {
        append(" }")
      }
    }
  }

  override fun <W : Any> toWidget(widgetSystem: WidgetSystem<W>): Widget<W> {
    // The cast throws ClassCastException if the widget system does not implement
    // RedwoodLayoutWidgetFactoryOwner, and W itself is not checked at runtime.
    @Suppress("UNCHECKED_CAST")
    return (widgetSystem as RedwoodLayoutWidgetFactoryOwner<W>).RedwoodLayout.Row().apply {
      // Enum-typed layout properties reach the widget as ordinal numbers, so reordering the
      // entries of an enum changes the value the widget receives.
      this.width(this@RowValue.width.ordinal)
      this.height(this@RowValue.height.ordinal)
      this.margin(this@RowValue.margin)
      this.overflow(this@RowValue.overflow.ordinal)
      this.horizontalAlignment(this@RowValue.horizontalAlignment.ordinal)
      this.verticalAlignment(this@RowValue.verticalAlignment.ordinal)
      this.onScroll(this@RowValue.onScroll)
      this.modifier = this@RowValue.modifier
      // Each child is converted with the same widget system and inserted at its list index, which
      // keeps the widget order the same as the children order.
      this@RowValue.children.forEachIndexed { index, child ->
        this.children.insert(index, child.toWidget(widgetSystem))
      }
    }
  }

  override fun equals(other: Any?): Boolean = other is RowValue &&
    other.modifier == modifier &&
    other.width == width &&
    other.height == height &&
    other.margin == margin &&
    other.overflow == overflow &&
    other.horizontalAlignment == horizontalAlignment &&
    other.verticalAlignment == verticalAlignment &&
    other.children == children

  override fun hashCode(): Int = listOf(
    modifier,
    width,
    height,
    margin,
    overflow,
    horizontalAlignment,
    verticalAlignment,
    children,
  ).hashCode()

  override fun toString(): String =
    "RowValue(modifier=$modifier, width=$width, height=$height, margin=$margin, " +
      "overflow=$overflow, horizontalAlignment=$horizontalAlignment, " +
      "verticalAlignment=$verticalAlignment, children=$children)"
}
