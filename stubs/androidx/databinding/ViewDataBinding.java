// Stand-in for AndroidX data binding's ViewDataBinding (databinding-runtime, not served): maps a layout's views, re-runs executeBindings on a rebind posted to the main thread, and rebinds when a registered observable changes. It also carries the shrunk names the app's bindings call (j/mRoot, l, q, h, v, x, z, s, g, i, s(...)).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavel.R;

import k.l.e_2;

public abstract class ViewDataBinding extends BaseObservable {
    /** The SDK this runs on. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Makes the listener that updateRegistration(int, Object, CreateWeakListener) puts on an ObservableList. */
    public static final CreateWeakListener CREATE_LIST_LISTENER = new CreateWeakListener() {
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

    /** Shrunk name of CREATE_LIST_LISTENER. */
    public static final CreateWeakListener s = CREATE_LIST_LISTENER;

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

    /** The root view of the layout. */
    public final View mRoot;
    /** Shrunk name of mRoot. */
    public final View j;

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

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mRoot = root;
        j = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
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

    // ---- the work a concrete binding does: real names, each mapped to the shrunk name a binding may override

    /** Sets the views from the bound values; a binding overrides this or its shrunk name g(). */
    protected void executeBindings() {
        g();
    }

    /** Shrunk name of executeBindings(). */
    protected void g() {
    }

    /** Whether a bound value changed since the last executeBindings; a binding overrides this or i(). */
    public boolean hasPendingBindings() {
        return i();
    }

    /** Shrunk name of hasPendingBindings(). */
    public boolean i() {
        return false;
    }

    /** Called when the observable registered under localFieldId changes; true asks for a rebind. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return s(localFieldId, object, fieldId);
    }

    /** Shrunk name of onFieldChange(int, Object, int). */
    protected boolean s(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Shrunk name of executePendingBindings(). */
    public void h() {
        executePendingBindings();
    }

    /** Posts one rebind to the main thread; asking again before it runs adds nothing. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    /** Shrunk name of requestRebind(). */
    protected void v() {
        requestRebind();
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

    /** Shrunk name of updateRegistration(int, Observable). */
    protected boolean x(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** Listens to observable under localFieldId (a null observable only drops the old listener); true if that changed. */
    protected boolean updateRegistration(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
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

    /** Shrunk name of updateRegistration(int, Object, CreateWeakListener). */
    protected boolean z(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        return updateRegistration(localFieldId, observable, listenerCreator);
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
    public interface CreateWeakListener {
        FieldListener create(ViewDataBinding binding, int localFieldId);
    }

    /** Listens to one observed field and hands its changes to the binding. */
    public abstract static class FieldListener {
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

    /** inflateInternal: inflates layoutId and binds it through the mapper. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                 boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (e_2) bindingComponent);
    }

    /** Shrunk name of inflateInternal. */
    public static <T extends ViewDataBinding> T l(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                  boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * mapBindings: the views of the layout rooted at root, by binding index: the root (tag "layout/name_N") at N,
     * each view tagged "binding_N" at N, and each other view whose id is in viewsWithIds at that index.
     */
    protected static Object[] mapBindings(e_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /** Shrunk name of mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray), without the includes. */
    public static Object[] q(e_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, viewsWithIds);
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
