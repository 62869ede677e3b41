package app.core;

import app.cache.model.PageData;

import java.util.List;

/**
 * Subclassing keeps List<PageData> as a type argument that erasure would otherwise drop.
 */
public final class PageListType extends e.e.e.s.a<List<? extends PageData>> {}
