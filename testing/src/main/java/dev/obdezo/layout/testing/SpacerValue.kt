/*
 * Describes a spacer with a fixed width and height in Dp as a comparable test value that has no
 * children, and creates the matching spacer widget from a widget system. toWidget passes the raw
 * number inside each Dp, so the widget receives plain numbers rather than Dp values. equals and
 * hashCode use the same three fields.
 */
package dev.obdezo.layout.testing

import dev.obdezo.Modifier
import dev.obdezo.RedwoodCodegenApi
import dev.obdezo.layout.widget.RedwoodLayoutWidgetFactoryOwner
import dev.obdezo.testing.WidgetValue
import dev.obdezo.ui.Dp
import dev.obdezo.widget.Widget
import dev.obdezo.widget.WidgetSystem

@OptIn(RedwoodCodegenApi::class)
public class SpacerValue(
  override val modifier: Modifier = Modifier,
  val width: Dp = Dp(0.0),
  val height: Dp = Dp(0.0),
) : WidgetValue {
  /**
   * A spacer has no child slots, so this list is always empty, unlike a row, which always has one.
   */
  override val childrenLists: List<List<WidgetValue>> get() = emptyList()

  override fun toDebugString(): String {
    return buildString {
      append("Spacer")
      append(
        """
        |(
        |  width = ${width}, 
        |  height = ${height}
        |""".trimMargin(),
      )

      append(")")
    }
  }

  override fun <W : Any> toWidget(widgetSystem: WidgetSystem<W>): Widget<W> {
    @Suppress("UNCHECKED_CAST")
    return (widgetSystem as RedwoodLayoutWidgetFactoryOwner<W>).RedwoodLayout.Spacer().apply {
      // The widget gets the number inside each Dp, so Dp(8.0) arrives as 8.0, and a spacer built
      // with the defaults arrives as zero in both directions.
      this.width(this@SpacerValue.width.value)
      this.height(this@SpacerValue.height.value)
      this.modifier = this@SpacerValue.modifier
    }
  }

  override fun equals(other: Any?): Boolean = other is SpacerValue &&
    other.modifier == modifier &&
    other.width == width &&
    other.height == height

  override fun hashCode(): Int = listOf(
    modifier,
    width,
    height,
  ).hashCode()

  override fun toString(): String =
    "SpacerValue(modifier=$modifier, width=$width, height=$height)"
}
