/*
 * Models bookmarks as a closed tree: folders and page entries share WebPage's url and title, and
 * each page entry records its parent folder and its position in it.
 */
package com.ralsavel.data.local.model

sealed class Bookmark(
    override val url: String,
    override val title: String
) : WebPage(url, title) {

    sealed class Folder(
        override val url: String,
        override val title: String
    ) : Bookmark(url, title) {

        data class Entry(
            override val url: String,
            override val title: String
        ) : Folder (url, title)

        /**
         * Top-level folder with empty url and title; being an object, only one instance ever
         * exists.
         */
        object Root: Folder("","")
    }

    data class Entry(
        override val url: String,
        override val title: String,
        val position: Int,
        val folder: Folder
    ) : Bookmark(url, title)
}
