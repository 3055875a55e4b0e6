package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

// The fragment base of the app's screens, hosted by an activity's SupportFragmentManager, which
// attaches it, makes and shows its view (rootView) and passes resume and pause on.
public class BaseFragment implements SupportFragmentManager.HostedFragment {
    // The super-call mark that each lifecycle method sets.
    public boolean called;
    public View rootView;
    private Activity host;

    @Override
    public void onAttach(Activity activity) {
        called = true;
        host = activity;
    }

    // No view by default.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        called = true;
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        called = true;
    }

    @Override
    public void onResume() {
        called = true;
    }

    @Override
    public void onPause() {
        called = true;
    }

    @Override
    public void onDestroyView() {
        called = true;
    }

    // Null until attached.
    public Activity getActivity() {
        return host;
    }

    public Activity requireHost() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public BaseActivity requireActivity() {
        return (BaseActivity) requireHost();
    }

    public Context requireContext() {
        return requireHost();
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    public String getFormattedString(int resId, Object... args) {
        return requireContext().getString(resId, args);
    }

    // Callback first; the launcher asks through the activity this fragment is attached to then.
    public PermissionLauncher registerForActivityResult(Consumer<Boolean> callback, PermissionContract contract) {
        return new PermissionLauncher(this::requireActivity, contract, callback);
    }
}
