package app.browse;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Patterns;
import android.widget.EditText;

import app.cache.api.TopPagesSource;
import app.cache.api.VideoInfoSource;
import app.cache.model.PageData;
import app.cache.model.VideoData;
import app.core.BooleanPreference;
import app.core.PageNameProperty;
import app.core.RestrictedPageListType;
import app.core.SchedulerProvider;
import app.core.SingleLiveEvent;
import com.ralsavel.data.local.model.RestrictedPage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BrowseViewModel extends BaseViewModel {
    /**
     * %s receives the URL-encoded input, e.g. "cat videos" becomes q=cat%20videos.
     */
    private static final String SEARCH_FORMAT = "https://www.google.com/search?q=%s";
    public final TopPagesSource topPagesRepository;
    public final VideoInfoSource videoRepository;
    public final SchedulerProvider baseSchedulers;
    public final SharedPreferences sharedPreferences;
    public final List<RestrictedPage> restrictedPages;

    public final o.m.a twitterTutorialShown;
    public final o.m.a generalTutorialShown;

    public k.l.j_2 isLoading;
    public final k.l.k_2<String> searchQuery;
    public final k.l.j_2 isSearchFocused;
    public final k.l.j_2 isNavigating;
    public final k.l.j_2 isSearching;
    public final k.l.j_2 isRestricted;
    public final k.l.j_2 isMenuOpen;
    public final k.l.l_2 selectedTab;
    public final k.l.j_2 isHomeVisible;


    public final k.l.m_2<PageData> historyItems;
    public final SingleLiveEvent<Boolean> focusSignal;
    public final SingleLiveEvent<String> urlSignal;
    public final SingleLiveEvent<VideoData> itemSignal;
    public final SingleLiveEvent<Boolean> errorSignal;
    public final SingleLiveEvent<RestrictedPage> restrictedPageSignal;
    public final SingleLiveEvent<Boolean> navigationSignal;
    public final k.q.r_2<kotlin.Unit> resetSignal;
    public final SingleLiveEvent<kotlin.Unit> tutorialSignal;

    public CompositeDisposable compositeDisposable;
    public String currentUrl;

    /**
     * Metadata for the tutorial flag delegates. Index 0 is the Twitter flag and 1 is the general
     * flag.
     */
    public static final o.o.g[] delegatedProperties = new o.o.g[]{
            new o.l.c.l_2(BrowseViewModel.class, "wasTwitterTutorialShown", "getWasTwitterTutorialShown()Z", 0),
            new o.l.c.l_2(BrowseViewModel.class, "wasGeneralTutorialShown", "getWasGeneralTutorialShown()Z", 0)};

    public BrowseViewModel(TopPagesSource topPagesRepository,
                           VideoInfoSource videoRepository,
                           SchedulerProvider baseSchedulers,
                           SharedPreferences sharedPreferences) {
        this.topPagesRepository = topPagesRepository;
        this.videoRepository = videoRepository;
        this.baseSchedulers = baseSchedulers;
        this.sharedPreferences = sharedPreferences;

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        List<RestrictedPage> pages;
        Gson gson = new Gson();

        Type type = new RestrictedPageListType().getType();
        // A missing or empty config value can leave this list null. onUrlChanged skips the
        // restriction check in that case.
        pages = (List) gson.fromJson(remoteConfig.getString("restricted_pages"), type);
        restrictedPages = pages;


        // Both flags default to false and persist in sharedPreferences, so each tutorial shows
        // once across sessions.
        twitterTutorialShown = new BooleanPreference(this.sharedPreferences, PageNameProperty.nameProperty, false);
        generalTutorialShown = new BooleanPreference(this.sharedPreferences, PageNameProperty.nameProperty, false);

        this.isLoading = new k.l.j_2(false);
        this.searchQuery = new k.l.k_2<>("");
        this.isSearchFocused = new k.l.j_2(false);
        this.isNavigating = new k.l.j_2(false);
        this.isSearching = new k.l.j_2(false);
        this.isRestricted = new k.l.j_2(false);
        this.isMenuOpen = new k.l.j_2(false);
        this.selectedTab = new k.l.l_2(0);
        // Home starts visible, unlike the other flags, which all start false.
        this.isHomeVisible = new k.l.j_2(true);
        this.historyItems = new k.l.i_2<>();

        this.focusSignal = new SingleLiveEvent<>();
        this.urlSignal = new SingleLiveEvent<>();
        this.itemSignal = new SingleLiveEvent<>();
        this.errorSignal = new SingleLiveEvent<>();
        this.restrictedPageSignal = new SingleLiveEvent<>();
        this.navigationSignal = new SingleLiveEvent<>();
        this.resetSignal = new k.q.r_2<>();
        this.tutorialSignal = new SingleLiveEvent<>();
        // Stays empty until onUrlChanged records a URL.
        this.currentUrl = "";
    }

    public static void submitInput(BrowseViewModel browseViewModel, String str, Pattern pattern, int i) {
        // Bit 2 of the mask selects the default web URL pattern.
        if ((i & 2) != 0) {
            pattern = Patterns.WEB_URL;
        }
        if (str.length() > 0) {
            browseViewModel.isSearching.f(true);
            // Focus is dropped before the URL is emitted, so the field stops editing while the
            // page loads.
            browseViewModel.setInputFocus(null, false);
            String format;
            if (o.q.j_2.l(str, "http://", false, 2) || o.q.j_2.l(str, "https://", false, 2)) {
                browseViewModel.urlSignal.h(str);
                browseViewModel.searchQuery.f(str);
            } else if (pattern.matcher(str).matches()) {
                browseViewModel.urlSignal.h("https://" + str);
                browseViewModel.searchQuery.f("https://" + str);
            } else {
                SingleLiveEvent<String> singleLiveEvent = browseViewModel.urlSignal;
                format = String.format(SEARCH_FORMAT, Arrays.copyOf(new Object[]{Uri.encode(str)}, 1));
                singleLiveEvent.h(format);
                k.l.k_2<String> searchQuery = browseViewModel.searchQuery;
                format = String.format(SEARCH_FORMAT, Arrays.copyOf(new Object[]{Uri.encode(str)}, 1));
                // Identity comparison. A freshly formatted string is a new object, so the
                // assignment and d() always run here.
                if (format != searchQuery.f) {
                    searchQuery.f = format;
                    searchQuery.d();
                }
            }
            // Restriction and tutorial checks run on whatever searchQuery holds now.
            browseViewModel.onUrlChanged(browseViewModel.searchQuery.f);
        }
    }

    /**
     * Focusing also selects the existing text so typing replaces it. With a null EditText, only
     * the state and signal update.
     */
    public final void setInputFocus(EditText editText, boolean z) {
        if (z) {
            if (editText != null) {
                editText.setFocusableInTouchMode(true);
            }
            if (editText != null) {
                editText.setFocusable(true);
            }
            if (editText != null) {
                editText.requestFocus();
            }
            if (editText != null) {
                editText.selectAll();
            }
        }
        k.l.j_2 isSearchFocused = this.isSearchFocused;
        // Skips the update when the value is unchanged, but focusSignal fires on every call.
        if (z != isSearchFocused.f) {
            isSearchFocused.f = z;
            isSearchFocused.d();
        }
        this.focusSignal.h(z);
    }


    /**
     * Null is ignored. The URL is recorded first, and the first restricted page that matches wins.
     */
    public final void onUrlChanged(String str) {
        if (str != null) {
            this.currentUrl = str;
            RestrictedPage restrictedPage = null;
            List<RestrictedPage> list2 = this.restrictedPages;
            if (list2 != null) {
                for (RestrictedPage page : list2) {
                    if (o.q.n_2.n(str, page.getUrl(), false, 2)) {
                        restrictedPage = page;
                        break;
                    }
                }
            }

            if (restrictedPage != null) {
                // Signals only on entering the restricted state, not on each further URL inside
                // it.
                if (!this.isRestricted.f) {
                    this.restrictedPageSignal.h(restrictedPage);
                }
                this.isRestricted.f(true);
                // Restricted URLs return early, so the Twitter tutorial check never runs for them.
                return;
            }

            this.isRestricted.f(false);

            if (o.q.n_2.n(str, "twitter.com", false, 2)) {
                if (!((Boolean) this.twitterTutorialShown.b(this, delegatedProperties[0])).booleanValue()) {
                    // The flag is set before signalling, so the tutorial fires only once even if
                    // URLs repeat.
                    this.twitterTutorialShown.a(this, delegatedProperties[0], Boolean.TRUE);
                    this.tutorialSignal.h(o.g.a);
                }
            }
        }
    }
}
