package com.ralsavel.data.local.model;

import o.q.j_2;

public final class WebPageKt {

    /**
     * Any str for which j_2.f returns true is treated like null, so both give Root instead of an
     * Entry.
     */
    public static final Bookmark.Folder asFolder(String str) {
        if (str != null && j_2.f(str)) {
            str = null;
        }
        if (str != null) {
            return new Bookmark.Folder.Entry("folder://" + str, str);
        }

        return Bookmark.Folder.Root.INSTANCE;
    }
}
