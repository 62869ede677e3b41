// Stand-in for AndroidX data binding's ViewDataBinding (databinding-runtime, not served): maps a layout's views, re-runs executeBindings on a rebind posted to the main thread, and rebinds when a registered observable changes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavel.R;

public abstract class ViewDataBinding extends BaseObservable {
    private static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final CreateWeakListener CREATE_LIST_LISTENER = new CreateWeakListener() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return binding.new ListListener(localFieldId);
        }
    };

    private static final CreateWeakListener CREATE_PROPERTY_LISTENER = new CreateWeakListener() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return binding.new PropertyListener(localFieldId);
        }
    };

    /**
     * Each rebind runs as soon as the main queue reaches this post, whereas AndroidX schedules
     * rebinds through a Choreographer frame callback on API 16 and up, so that there they wait for
     * the next frame.
     */
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View root) {
            ViewDataBinding binding = getBinding(root);
            root.removeOnAttachStateChangeListener(this);
            if (binding != null) {
                binding.mRebindRunnable.run();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View root) {
        }
    };

    private final View mRoot;

    private final FieldListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Binds once the root is shown again.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent is dropped here, whereas AndroidX keeps it for the generated binding code
     * to read.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    /** The SDK this runs on. */
    protected static int getBuildSdkInt() {
        return SDK_INT;
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(R.id.dataBinding);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    /** The root view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    // ---- the work a concrete binding does

    /** Sets the views from the bound values. */
    protected abstract void executeBindings();

    /** Whether a bound value changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Called when the observable registered under localFieldId changes; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- rebinding

    /** Runs the pending bindings now, on the calling (UI) thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // AndroidX asks its OnRebindCallbacks at this point and may skip executeBindings; this
        // stub has no such callbacks, so every pending rebind that reaches here runs.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Posts one rebind to the main thread; asking again before it runs adds nothing. */
    protected void requestRebind() {
        // AndroidX first hands the request to a containing binding and holds it while its
        // lifecycle owner is not started; this stub has neither, so it always posts.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    // ---- observables the bindings read

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, CREATE_PROPERTY_LISTENER);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, CREATE_LIST_LISTENER);
    }

    /** Listens to observable under localFieldId (a null observable only drops the old listener); true if that changed. */
    private boolean updateRegistration(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        listener = listenerCreator.create(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setTarget(observable);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            mLocalFieldObservers[localFieldId] = null;
            listener.setTarget(null);
            return true;
        }
        return false;
    }

    /** Makes the listener for one observed field of a binding. */
    private interface CreateWeakListener {
        FieldListener create(ViewDataBinding binding, int localFieldId);
    }

    /** Listens to one observed field and hands its changes to the binding. */
    private abstract static class FieldListener {
        protected final int localFieldId;
        Object target;

        FieldListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        void setTarget(Object newTarget) {
            if (target != null) {
                removeListener(target);
            }
            target = newTarget;
            if (newTarget != null) {
                addListener(newTarget);
            }
        }

        abstract void addListener(Object target);

        abstract void removeListener(Object target);
    }

    private class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (target == sender) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            }
        };

        PropertyListener(int localFieldId) {
            super(localFieldId);
        }

        @Override
        void addListener(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    private class ListListener extends FieldListener {
        private final ObservableList.OnListChangedCallback<ObservableList<Object>> callback =
                new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                    @Override
                    public void onChanged(ObservableList<Object> sender) {
                        if (target == sender) {
                            handleFieldChange(localFieldId, sender, 0);
                        }
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }
                };

        ListListener(int localFieldId) {
            super(localFieldId);
        }

        @SuppressWarnings("unchecked")
        @Override
        void addListener(Object target) {
            ((ObservableList<Object>) target).addOnListChangedCallback(callback);
        }

        @SuppressWarnings("unchecked")
        @Override
        void removeListener(Object target) {
            ((ObservableList<Object>) target).removeOnListChangedCallback(callback);
        }
    }

    // ---- inflating and finding the views

    /**
     * The views of the layout rooted at root, by binding index: the root (tag "layout/name_N") at N, each view tagged
     * "binding_N" at N, and each other view whose id is in viewsWithIds at that index. The app's layouts include no
     * other layout, so this takes no IncludedLayouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Another binding owns this view and what is under it.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
