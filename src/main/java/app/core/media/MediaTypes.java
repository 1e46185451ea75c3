package app.core.media;

import okhttp3.MediaType;

public class MediaTypes {
    public static final MediaType DEFAULT = MediaType.get("application/json; charset=utf-8");
}
