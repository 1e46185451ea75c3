package app.core.net.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public abstract class ResponseCallback implements Callback {
    public abstract void onFailure(IOException e);

    public abstract void onResponse(int statusCode, Headers headers, String body);

    @Override
    public void onFailure(Call call, IOException e) {
        onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        onResponse(response.code(), response.headers(), response.body().string());
    }
}
