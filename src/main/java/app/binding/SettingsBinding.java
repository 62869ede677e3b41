/*
 * Wires the settings layout to an IntentViewModel. The constructor maps the views into a 12-slot
 * array, passes them to the base class and schedules a first bind. That bind loads a banner ad and
 * attaches five ItemClickListener instances, each of which routes back to onItemClick with its own
 * source id. onItemClick then clears cookies through a model signal, opens a tutorial screen, asks
 * IntentUtil to rate the app, or opens the policy page. No model fields are observed, so
 * onFieldChange has nothing to report.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralsavel.R;
import com.ralsavel.ui.main.activity.GuidelineActivity;

import app.browse.IntentViewModel;
import app.core.IntentUtil;
import app.model.type.TutorialType;
import app.util.BindingUtils;
import ui.click.ItemClickListener;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;


/**
 * Binds the settings screen. Dirty bits: 1 model replaced, 2 first bind. executeBindings() acts only on bit 2,
 * so setSettingsModel changes no view; the click handlers see the new model when they run.
 */
public class SettingsBinding extends SettingsBindingBase implements ItemClickListener.ItemClickCallback {
    /**
     * Maps view ids to slots for views found by id: slots 7 to 11 here. Slots 0 to 6 are filled
     * from the views' binding tags.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clearCookiesClickListener;
    public final View.OnClickListener generalClickListener;
    public final View.OnClickListener policyClickListener;
    public final View.OnClickListener rateClickListener;
    public final View.OnClickListener twitterClickListener;
    public long dirtyFlags = -1L;

    static {
        SPARSE_IDS.put(R.id.toolbar, 7);
        SPARSE_IDS.put(R.id.tv_general, 8);
        SPARSE_IDS.put(R.id.view_padding_1, 9);
        SPARSE_IDS.put(R.id.iv_browser, 10);
        SPARSE_IDS.put(R.id.tv_help, 11);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, indexes 0 to 11, which covers the highest index 11 in SPARSE_IDS
        // and every cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, SPARSE_IDS));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the base constructor's parameters: 1 ad container, 10 browser
        // icon, 2 clear-cookies layout, 7 toolbar, 5 rate row, 8 and 11 the general and help
        // texts, 3 and 4 the tutorial rows, 6 policy row, 9 divider. A localFieldCount of 0
        // registers no observables.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[10], (ConstraintLayout) bindings[2],
                (Toolbar) bindings[7], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[9]);
        // The binding tags are needed only while mapBindings runs, so they are cleared afterwards.
        this.adContainer.setTag(null);
        this.clearCookiesRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateRow.setTag(null);
        this.generalTutorialRow.setTag(null);
        this.twitterTutorialRow.setTag(null);
        this.policyRow.setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library find this instance
        // from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries a source id that onItemClick switches on. The ids
        // must stay distinct and match the cases there.
        this.rateClickListener = new ItemClickListener(this, 4);
        this.policyClickListener = new ItemClickListener(this, 5);
        this.generalClickListener = new ItemClickListener(this, 2);
        this.twitterClickListener = new ItemClickListener(this, 3);
        this.clearCookiesClickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            // Bit 2 alone makes the first executeBindings() load the banner and attach all five listeners.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. That includes bit 1, even though executeBindings()
            // draws nothing from it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setSettingsModel(IntentViewModel model) {
        // The model is stored before the bit is set, so a queued rebind already sees the new
        // model.
        super.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Fires property id 10 to listeners on this binding, then queues a rebind that only clears
        // bit 1.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is ever registered, so there is no change to report.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // A source id outside 1 to 5 falls out of the switch and does nothing. Every case does
        // nothing while this.model is null, so clicks before setSettingsModel are ignored.
        switch (sourceId) {
            case 1:
                IntentViewModel model = this.model;
                boolean modelVarNotNull = model != null;
                if (modelVarNotNull) {
                    // The write itself is the signal; no data is passed.
                    model.clearCookiesSignal.setValue(null);
                }

                return;
            case 2:
                IntentViewModel model2 = this.model;
                boolean modelVarNotNull2 = model2 != null;
                if (modelVarNotNull2) {
                    Intrinsics.checkNotNullParameter(callbackView, "view");
                    Context context2 = callbackView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    // Cases 2 and 3 differ only in the TutorialType passed to
                    // GuidelineActivity.start. Both use the clicked view's context.
                    GuidelineActivity.start(context2, TutorialType.GENERAL);
                }

                return;
            case 3:
                IntentViewModel model3 = this.model;
                boolean modelVarNotNull3 = model3 != null;
                if (modelVarNotNull3) {
                    Intrinsics.checkNotNullParameter(callbackView, "view");
                    Context context3 = callbackView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                    GuidelineActivity.start(context3, TutorialType.TWITTER);
                }

                return;
            case 4:
                IntentViewModel model4 = this.model;
                boolean modelVarNotNull4 = model4 != null;
                if (modelVarNotNull4) {
                    Intrinsics.checkNotNullParameter(callbackView, "view");
                    IntentUtil intentUtil = model4.intentUtil;
                    Context context4 = callbackView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                    // Only case 4 uses the model's contents. It hands the view's context to the
                    // model's IntentUtil.
                    intentUtil.rateApp(context4);
                }

                return;
            case 5:
                IntentViewModel model5 = this.model;
                boolean modelVarNotNull5 = model5 != null;
                if (modelVarNotNull5) {
                    Intrinsics.checkNotNullParameter(callbackView, "view");
                    Context context5 = callbackView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "view.context");
                    String url = context5.getResources().getString(R.string.policy_url);
                    Intrinsics.checkNotNullExpressionValue(url, "view.context.resources.g\u2026ring(R.string.policy_url)");
                    // An ACTION_VIEW intent with the parsed URI lets the system choose an app that
                    // can show the page.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    Context activityContext = callbackView.getContext();
                    activityContext.startActivity(intent);
                }

                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. Bits set during this pass then
            // survive for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Model changes set only bit 1, so the banner is loaded and the listeners attached just
        // once.
        if ((dirtyFlags & 2L) != 0L) {
            FrameLayout adContainer = this.adContainer;
            String bannerId = adContainer.getResources().getString(R.string.banner_id);
            this.adContainer.getResources().getString(R.string.banner_test);
            BindingUtils.loadBannerAd(adContainer, bannerId, null);
            this.clearCookiesRow.setOnClickListener(this.clearCookiesClickListener);
            this.rateRow.setOnClickListener(this.rateClickListener);
            this.generalTutorialRow.setOnClickListener(this.generalClickListener);
            this.twitterTutorialRow.setOnClickListener(this.twitterClickListener);
            this.policyRow.setOnClickListener(this.policyClickListener);
        }

    }
}
