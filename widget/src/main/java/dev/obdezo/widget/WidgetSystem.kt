package dev.obdezo.widget

/**
 * Creates the widgets of the platform type W.
 */
interface WidgetSystem<W : Any>

/**
 * Holds the widget factories of a widget system.
 */
interface WidgetFactoryOwner<W : Any>
