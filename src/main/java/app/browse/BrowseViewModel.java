/*
 * Holds the browser screen's state: data-binding observables for the search bar and page flags,
 * and one-shot events the view observes to load URLs, show tutorials or react to restricted pages.
 * submitInput turns typed text into a URL, stores it in searchQuery and hands it to onUrlChanged.
 * onUrlChanged records currentUrl and checks it against a restricted-page list read from remote
 * config at construction. It also fires the Twitter tutorial once, as tracked by a stored
 * preference.
 */
package app.browse;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Patterns;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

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
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class BrowseViewModel extends BaseViewModel {
    /**
     * Search URL template; the %s slot receives the input after Uri.encode, so spaces and reserved
     * characters arrive percent-escaped.
     */
    private static final String SEARCH_FORMAT = "https://www.google.com/search?q=%s";
    public final TopPagesSource topPagesRepository;
    public final VideoInfoSource videoRepository;
    public final SchedulerProvider baseSchedulers;
    public final SharedPreferences sharedPreferences;
    /**
     * Parsed once in the constructor from the remote config key restricted_pages; onUrlChanged
     * treats a null list as having no restricted pages.
     */
    public final List<RestrictedPage> restrictedPages;

    /**
     * Boolean preferences backed by sharedPreferences with default false, read and written through
     * getValue/setValue together with an entry of delegatedProperties.
     */
    public final ReadWriteProperty twitterTutorialShown;
    public final ReadWriteProperty generalTutorialShown;

    public ObservableBoolean isLoading;
    public final ObservableField<String> searchQuery;
    public final ObservableBoolean isSearchFocused;
    public final ObservableBoolean isNavigating;
    public final ObservableBoolean isSearching;
    public final ObservableBoolean isRestricted;
    public final ObservableBoolean isPageLoading;
    public final ObservableInt pageLoadProgress;
    public final ObservableBoolean isHomeVisible;


    public final ObservableList<PageData> topPages;
    public final SingleLiveEvent<Boolean> focusSignal;
    public final SingleLiveEvent<String> urlSignal;
    public final SingleLiveEvent<VideoData> videoFoundSignal;
    public final SingleLiveEvent<Boolean> videoNotFoundSignal;
    public final SingleLiveEvent<RestrictedPage> restrictedPageSignal;
    public final SingleLiveEvent<Boolean> clearOrReloadSignal;
    public final MutableLiveData<kotlin.Unit> openSettingsSignal;
    public final SingleLiveEvent<kotlin.Unit> tutorialSignal;

    public CompositeDisposable compositeDisposable;
    /**
     * Last non-null URL passed to onUrlChanged; empty until the first such call.
     */
    public String currentUrl;

    /**
     * Property descriptors handed to the preference delegates; onUrlChanged passes index 0 both
     * when reading and when writing twitterTutorialShown.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(BrowseViewModel.class, "wasTwitterTutorialShown", "getWasTwitterTutorialShown()Z", 0),
            new MutablePropertyReference1Impl(BrowseViewModel.class, "wasGeneralTutorialShown", "getWasGeneralTutorialShown()Z", 0)};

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

        // Gson needs the full generic list type to build RestrictedPage elements; a raw List type
        // would yield untyped maps instead.
        Type type = new RestrictedPageListType().getType();
        pages = (List) gson.fromJson(remoteConfig.getString("restricted_pages"), type);
        restrictedPages = pages;


        twitterTutorialShown = new BooleanPreference(this.sharedPreferences, PageNameProperty.nameProperty, false);
        generalTutorialShown = new BooleanPreference(this.sharedPreferences, PageNameProperty.nameProperty, false);

        // Initial UI state: nothing loading, focused, searching or restricted, progress 0, and the
        // home view visible.
        this.isLoading = new ObservableBoolean(false);
        this.searchQuery = new ObservableField<>("");
        this.isSearchFocused = new ObservableBoolean(false);
        this.isNavigating = new ObservableBoolean(false);
        this.isSearching = new ObservableBoolean(false);
        this.isRestricted = new ObservableBoolean(false);
        this.isPageLoading = new ObservableBoolean(false);
        this.pageLoadProgress = new ObservableInt(0);
        this.isHomeVisible = new ObservableBoolean(true);
        this.topPages = new ObservableArrayList<>();

        this.focusSignal = new SingleLiveEvent<>();
        this.urlSignal = new SingleLiveEvent<>();
        this.videoFoundSignal = new SingleLiveEvent<>();
        this.videoNotFoundSignal = new SingleLiveEvent<>();
        this.restrictedPageSignal = new SingleLiveEvent<>();
        this.clearOrReloadSignal = new SingleLiveEvent<>();
        this.openSettingsSignal = new MutableLiveData<>();
        this.tutorialSignal = new SingleLiveEvent<>();
        this.currentUrl = "";
    }

    public static void submitInput(BrowseViewModel browseViewModel, String input, Pattern pattern, int defaultsMask) {
        // Bit 2 of the mask selects the default web URL pattern.
        if ((defaultsMask & 2) != 0) {
            pattern = Patterns.WEB_URL;
        }
        if (input.length() > 0) {
            browseViewModel.isSearching.set(true);
            // With a null EditText no view is touched; this only sets isSearchFocused to false and
            // emits false on focusSignal.
            browseViewModel.setInputFocus(null, false);
            String format;
            if (StringsKt.startsWith(input, "http://", false) || StringsKt.startsWith(input, "https://", false)) {
                browseViewModel.urlSignal.setValue(input);
                browseViewModel.searchQuery.set(input);
            } else if (pattern.matcher(input).matches()) {
                browseViewModel.urlSignal.setValue("https://" + input);
                browseViewModel.searchQuery.set("https://" + input);
            } else {
                SingleLiveEvent<String> singleLiveEvent = browseViewModel.urlSignal;
                format = String.format(SEARCH_FORMAT, Uri.encode(input));
                singleLiveEvent.setValue(format);
                ObservableField<String> searchQuery = browseViewModel.searchQuery;
                format = String.format(SEARCH_FORMAT, Uri.encode(input));
                // Identity comparison. A freshly formatted string is a new object, so the
                // assignment and notifyChange() always run here.
                searchQuery.set(format);
            }
            // Reads searchQuery back so the restricted-page and tutorial checks run on exactly the
            // URL just emitted.
            browseViewModel.onUrlChanged(browseViewModel.searchQuery.get());
        }
    }

    /**
     * When focused is true, a non-null editText is made focusable, given focus and has all its
     * text selected; a null editText is skipped. isSearchFocused and focusSignal are updated in
     * both cases, and unfocusing never touches the view.
     */
    public final void setInputFocus(EditText editText, boolean focused) {
        if (focused) {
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
        ObservableBoolean isSearchFocused = this.isSearchFocused;
        isSearchFocused.set(focused);
        this.focusSignal.setValue(focused);
    }


    /**
     * A null url is ignored and leaves currentUrl unchanged. Otherwise the first restricted page
     * whose url occurs in it as a case-sensitive substring wins.
     */
    public final void onUrlChanged(String url) {
        if (url != null) {
            this.currentUrl = url;
            RestrictedPage restrictedPage = null;
            List<RestrictedPage> pages = this.restrictedPages;
            if (pages != null) {
                for (RestrictedPage page : pages) {
                    if (StringsKt.contains(url, page.getUrl(), false)) {
                        restrictedPage = page;
                        break;
                    }
                }
            }

            // restrictedPageSignal fires only on the change from unrestricted to restricted, so
            // moving between restricted URLs raises it once. The early return also skips the
            // tutorial check.
            if (restrictedPage != null) {
                if (!this.isRestricted.get()) {
                    this.restrictedPageSignal.setValue(restrictedPage);
                }
                this.isRestricted.set(true);
                return;
            }

            this.isRestricted.set(false);

            // The preference is set to true before tutorialSignal fires, so later twitter.com URLs
            // find it true and raise no signal.
            if (StringsKt.contains(url, "twitter.com", false)) {
                if (!((Boolean) this.twitterTutorialShown.getValue(this, delegatedProperties[0])).booleanValue()) {
                    this.twitterTutorialShown.setValue(this, delegatedProperties[0], Boolean.TRUE);
                    this.tutorialSignal.setValue(Unit.INSTANCE);
                }
            }
        }
    }
}
