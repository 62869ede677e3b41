/*
 * Suggested page carrying WebPage's url and title, compared by both fields.
 */
package com.ralsavel.data.local.model

data class SearchSuggestion(
    override val url: String,
    override val title: String
) : WebPage(url, title)
