/*
 * A visited page; lastTimeVisited defaults to epoch milliseconds at construction time.
 */
package com.ralsavel.data.local.model

data class HistoryEntry(
    override val url: String,
    override val title: String,
    val lastTimeVisited: Long = System.currentTimeMillis()
) : WebPage(url, title)
