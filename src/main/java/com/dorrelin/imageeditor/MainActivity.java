/*
 * Lets the user pick an image and hands it to the editor. A tap on the add view passes the write
 * and read storage permission names and two callbacks to a chain of calls. One callback shows a
 * denial toast, and the other opens the system content picker. The picker's answer comes back
 * through onActivityResult, which forwards the chosen URI to EditImageActivity under the "uri"
 * extra.
 */
package com.dorrelin.imageeditor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.editor.app.likestool.R;

import java.util.List;

public class MainActivity extends Activity {

    public static void launchPicker(MainActivity mainActivity) {
        mainActivity.openImagePicker();
    }

    public final void openImagePicker() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 3000 must match the check in onActivityResult, or the picked image is never
        // forwarded to the editor.
        startActivityForResult(pickIntent, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3000 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                startActivity(new Intent(this, EditImageActivity.class)
                        .putExtra("uri", selectedImage));

                // Returning here skips the superclass call, so only unmatched, cancelled or empty
                // results reach it.
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_main_new);
        findViewById(R.id.add).setOnClickListener(v -> {
            b.w.a.b_2.a.a(new b.w.a.h.a_2(this))
                    .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .b(new b.w.a.a_2() {
                        @Override
                        public void a(List<String> permissionsDenied) {
                            Toast.makeText(MainActivity.this, "oops, Permission denied!", Toast.LENGTH_LONG).show();
                        }
                    })
                    .a(new b.w.a.a_2() {
                        @Override
                        public void a(List<String> permissionsGranted) {
                            launchPicker(MainActivity.this);
                        }
                    }).start();
        });
    }
}
