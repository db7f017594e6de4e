/*
 * Carries a read-only list of DataReasonModel items with a message and an integer status.
 */
package com.zenvara.model

data class ReasonModel(val `data`: List<DataReasonModel>, val message: String, val status: Int)
