package com.dorrelin.imageeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.editor.app.likestool.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    final Uri picked = Uri.parse("content://com.example.files/picked.png");
    final ByteArrayOutputStream png = new ByteArrayOutputStream();

    @Before
    public void pickablePng() {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
    }

    @Test
    public void addOpensThePickerOnlyWithStoragePermissions() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.add).performClick();
        assertEquals("oops, Permission denied!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.add).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(3000, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertTrue(picker.intent.hasCategory(Intent.CATEGORY_OPENABLE));
    }

    @Test
    public void onlyAPickedImageOpensTheEditor() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onActivityResult(3000, Activity.RESULT_CANCELED, new Intent().setData(picked));
        main.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        assertNull(shadowOf(main).getNextStartedActivity());

        main.onActivityResult(3000, Activity.RESULT_OK, new Intent().setData(picked));
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(picked, edit.getParcelableExtra("uri"));
    }

    @Test
    public void saveWritesAPngAndOpensItForSharing() throws Exception {
        EditImageActivity edit = Robolectric.buildActivity(EditImageActivity.class,
                new Intent().putExtra("uri", picked)).setup().get();
        assertNotNull(((ImageView) edit.findViewById(R.id.image)).getDrawable());

        edit.findViewById(R.id.save).performClick();

        Intent share = shadowOf(edit).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Uri saved = share.getParcelableExtra("URI");
        assertEquals("image/png", edit.getContentResolver().getType(saved));
        byte[] head = new byte[8];
        edit.getContentResolver().openInputStream(saved).read(head);
        assertArrayEquals(Arrays.copyOf(png.toByteArray(), 8), head);
    }

    @Test
    public void shareScreenSharesRatesAndGoesBack() {
        assertTrue(Robolectric.setupActivity(ShareActivity.class).isFinishing());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("URI", picked)).setup().get();
        assertTrue((share.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertNotNull(((ImageView) share.findViewById(R.id.image)).getDrawable());

        share.findViewById(R.id.share).performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(picked, send.getData());
        assertEquals(picked, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        share.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(share).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.editor.app.likestool"), rate.getData());

        // Only a browser is installed: the store link fails and the web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.editor.app.likestool"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(share.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(share.getApplication()).checkActivities(true);
        share.findViewById(R.id.rate).performClick();
        assertEquals(web.getData(), shadowOf(share).getNextStartedActivity().getData());

        share.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(share.isFinishing());
    }
}
