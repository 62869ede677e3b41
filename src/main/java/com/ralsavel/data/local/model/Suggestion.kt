/*
 * Mutable suggestion text and icon value; both have defaults, so Suggestion() is valid.
 */
package com.ralsavel.data.local.model

data class Suggestion(var content: String = "",var icon: Int = 0)
