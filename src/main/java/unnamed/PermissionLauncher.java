package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

// Asks the host's activity for a permission and hands the contract's result to the callback.
// A permission already granted is answered at once; otherwise the activity's
// onRequestPermissionsResult must pass the result on to dispatchResult (CompatActivity does).
public final class PermissionLauncher {
    private static final HashMap<Integer, PermissionLauncher> pending = new HashMap<>();
    private static int nextRequestCode;

    public final Supplier<? extends Activity> host;
    public final PermissionContract contract;
    public final Consumer<Boolean> callback;

    public PermissionLauncher(Supplier<? extends Activity> host, PermissionContract contract, Consumer<Boolean> callback) {
        this.host = host;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(String input) {
        Activity activity = host.get();
        String[] permissions = contract.permissions(input);
        if (contract.isGranted(activity, permissions)) {
            callback.accept(true);
            return;
        }
        int requestCode;
        synchronized (pending) {
            // Request codes stay within the lower 16 bits.
            requestCode = nextRequestCode = (nextRequestCode + 1) & 0xffff;
            pending.put(requestCode, this);
        }
        activity.requestPermissions(permissions, requestCode);
    }

    // False when no launcher is waiting for this request code.
    public static boolean dispatchResult(int requestCode, int[] grantResults) {
        PermissionLauncher launcher;
        synchronized (pending) {
            launcher = pending.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.callback.accept(launcher.contract.parseResult(grantResults));
        return true;
    }
}
