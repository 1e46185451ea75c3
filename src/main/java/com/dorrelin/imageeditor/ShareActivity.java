package com.dorrelin.imageeditor;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.editor.app.likestool.R;

public class ShareActivity extends Activity {

    public ImageView imageView;
    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        setTitle("Share");
        // Key "URI" is case-sensitive; without it the activity closes at once and shows nothing.
        this.imageUri = (Uri) getIntent().getParcelableExtra("URI");
        if (this.imageUri == null) {
            finish();
            return;
        }
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageURI(imageUri);
        findViewById(R.id.rate).setOnClickListener(v -> {
            String packageName = getPackageName();
            try {
                // Tries the store app's market scheme first and falls back to the web page when no
                // app handles it.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
        findViewById(R.id.share).setOnClickListener(v -> {
            Uri uri = this.imageUri;
            // Empty means any app may receive the share; a non-empty name would require that app
            // to be installed, otherwise a toast is shown and nothing is sent.
            String packageName = "";
            String mimeType = "image/png";
            String title = "Share";
            if (uri == null) {
                Log.e("ShareUtil", "ShareUtil uri is null");
            } else if (TextUtils.isEmpty(mimeType)) {
                Log.e("ShareUtil", "ShareUtil mimeType is empty");
            } else {
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                Intent intent = new Intent("android.intent.action.SEND");
                if (!TextUtils.isEmpty(packageName)) {
                    Intent check = null;
                    if (!TextUtils.isEmpty(packageName)) {
                        try {
                            check = getPackageManager().getLaunchIntentForPackage(packageName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (check == null) {
                        Toast.makeText(this, "App not installed", 0).show();
                        return;
                    }
                    intent.setPackage(packageName);
                }
                try {
                    intent.setType(mimeType);
                    // setType clears the data, so setDataAndType must follow it to keep both the
                    // URI and the type.
                    intent.setDataAndType(uri, mimeType);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the
                    // content URI.
                    intent.addFlags(1);
                    startActivity(Intent.createChooser(intent, title));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // 16908332 is android.R.id.home, the action bar's up button, which behaves like back.
        if (itemId != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
