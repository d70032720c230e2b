/*
 * Supplies layout widgets that record, under each setter's name, the last value passed to that
 * setter, so the widget system's output can be printed and compared. Each factory call returns a
 * fresh Recorded subclass tagged with its kind. Children go into a plain list and the scroll
 * callback is kept aside.
 */
package dev.obdezo.layout.example

import dev.obdezo.Modifier
import dev.obdezo.layout.widget.Box
import dev.obdezo.layout.widget.Column
import dev.obdezo.layout.widget.RedwoodLayoutWidgetFactory
import dev.obdezo.layout.widget.Row
import dev.obdezo.layout.widget.Spacer
import dev.obdezo.ui.Margin
import dev.obdezo.ui.Px
import dev.obdezo.widget.Widget

/**
 * The using program's part: a plain factory whose widgets record what their setters receive.
 */
class RecordingFactory : RedwoodLayoutWidgetFactory<Recorded> {
  override fun Box(): Box<Recorded> = object : Recorded("Box"), Box<Recorded> {}

  override fun Column(): Column<Recorded> = object : Recorded("Column"), Column<Recorded> {}

  override fun Row(): Row<Recorded> = object : Recorded("Row"), Row<Recorded> {}

  override fun Spacer(): Spacer<Recorded> = object : Recorded("Spacer"), Spacer<Recorded> {}
}

/**
 * A widget that keeps each value its setters receive, by setter name, and its children in a list.
 */
open class Recorded(private val name: String) : Widget<Recorded> {
  /**
   * Insertion-ordered, so toString shows values in the order the setters first ran; a repeated
   * setter replaces its value in place.
   */
  val received = linkedMapOf<String, Any>()
  var onScroll: ((Px) -> Unit)? = null
  override var modifier: Modifier = Modifier

  val children = object : Widget.Children<Recorded> {
    override val widgets = mutableListOf<Widget<Recorded>>()

    // Delegates to MutableList.add, which shifts later widgets right; an index past the end
    // throws.
    override fun insert(index: Int, widget: Widget<Recorded>) = widgets.add(index, widget)
  }

  fun width(width: Int) { received["width"] = width }

  /**
   * The Int and Double overloads share one key, so the last call wins whatever its type.
   */
  fun width(width: Double) { received["width"] = width }

  fun height(height: Int) { received["height"] = height }

  fun height(height: Double) { received["height"] = height }

  fun margin(margin: Margin) { received["margin"] = margin }

  fun overflow(overflow: Int) { received["overflow"] = overflow }

  fun horizontalAlignment(horizontalAlignment: Int) { received["horizontalAlignment"] = horizontalAlignment }

  fun verticalAlignment(verticalAlignment: Int) { received["verticalAlignment"] = verticalAlignment }

  fun onScroll(onScroll: ((Px) -> Unit)?) { this.onScroll = onScroll }

  override fun toString() = "$name$received"
}
