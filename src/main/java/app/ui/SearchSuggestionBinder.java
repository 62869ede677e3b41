/*
 * Fills the auto-complete field with a chosen page and puts the cursor at the end. A
 * SearchSuggestion shows its title; any other WebPage shows its URL.
 */
package app.ui;

import android.widget.AutoCompleteTextView;

import com.ralsavel.data.local.model.SearchSuggestion;
import com.ralsavel.data.local.model.WebPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchSuggestionBinder extends Lambda<Unit> implements Function1<WebPage, Unit> {
  public final AutoCompleteTextView view;

  @Override
  public Unit invoke(WebPage it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (it instanceof SearchSuggestion) {
      view.setText(it.getTitle());
      // For a title of 5 characters, selection 5 places the cursor after the last character.
      view.setSelection(it.getTitle().length());
    } else {
      view.setText(it.getUrl());
      view.setSelection(it.getUrl().length());
    }
    return Unit.INSTANCE;
  }

  public SearchSuggestionBinder(AutoCompleteTextView view) {
    super(1);
    this.view = view;
  }
}
