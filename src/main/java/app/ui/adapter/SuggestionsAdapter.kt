/*
 * Supplies autocomplete rows from history entries, bookmarks and search suggestions. Typed text
 * reaches the adapter through its filter, which pushes each nonblank query into a subject. A chain
 * built in init normalises the query, fetches matching pages on the io scheduler, passes them
 * through FirstFiveMapper, and delivers the list to publishResults on the main thread to refresh
 * the rows. Tapping a row's complete-search view passes that row's page to pageSelectedListener.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import app.core.SchedulerProvider
import app.cache.api.SearchSuggestionSource
import app.base.di.component.AppComponentImpl
import com.ralsavel.App
import com.ralsavel.R
import com.ralsavel.data.local.model.Bookmark
import com.ralsavel.data.local.model.HistoryEntry
import com.ralsavel.data.local.model.SearchSuggestion
import com.ralsavel.data.local.model.WebPage
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.subjects.PublishSubject

class SuggestionsAdapter(context: Context) : BaseAdapter(), Filterable {

    private val searchIcon: Drawable?
    private val historyIcon: Drawable?
    private val bookmarkIcon: Drawable?
    var items: List<WebPage> = listOf()
    /**
     * Receives the page of the row whose complete-search view was tapped; while null, taps do
     * nothing.
     */
    var pageSelectedListener: ((WebPage) -> Unit)? = null

    /**
     * Reads the page from the tag that getView sets on each row.
     */
    private val completeSearchClickListener = View.OnClickListener { v ->
        pageSelectedListener?.invoke(v.tag as WebPage)
    }
    private val inflater: LayoutInflater
    lateinit var baseSchedulers: SchedulerProvider
    lateinit var suggestionsRepository: SearchSuggestionSource
    override fun getFilter(): Filter = suggestionFilter
    /**
     * This must stay declared above the init block, which subscribes to the filter's queryRelay;
     * declared below it, the filter would still be null there.
     */
    private val suggestionFilter = SuggestionFilter(this)

    /**
     * The subscription lasts for the adapter's lifetime. LATEST backpressure keeps only the newest
     * query when lookups lag, and queries that normalise to empty text never reach the repository.
     * An error from any lookup is printed and ends the subscription.
     */
    init {
        searchIcon = context.getDrawable(R.drawable.ic_search)
        historyIcon = context.getDrawable(R.drawable.ic_history)
        bookmarkIcon = context.getDrawable(R.drawable.ic_bookmark)
        inflater = LayoutInflater.from(context)
        // Requires the application context to be App with its AppComponentImpl component; anything
        // else throws ClassCastException.
        val component = (context.applicationContext as App).appComponent as AppComponentImpl

        baseSchedulers = component.schedulersProvider.get()
        suggestionsRepository = component.suggestionsRepositoryProvider.get()

        // starts with an empty list, then emits the suggestions of each normalized query
        suggestionFilter.queryRelay.hide()
            .toFlowable(BackpressureStrategy.LATEST)
            .map(QueryNormalizer)
            .filter { it.isNotEmpty() }
            .share()
            .flatMapSingle { suggestionsRepository.searchSuggestions(it) }
            .subscribeOn(baseSchedulers.io())
            .startWithArray(listOf())
            .share()
            .map(FirstFiveMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<List<WebPage>, List<WebPage>>)
            .subscribeOn(baseSchedulers.io())
            .observeOn(baseSchedulers.mainThread())
            .subscribe(this::publishResults, Throwable::printStackTrace)
    }


    /**
     * A null value comes from the filter and only redraws. A list replaces items only when it
     * differs by equals, so receiving the same five pages twice causes one refresh.
     */
    private fun publishResults(value: List<WebPage>?) {
        if (value == null) {
            notifyDataSetChanged()
        } else if (value != items) {
            items = value
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns null for positions outside the list, such as -1 or items.size.
     */
    override fun getItem(position: Int): Any? {
        if (position >= items.size || position < 0) {
            return null
        }
        return items[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: SuggestionViewHolder
        // Each newly inflated row stores its holder in its tag, and a recycled row reuses that
        // holder instead of looking up its views again.
        if (convertView == null) {
            view = inflater.inflate(R.layout.two_line_autocomplete, parent, false)
            viewHolder = SuggestionViewHolder(view)

            view.tag = viewHolder
        } else {
            viewHolder = convertView.tag as SuggestionViewHolder
            view = convertView
        }

        // Unlike getItem, this indexes items without a range check, so position must be below
        // items.size.
        val webPage = items[position]
        viewHolder.title.text = webPage.title
        viewHolder.url.text = webPage.url
        // The when has no else branch, so it compiles only while these three types cover every
        // WebPage; a new subtype needs an icon here.
        viewHolder.icon.setImageDrawable(
            when (webPage) {
                is HistoryEntry -> historyIcon
                is Bookmark -> bookmarkIcon
                is SearchSuggestion -> searchIcon
            })
        viewHolder.completeSearch.tag = webPage
        viewHolder.completeSearch.setOnClickListener(completeSearchClickListener)

        return view
    }


    /**
     * Filter runs performFiltering on its own worker thread. Here it only forwards the query, and
     * the real list reaches the adapter through the Rx chain, not through FilterResults.
     */
    class SuggestionFilter(private val adapter: SuggestionsAdapter) : Filter() {

        val queryRelay = PublishSubject.create<CharSequence>()

        /**
         * Sets the text placed in the field when a row is chosen: the title for a search
         * suggestion, the URL for history entries and bookmarks.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as WebPage).let { if (it is SearchSuggestion) it.title else it.url }

        override fun performFiltering(query: CharSequence?): FilterResults {
            // Null or blank input, such as "   ", sends nothing, so the rows on screen stay as
            // they were.
            if (query.isNullOrBlank()) {
                return FilterResults()
            }
            queryRelay.onNext(query.trim())
            // Reports a count of 1 to the filter listener as if one result were found, although
            // the values stay empty.
            return FilterResults().apply { count = 1 }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null tells the adapter to redraw without changing its items.
            adapter.publishResults(null)
        }
    }

    /**
     * Looks up the row's icon, two text views and complete-search view once, when the row is
     * inflated.
     */
    class SuggestionViewHolder(view: View) {
        val icon: ImageView = view.findViewById(R.id.suggestionIcon)
        val title: TextView = view.findViewById(R.id.title)
        val url: TextView = view.findViewById(R.id.url)
        val completeSearch: View = view.findViewById(R.id.complete_search) as View
    }
}
