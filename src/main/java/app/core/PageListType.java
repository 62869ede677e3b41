/*
 * Gson type token that captures List<? extends PageData> for generic deserialization.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import app.cache.model.PageData;

import java.util.List;

public final class PageListType extends TypeToken<List<? extends PageData>> {}
