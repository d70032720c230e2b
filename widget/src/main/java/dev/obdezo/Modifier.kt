package dev.obdezo

/**
 * Modifiers that a widget carries. The companion is the empty modifier, the default of every widget.
 */
interface Modifier {
  interface UnscopedElement : Modifier

  companion object : Modifier {
    override fun toString() = "Modifier"
  }
}
