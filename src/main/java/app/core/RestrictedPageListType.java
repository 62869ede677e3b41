/*
 * Gson type token that keeps the List<? extends RestrictedPage> generic type available at runtime.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ralsavel.data.local.model.RestrictedPage;

import java.util.List;

public final class RestrictedPageListType extends TypeToken<List<? extends RestrictedPage>> {}
