/*
 * Robolectric tests run ProfileActivity against the NewsApi server, checking the signed-in user's
 * details, the liked and saved lists, and changing the profile picture from a gallery pick or a
 * camera capture. The picture tests install fake content providers under the media store authority
 * and a second authority for another app's documents, grant or withhold the storage and camera
 * permissions, open the picture dialog through choose and answer its started activity with
 * receiveResult. Uploads finish after the result is delivered, so tests poll the profile_image
 * preference with NewsApi.waitFor before inspecting the bytes the server received. Native graphics
 * and the RealGetBitmap shadow make decoded bitmaps carry the real pixels that the width and color
 * checks compare.
 */
package com.w3e.core.newsapp.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivity;
import com.w3e.core.newsapp.ui.recentread.UserRecentLikedFragment;
import com.w3e.core.newsapp.ui.recentread.UserRecentSavedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.w3e.core.newsapp.NewsApi.pref;
import static com.w3e.core.newsapp.NewsApi.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Native graphics mode makes Bitmap compress and decode work on real pixels, and the RealGetBitmap
 * shadow applies to every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ProfileActivityTest.RealGetBitmap.class)
public class ProfileActivityTest {
    @Rule
    public NewsApi api = new NewsApi();

    /**
     * The order matters: the permission test passes its grant results in this same order, with the
     * camera last.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Robolectric's own MediaStore shadow answers getBitmap with a blank bitmap whatever the file
     * holds; this one runs Android's getBitmap (decode what the content resolver opens).
     */
    @Implements(MediaStore.Images.Media.class)
    public static class RealGetBitmap {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) {
            // The reflector's @Direct call runs the framework's own getBitmap rather than any
            // shadow, so this shadow only forwards.
            return reflector(Media.class).getBitmap(cr, url);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Media {
            @Static
            @Direct
            Bitmap getBitmap(ContentResolver cr, Uri url);
        }
    }

    /** The media store a gallery picks from: rows (_id, _data) of files, by id. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * A file's position in the list gives its id: index 0 is id 1. Nothing is ever removed, so
         * ids stay fixed within a test.
         */
        final List<File> files = new ArrayList<>();

        Uri add(File file) {
            files.add(file);
            // Ids start at 1: after the first add the size is 1, so the returned URI ends in id 1.
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The id comes from the first selection argument if given, otherwise from the URI's
            // last segment, and must parse as an integer. An id outside 1 to size yields an empty
            // cursor rather than an error: with two files, id 3 gives zero rows.
            String id = args != null ? args[0] : uri.getLastPathSegment();
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
            int i = Integer.parseInt(id);
            if (i >= 1 && i <= files.size()) cursor.addRow(new Object[]{id, files.get(i - 1).getPath()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // An insert registers a fresh file named from the current count: in an empty store it
            // creates capture0.jpg and returns id 1.
            return add(new File(getContext().getFilesDir(), "capture" + files.size() + ".jpg"));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The id maps back to list index id minus 1, and the mode string decides read or write
            // access to the real file.
            File file = files.get((int) ContentUris.parseId(uri) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // update reports one row changed without storing anything, while delete reports none.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/jpeg, whatever the file holds, including the text file used
            // in the permission test.
            return "image/jpeg";
        }
    }

    /** A media store that cannot take a new image (its insert answers no URI). */
    public static class FullMediaStore extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // With no URI to write to, the capture test expects the image_is_corrupted toast and
            // an unchanged preference.
            return null;
        }
    }

    /**
     * Another app's files (downloads, a cloud picker): rows of document ids that are no media ids;
     * its query answers nothing for its second file.
     */
    public static class OtherAppsFiles extends MediaStoreProvider {
        /**
         * Only the numeric id of the added URI is kept, placed under this provider's document
         * path, so the second file added becomes document 2; the inherited openFile parses the
         * same id back.
         */
        static Uri uri(Uri added) {
            return Uri.parse("content://files.example/document/" + ContentUris.parseId(added));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // For document 2 the query yields null instead of a cursor, yet the test still expects
            // that pick to upload its blue pixels.
            if (ContentUris.parseId(uri) == 2) return null;
            MatrixCursor cursor = new MatrixCursor(new String[]{"document_id", "_display_name"});
            // Rows hold a document id of the form msf:n and a display name, with no _data column,
            // so no file path can be read from this query.
            cursor.addRow(new Object[]{"msf:" + ContentUris.parseId(uri), "photo.png"});
            return cursor;
        }
    }

