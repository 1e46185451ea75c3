// Stand-in for androidx's LocalBroadcastManager: keeps the receivers registered in this process.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;

public class LocalBroadcastManager {
    public static LocalBroadcastManager instance;
    public final HashMap<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager();
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Registering the same receiver again replaces its filter here; androidx keeps every
        // filter it was given.
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }
}
