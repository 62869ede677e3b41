package com.ralsavel.data.local.model

/**
 * A page the search box can offer: a bookmark, a history entry or a search suggestion.
 */
sealed class WebPage(
    open val url: String,
    open val title: String
)
