package app.core.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// The page's and the server's bodies are Base64.
public class ResponseDecoder {
    public static String decode(String data) {
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
