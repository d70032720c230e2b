package dev.obdezo.widget

import dev.obdezo.Modifier

/**
 * A widget of the platform type W.
 */
interface Widget<W : Any> {
  var modifier: Modifier

  /**
   * One child slot of a widget.
   */
  interface Children<W : Any> {
    val widgets: List<Widget<W>>

    fun insert(index: Int, widget: Widget<W>)
  }
}
