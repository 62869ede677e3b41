package com.ralsavel.data.local.model;

import kotlin.text.StringsKt;

public final class WebPageKt {

    /**
     * Any str for which StringsKt.isBlank returns true is treated like null, so both give Root instead of an
     * Entry.
     */
    public static final Bookmark.Folder asFolder(String str) {
        if (str != null && StringsKt.isBlank(str)) {
            str = null;
        }
        if (str != null) {
            return new Bookmark.Folder.Entry("folder://" + str, str);
        }

        return Bookmark.Folder.Root.INSTANCE;
    }
}
