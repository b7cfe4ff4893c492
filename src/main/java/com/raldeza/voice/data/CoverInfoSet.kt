/*
 * Pairs an image URL with its dimension, both kept as plain strings.
 */
package com.raldeza.voice.data

data class CoverInfoSet(val Dimension: String, val Url: String) {
}
