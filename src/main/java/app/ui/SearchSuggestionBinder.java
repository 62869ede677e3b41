package app.ui;

import android.widget.AutoCompleteTextView;

import com.ralsavel.data.local.model.SearchSuggestion;
import com.ralsavel.data.local.model.WebPage;

import o.g;
import o.l.b.l_2;
import o.l.c.i_2;
import o.l.c.j_2;

public final class SearchSuggestionBinder extends j_2 implements l_2<WebPage, kotlin.Unit> {
  public final AutoCompleteTextView view;

  @Override
  public Object c(Object object) {
    WebPage it = (WebPage) object;
    i_2.e(it, "it");
    // Suggestions fill in their title and other pages their URL, with the cursor placed at the
    // end.
    if (it instanceof SearchSuggestion) {
      view.setText(it.getTitle());
      // For example, the title "cats" puts the cursor at index 4.
      view.setSelection(it.getTitle().length());
    } else {
      view.setText(it.getUrl());
      view.setSelection(it.getUrl().length());
    }
    return g.a;
  }

  public SearchSuggestionBinder(AutoCompleteTextView view) {
    super(1);
    this.view = view;
  }
}
