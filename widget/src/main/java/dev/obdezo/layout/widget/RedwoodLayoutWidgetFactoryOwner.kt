package dev.obdezo.layout.widget

import dev.obdezo.Modifier
import dev.obdezo.RedwoodCodegenApi
import dev.obdezo.widget.WidgetFactoryOwner

/**
 * Gives access to the layout widget factory.
 */
@RedwoodCodegenApi
interface RedwoodLayoutWidgetFactoryOwner<W: Any>: WidgetFactoryOwner<W> {
  public val RedwoodLayout: RedwoodLayoutWidgetFactory<W>

  @RedwoodCodegenApi
  companion object {
    // Does nothing for any element, so value is left unchanged whatever modifier reaches it.
    public fun <W: Any> apply(factory: RedwoodLayoutWidgetFactory<W>, value: W, element: Modifier.UnscopedElement) {
      // No layout modifiers are applied here.
    }
  }
}
