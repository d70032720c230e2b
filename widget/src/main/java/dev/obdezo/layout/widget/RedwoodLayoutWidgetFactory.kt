package dev.obdezo.layout.widget

/**
 * Creates each kind of layout widget.
 */
interface RedwoodLayoutWidgetFactory<W: Any> {
  fun Box(): Box<W>

  fun Column(): Column<W>

  fun Row(): Row<W>

  /**
   * Spacer is the only widget made here without a children list.
   */
  fun Spacer(): Spacer<W>
}
