/*
 * Pairs a name with a url; data-class equality compares both fields.
 */
package com.ralsavel.data.local.model

data class RestrictedPage(
    val name: String,
    val url: String
)
