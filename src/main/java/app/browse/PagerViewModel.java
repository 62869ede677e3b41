/*
 * Tracks a pager's current index and whether it is on the last page. pageIndex changes in two
 * ways. The ViewPager2 callback sets it and refreshes isLastPage. onPageEvent steps it and
 * forwards the event to pageEvents for the view to act on. The caller must set pageCount before
 * isLastPage means anything.
 */
package app.browse;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import app.core.SingleLiveEvent;

import java.util.Objects;

public final class PagerViewModel extends BaseViewModel {
    public final ObservableInt pageIndex = new ObservableInt();
    /**
     * With the default 0, isLastPage is true only at index -1.
     */
    public int pageCount;
    public final ObservableBoolean isLastPage = new ObservableBoolean();

    public final SingleLiveEvent<PageEvent> pageEvents = new SingleLiveEvent<>();

    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            ObservableInt pageIndex = PagerViewModel.this.pageIndex;
            pageIndex.set(position);
            updateLastPageFlag();
        }
    };

    public final void updateLastPageFlag() {
        // With pageCount 3, index 2 gives true and indexes 0 and 1 give false.
        isLastPage.set(pageIndex.get() == pageCount - 1);
    }

    public final void onPageEvent(PageEvent event) {
        if (Objects.equals(event, PageEvent.NextPageEvent.INSTANCE)) {
            // Neither branch checks bounds or updates isLastPage; ScrollPageEvent leaves the index
            // unchanged but is still forwarded.
            pageIndex.set(pageIndex.get() + 1);
        } else if (Objects.equals(event, PageEvent.PreviousPageEvent.INSTANCE)) {
            pageIndex.set(pageIndex.get() - 1);
        }
        pageEvents.setValue(event);
    }

    public static abstract class PageEvent {
        public PageEvent() {
        }

        public static final class NextPageEvent extends PageEvent {
            public static final NextPageEvent INSTANCE = new NextPageEvent();

            public NextPageEvent() {
            }
        }

        public static final class PreviousPageEvent extends PageEvent {
            public static final PreviousPageEvent INSTANCE = new PreviousPageEvent();

            public PreviousPageEvent() {
            }
        }

        public static final class ScrollPageEvent extends PageEvent {
            public static final ScrollPageEvent INSTANCE = new ScrollPageEvent();

            public ScrollPageEvent() {
            }
        }
    }
}
