/*
 * Pairs a reassignable path string with a reassignable integer position; changing either also
 * changes equals and hashCode results.
 */
package com.zenvara.model

data class MainGifLoadPathIndexModel(var path: String, var position: Int)
