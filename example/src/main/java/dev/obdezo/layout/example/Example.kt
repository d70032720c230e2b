/*
 * Turns a Row value into widgets through a layout widget system backed by the recording factory.
 * It prints the value's debug string, the built tree and a scroll callback firing. It then prints
 * what allChildren reports for two layouts and for a bare spacer.
 */
package dev.obdezo.layout.example

import dev.obdezo.layout.testing.RowValue
import dev.obdezo.layout.testing.SpacerValue
import dev.obdezo.layout.widget.RedwoodLayoutWidgetSystem
import dev.obdezo.ui.Dp
import dev.obdezo.ui.Margin
import dev.obdezo.ui.Px
import dev.obdezo.widget.Widget

/**
 * Builds a row of a spacer and a nested row through a widget system and prints what each widget received.
 */
fun main() {
  val system = RedwoodLayoutWidgetSystem(RecordingFactory())
  val value = RowValue(
    margin = Margin(Dp(1.0), Dp(2.0), Dp(3.0), Dp(4.0)),
    onScroll = { println("onScroll called with $it") },
    children = listOf(
      SpacerValue(width = Dp(10.0), height = Dp(20.0)),
      RowValue(children = listOf(SpacerValue(width = Dp(5.0), height = Dp(6.0)))),
    ),
  )
  println(value.toDebugString())

  println("\nBuilt widgets, children in order:")
  val row = value.toWidget(system)
  printTree(row, "")
  (row as Recorded).onScroll?.invoke(Px(12.0))

  println("\nallChildren:")
  // The same row goes into both layouts, so each one reports it as its only child.
  val box = system.RedwoodLayout.Box().apply { children.insert(0, row) }
  val column = system.RedwoodLayout.Column().apply { children.insert(0, row) }
  for (widget in listOf(box, column, row, system.RedwoodLayout.Spacer())) {
    println("$widget -> ${RedwoodLayoutWidgetSystem.allChildren(widget)}")
  }
}

/**
 * Recurses depth-first, adding two spaces of indent per level; a spacer ends the recursion because
 * allChildren returns nothing for it.
 */
private fun printTree(widget: Widget<Recorded>, indent: String) {
  println(indent + widget)
  RedwoodLayoutWidgetSystem.allChildren(widget).forEach { printTree(it, "$indent  ") }
}
