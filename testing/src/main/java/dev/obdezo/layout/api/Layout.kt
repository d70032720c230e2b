package dev.obdezo.layout.api

/**
 * How a layout sizes itself along one axis.
 */
enum class Constraint { Wrap }

/**
 * What a layout does with children that don't fit.
 */
enum class Overflow { Clip }

/**
 * Where children go along a layout's main axis.
 */
enum class MainAxisAlignment { Start }

/**
 * Where children go across a layout's main axis.
 */
enum class CrossAxisAlignment { Start }