    /**
     * Writes a 400x300 single-color PNG into the app's files so a provider can serve it; its color
     * is what the upload check reads back.
     */
    private static File picture(Activity activity, String name, int color) throws Exception {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File png = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static int color(byte[] jpeg) {
        // Samples pixel (10,10) of the decoded upload; the pictures are a single color, so one
        // pixel stands for the whole image.
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(10, 10);
    }

    /**
     * Fragment views get no layout pass here, so the list is measured and laid out at 480x2000 on
     * every call to create its row views before getChildAt is used. When polled inside waitFor it
     * lays out again each time, and it throws an AssertionError naming the type if no such
     * fragment is attached.
     */
    private static RecyclerView list(ProfileActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 480, 2000);
                return rv;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String title(RecyclerView rv, int row) {
        // row is a child index among the laid-out views, which matches the adapter position while
        // the list sits at its top.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.text_view_news_item)).getText().toString();
    }

    /** The address of the image the view was last asked to show (Glide's request model). */
    private static String shownImage(ImageView view) throws ReflectiveOperationException {
        // Glide keeps its request in the view's tag; the private model field holds what was asked
        // for and is read by reflection, so a renamed field in the request class would make this
        // throw.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    /** Taps the profile picture and picks the dialog's item at the given row. */
    private static Intent choose(ProfileActivity activity, int row) {
        // Dialog row 0 starts a camera capture and row 1 a gallery chooser, as the tests' intent
        // checks show.
        activity.findViewById(R.id.image_view_profile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = ((AlertDialog) dialog).getListView();
        items.performItemClick(items.getChildAt(row), row, row);
        // Idling the main looper lets the item click run before the started activity is read; it
        // is taken as a start for result, which receiveResult answers later.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void showsUserAndTheLikedAndSavedListsTheServerHolds() {
        signIn();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Both lists load independently, so the wait requires each to have at least one row before
        // any assertion runs.
        NewsApi.waitFor(() -> list(activity, UserRecentLikedFragment.class).getAdapter().getItemCount() > 0
                && list(activity, UserRecentSavedFragment.class).getAdapter().getItemCount() > 0);

        assertEquals("Ava Reader", ((TextView) activity.findViewById(R.id.text_view_name)).getText().toString());
        assertEquals("ava@example.com", ((TextView) activity.findViewById(R.id.text_view_email)).getText().toString());

        RecyclerView liked = list(activity, UserRecentLikedFragment.class);
        assertEquals(2, liked.getAdapter().getItemCount());
        assertEquals("Open-source weather model beats forecasts by a day", title(liked, 0));
        assertEquals("Coastal cities agree on shared flood defence plan", title(liked, 1));

        RecyclerView saved = list(activity, UserRecentSavedFragment.class);
        assertEquals(2, saved.getAdapter().getItemCount());
        assertEquals("Battery start-up shows cells that charge in ten minutes", title(saved, 0));
        assertEquals("Underdogs clinch the league title on the final day", title(saved, 1));

        // Rows open NewsDetailsActivity with the news id as a string extra: liked row 1 is news 36
        // and saved row 0 is news 30.
        liked.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("36", details.getStringExtra("news_id"));

        saved.getChildAt(0).performClick();
        assertEquals("30", shadowOf(activity).getNextStartedActivity().getStringExtra("news_id"));
    }

    @Test
    public void pickedAndCapturedImagesAreCompressedUploadedKeptAndShown() throws Exception {
        signIn();
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        // A 1600x1200 picture is expected to arrive at width 800, half its width, and re-encoded
        // as JPEG.
        Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File png = new File(activity.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent chooser = choose(activity, 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        // The gallery result carries the media store URI of the PNG; the preference is empty until
        // the upload has finished and its name is stored.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(media.add(png)));
        NewsApi.waitFor(() -> !pref("profile_image").isEmpty());

        String name = pref("profile_image");
        // The first upload keeps the .png extension of the picked file though its bytes are JPEG;
        // the capture below becomes profile_1_2.jpg.
        assertEquals("profile_1_1.png", name);
        byte[] uploaded = api.server.uploadedImage(name);
        assertNotNull(uploaded);
        assertEquals((byte) 0xFF, uploaded[0]); // a JPEG now, not the PNG picked
        assertEquals((byte) 0xD8, uploaded[1]);
        Bitmap sent = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(800, sent.getWidth());
        // Blue above 240 and red below 16 leave room for JPEG rounding while proving the colors
        // survived the re-encoding.
        assertTrue(Color.blue(sent.getPixel(10, 10)) > 240 && Color.red(sent.getPixel(10, 10)) < 16);
        ImageView image = activity.findViewById(R.id.image_view_profile);
        // Right after the upload the view is asked for the thumbnail path of the new name; the
        // reopened activity below shows the path ending in the plain name.
        assertTrue(shownImage(image).endsWith("/uploads/thumb/" + name));

        Intent capture = choose(activity, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // A camera result arrives as a small bitmap under the data extra rather than as a URI.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        NewsApi.waitFor(() -> !pref("profile_image").equals(name));
        assertEquals("profile_1_2.jpg", pref("profile_image"));
        assertNotNull(api.server.uploadedImage("profile_1_2.jpg"));

        // A fresh activity takes the kept preference and shows that image once the main looper
        // idles.
        ProfileActivity reopened = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shownImage(reopened.findViewById(R.id.image_view_profile)).endsWith("/profile_1_2.jpg"));
    }

    @Test
    public void picksFromOtherAppsAreUploadedAndACaptureTheMediaStoreRefusesIsNot() throws Exception {
        signIn();
        // FullMediaStore refuses inserts at the media store authority, while OtherAppsFiles serves
        // documents under its own authority.
        MediaStoreProvider media = Robolectric.setupContentProvider(FullMediaStore.class, MediaStore.AUTHORITY);
        OtherAppsFiles files = Robolectric.setupContentProvider(OtherAppsFiles.class, "files.example");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        media.add(picture(activity, "red.png", Color.RED));   // media id 1, as the document below
        // Green becomes document 1 and blue document 2, the one whose query answers null.
        Uri green = OtherAppsFiles.uri(files.add(picture(activity, "green.png", Color.GREEN)));
        Uri blue = OtherAppsFiles.uri(files.add(picture(activity, "blue.png", Color.BLUE)));

        // The test expects green, not the red held under media id 1, so the pick has to be read
        // through its own document URI and not looked up by its number in the media store.
        shadowOf(activity).receiveResult(choose(activity, 1), Activity.RESULT_OK, new Intent().setData(green));
        NewsApi.waitFor(() -> !pref("profile_image").isEmpty());
        assertTrue(Color.green(color(api.server.uploadedImage(pref("profile_image")))) > 240);

        String first = pref("profile_image");
        shadowOf(activity).receiveResult(choose(activity, 1), Activity.RESULT_OK, new Intent().setData(blue));
        NewsApi.waitFor(() -> !pref("profile_image").equals(first));
        assertTrue(Color.blue(color(api.server.uploadedImage(pref("profile_image")))) > 240);

        String second = pref("profile_image");
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        // The capture finds no insert URI, so the image_is_corrupted toast and the unchanged
        // second name show nothing was uploaded.
        shadowOf(activity).receiveResult(choose(activity, 0), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.image_is_corrupted), ShadowToast.getTextOfLatestToast());
        assertEquals(second, pref("profile_image"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowsBoundAgainShowTheirNewItemsBookmarkAndReleaseTheirEarlierPlayer() {
        signIn();
        // These two posts make the liked list hold news 4, 34 and 36, and mark 36 as saved.
        api.post("liked/add.php", "item_id=4&user_id=1");   // an uploaded video
        api.post("saved/add.php", "item_id=36&user_id=1");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        NewsApi.waitFor(() -> list(activity, UserRecentLikedFragment.class).getAdapter().getItemCount() == 3);
        RecyclerView liked = list(activity, UserRecentLikedFragment.class);   // news 4, 34, 36

        // Position 1 holds unsaved news 34 with a gray bookmark; rebinding that same holder to
        // saved news 36 must turn the icon red, so each bind has to set the icon for both states.
        RecyclerView.ViewHolder row = liked.findViewHolderForAdapterPosition(1);
        ImageView bookmark = row.itemView.findViewById(R.id.image_view_saved);
        assertEquals(R.drawable.ic_bookmark_gray, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) liked.getAdapter()).bindViewHolder(row, 2);   // the saved news 36
        assertEquals(R.drawable.ic_bookmark_red, shadowOf(bookmark.getDrawable()).getCreatedFromResId());

        // Row 0 is the video row with its own player; after notifyDataSetChanged and a new layout
        // through list, the earlier player must be released and the view must hold a live one.
        SimpleExoPlayerView video = liked.getChildAt(0).findViewById(R.id.exo_player_video);
        SimpleExoPlayer first = video.getPlayer();

        liked.getAdapter().notifyDataSetChanged();
        list(activity, UserRecentLikedFragment.class);
        assertTrue(first.isReleased());
        assertFalse(video.getPlayer().isReleased());
    }

    @Test
    public void permissionsAreAskedFirstAndAFileThatIsNoImageIsRefused() throws Exception {
        signIn();
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // No permissions are granted yet, so tapping the picture should request them with code 3
        // and show no dialog.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        activity.findViewById(R.id.image_view_profile).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        // One denial among the three is enough for the permission_denied toast, and still no
        // dialog opens.
        activity.onRequestPermissionsResult(3, PERMISSIONS, denied);
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Intent chooser = choose(activity, 1);
        // A text file, reported as image/jpeg by the provider, must draw the image_is_corrupted
        // toast; the preference stays empty and no upload exists under the .txt name.
        File text = new File(activity.getFilesDir(), "notes.txt");
        Files.write(text.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(media.add(text)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.image_is_corrupted), ShadowToast.getTextOfLatestToast());
        assertEquals("", pref("profile_image"));
        assertNull(api.server.uploadedImage("profile_1_1.txt"));
    }
}
