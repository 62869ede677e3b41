// Stand-in for dagger-android-support's DaggerFragment under its shrunk name l.a.d.b: the real dagger.android.support.DaggerFragment, whose real lifecycle calls reach the app's overrides under their shrunk names (onCreateView -> O, onViewCreated -> f0, onResume -> b0, onPause -> X, onDestroyView -> Q, onRequestPermissionsResult -> a0), plus the shrunk Fragment accessors the app calls.
package l.a.d;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.android.support.DaggerFragment;

public abstract class b extends DaggerFragment {
    /**
     * Fragment's mCalled under its shrunk name. The overrides below set it where their body once
     * held the inlined super call; the real super call is made here, before each override runs.
     */
    public boolean G;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container, savedInstanceState);
    }

    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        f0(view, savedInstanceState);
    }

    public void f0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        b0();
    }

    public void b0() {
        G = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        X();
    }

    public void X() {
        G = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q();
    }

    public void Q() {
        G = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        a0(requestCode, permissions, grantResults);
    }

    public void a0(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** getActivity(). */
    public final FragmentActivity f() {
        return getActivity();
    }

    /** getContext(). */
    public final Context k() {
        return getContext();
    }

    /** requireActivity(). */
    public final FragmentActivity k0() {
        return requireActivity();
    }

    /** requireContext(). */
    public final Context l0() {
        return requireContext();
    }

    /** getViewLifecycleOwner(). */
    public final LifecycleOwner z() {
        return getViewLifecycleOwner();
    }

    /** startActivity(Intent). */
    public final void w0(Intent intent) {
        startActivity(intent);
    }

    /** setArguments(Bundle). */
    public final void p0(Bundle arguments) {
        setArguments(arguments);
    }
}
