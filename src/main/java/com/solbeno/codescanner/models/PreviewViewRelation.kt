/*
 * Holds a preview's position and size as relative values.
 */
package com.solbeno.codescanner.models

data class PreviewViewRelation(
    val relativePosX: Float,
    val relativePosY: Float,
    val relativeWidth: Float,
    val relativeHeight: Float
)
