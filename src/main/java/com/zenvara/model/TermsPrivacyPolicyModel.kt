/*
 * Holds a read-only list of DataTermsPrivacyPolicy entries with a message string and an integer
 * status.
 */
package com.zenvara.model

data class TermsPrivacyPolicyModel(val `data`: List<DataTermsPrivacyPolicy>, val message: String, val status: Int)
