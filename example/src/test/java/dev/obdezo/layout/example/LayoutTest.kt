/*
 * Checks the layout values against a widget system built over the recording factory: what setters,
 * modifier and callback each built widget receives, child order, debug and equality output, child
 * slots, and allChildren. Every test shares one system, a marker modifier compared by identity, a
 * margin, and a two-level child list of a spacer and a row holding a spacer.
 */
package dev.obdezo.layout.example

import dev.obdezo.Modifier
import dev.obdezo.layout.testing.RowValue
import dev.obdezo.layout.testing.SpacerValue
import dev.obdezo.layout.widget.RedwoodLayoutWidgetSystem
import dev.obdezo.ui.Dp
import dev.obdezo.ui.Margin
import dev.obdezo.ui.Px
import dev.obdezo.widget.WidgetSystem
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertSame

class LayoutTest {
  private val system = RedwoodLayoutWidgetSystem(RecordingFactory())
  /**
   * An anonymous object, so assertSame proves that toWidget passes on this exact instance.
   */
  private val tag = object : Modifier.UnscopedElement {}
  private val margin = Margin(Dp(1.0), Dp(2.0), Dp(3.0), Dp(4.0))
  private val children = listOf(SpacerValue(width = Dp(1.0)), RowValue(children = listOf(SpacerValue(height = Dp(2.0)))))

  @Test fun rowToWidgetHandsOnPropertiesAndBuildsChildrenInOrder() {
    val scrolled = mutableListOf<Px>()
    val value = RowValue(
      modifier = tag,
      margin = margin,
      onScroll = { scrolled += it },
      children = children,
    )
    val row = value.toWidget(system) as Recorded
    // The Row's default sizes, overflow and alignments reach the setters as the Int 0, while the
    // margin arrives as given.
    assertEquals(
      mapOf("width" to 0, "height" to 0, "margin" to margin, "overflow" to 0, "horizontalAlignment" to 0, "verticalAlignment" to 0),
      row.received,
    )
    assertSame(tag, row.modifier)
    // Invoking the recorded callback must reach the lambda given to RowValue with the same Px.
    row.onScroll!!(Px(5.0))
    assertEquals(listOf(Px(5.0)), scrolled)
    // Destructuring needs at least two children; their order follows the value's children list.
    val (spacer, nested) = row.children.widgets
    // A spacer with only its width set still records a height of 0.0, and the width is recorded
    // first.
    assertEquals("Spacer{width=1.0, height=0.0}", spacer.toString())
    assertEquals(listOf("Spacer{width=0.0, height=2.0}"), (nested as Recorded).children.widgets.map { it.toString() })
  }

  @Test fun spacerToWidgetHandsOnSizesAndModifier() {
    val spacer = SpacerValue(tag, Dp(3.0), Dp(4.0)).toWidget(system) as Recorded
    assertEquals(mapOf<String, Any>("width" to 3.0, "height" to 4.0), spacer.received)
    assertSame(tag, spacer.modifier)
  }

  @Test fun toWidgetNeedsALayoutWidgetFactoryOwner() {
    val other = object : WidgetSystem<Recorded> {}
    // A bare WidgetSystem that is not a RedwoodLayoutWidgetSystem makes toWidget throw
    // ClassCastException for both kinds of value.
    assertFailsWith<ClassCastException> { RowValue().toWidget(other) }
    assertFailsWith<ClassCastException> { SpacerValue().toWidget(other) }
  }

  @Test fun debugStrings() {
    val zero = "Margin(start=Dp(value=0.0), end=Dp(value=0.0), top=Dp(value=0.0), bottom=Dp(value=0.0))"
    val row = "Row(\n  width = Wrap, \n  height = Wrap, \n  margin = $zero, \n  overflow = Clip, \n" +
      "  horizontalAlignment = Start, \n  verticalAlignment = Start\n)"
    // With no children, the block closes as "{ }" on the closing line.
    assertEquals("$row { }", RowValue().toDebugString())
    // Every line that ends in a comma ends in ", ".
    val nested = """
      Row(
        width = Wrap,
        height = Wrap,
        margin = $zero,
        overflow = Clip,
        horizontalAlignment = Start,
        verticalAlignment = Start
      ) {
        Spacer(
          width = Dp(value=1.0),
          height = Dp(value=0.0)
        )
        Row(
          width = Wrap,
          height = Wrap,
          margin = $zero,
          overflow = Clip,
          horizontalAlignment = Start,
          verticalAlignment = Start
        ) {
          Spacer(
            width = Dp(value=0.0),
            height = Dp(value=2.0)
          )
        }
      }
    """.trimIndent().replace(",\n", ", \n")
    val value = RowValue(children = children)
    assertEquals(nested, value.toDebugString())
  }

  @Test fun equalityLeavesOutOnScrollOnly() {
    val plain = RowValue(children = listOf(SpacerValue(width = Dp(1.0))))
    val scrolling = RowValue(onScroll = {}, children = listOf(SpacerValue(width = Dp(1.0))))
    // The onScroll values differ, yet equals, hashCode and toString all match; the children still
    // count, as the two assertNotEquals below show.
    assertEquals(plain, scrolling)
    assertEquals(plain.hashCode(), scrolling.hashCode())
    assertEquals(plain.toString(), scrolling.toString())
    assertNotEquals(plain, RowValue(children = listOf(SpacerValue(width = Dp(2.0)))))
    assertNotEquals(plain, RowValue())
  }

  @Test fun childrenLists() {
    // A Row has one slot, holding its children list as given; a Spacer has none.
    assertEquals(listOf(children), RowValue(children = children).childrenLists)
    assertEquals(emptyList(), SpacerValue().childrenLists)
  }

  @Test fun allChildrenListsLayoutChildrenInOrder() {
    val first = system.RedwoodLayout.Spacer()
    val second = system.RedwoodLayout.Spacer()
    for (layout in listOf(system.RedwoodLayout.Box(), system.RedwoodLayout.Column(), system.RedwoodLayout.Row())) {
      (layout as Recorded).children.insert(0, first)
      layout.children.insert(1, second)
      assertEquals(listOf(first, second), RedwoodLayoutWidgetSystem.allChildren(layout))
    }
    // A spacer is not a layout, so allChildren reports no children for it.
    assertEquals(emptyList(), RedwoodLayoutWidgetSystem.allChildren(first))
  }
}
