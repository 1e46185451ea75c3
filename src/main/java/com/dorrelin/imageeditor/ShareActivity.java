/*
 * Shows an edited image and offers rating and sharing. onCreate reads the image URI from the "URI"
 * extra and finishes at once if it is absent, so the button handlers can rely on imageUri being
 * set. The rate button opens the store page, and the share button sends the image through a
 * chooser with read access on the URI.
 */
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
        // The key is "URI" in upper case, and senders must use exactly that name.
        this.imageUri = getIntent().getParcelableExtra("URI");
        if (this.imageUri == null) {
            finish();
            return;
        }
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.imageView = findViewById(R.id.image);
        imageView.setImageURI(imageUri);
        findViewById(R.id.rate).setOnClickListener(v -> {
            String packageName = getPackageName();
            try {
                // The market scheme opens a store app, and if no activity handles it the catch
                // falls back to the web page for the same package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
        findViewById(R.id.share).setOnClickListener(v -> {
            Uri uri = this.imageUri;
            // With packageName empty, the branch that targets one app and checks that it is
            // installed is skipped, and the chooser offers every app that accepts the send.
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
                Intent intent = new Intent(Intent.ACTION_SEND);
                // When a package is named, a null launch intent means that app is not installed,
                // and sharing stops with a toast.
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
                        Toast.makeText(this, "App not installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.setPackage(packageName);
                }
                try {
                    intent.setType(mimeType);
                    // This sets the same type again and also attaches the URI as the intent's
                    // data.
                    intent.setDataAndType(uri, mimeType);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, title));
                } catch (Exception e2) {
                    // Any exception while building or starting the share is only printed, and the
                    // user sees nothing.
                    e2.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action bar's up button behaves like back.
        if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
