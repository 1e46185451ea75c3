package app.core.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// Keeps log lines until they are flushed to the log.
public class DebugLog {
    public static final String TAG = "DebugLog";
    public static final List<String> lines = new ArrayList<>();

    public static synchronized void log(String line) {
        lines.add(line);
    }

    public static synchronized void flush() {
        for (String line : lines) {
            Log.d(TAG, line);
        }
        lines.clear();
    }
}
