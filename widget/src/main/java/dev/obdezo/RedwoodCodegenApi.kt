package dev.obdezo

/**
 * Marks the API that generated widget code uses; other callers opt in.
 */
@RequiresOptIn
annotation class RedwoodCodegenApi
