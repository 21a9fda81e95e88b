/*
 * Lets the user replace their profile picture and exposes the stored user details to the profile
 * screen. selectImage opens a dialog that starts a camera or gallery activity, and the hosting
 * activity must pass the result back to onCaptureImageResult or onSelectFromGalleryResult. Each
 * result is turned into a file path by getRealPathFromURIPath, then compressed and sent as a
 * multipart upload by getImageFromMultipart and uploadImage. A successful upload posts the
 * server's image model to profileLiveData. getUserData separately fills userDataModel from shared
 * preferences.
 */
package com.w3e.core.newsapp.ui.profile;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.ProfileImageModel;
import com.w3e.core.newsapp.data.helper.local.models.UserDataModel;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileViewModel extends BaseRxViewModel {

    /**
     * bm holds the bitmap decoded from the last gallery pick and thumbnail the bitmap from the
     * last camera capture; neither is read after its own handler returns.
     */
    private Bitmap bm, thumbnail;
    private boolean isImagePicked;
    private String path;
    /**
     * Observers of profileLiveData get the image model only after an upload answered with status
     * 200; userDataModel gets the model built by getUserData.
     */
    public MutableLiveData<ProfileImageModel> profileLiveData = new MutableLiveData<>();
    public MutableLiveData<UserDataModel> userDataModel = new MutableLiveData<>();

    public void selectImage(Activity activity) {
        // The click handler matches the tapped label against the same string resources, so the two
        // entries must keep distinct texts for each to start its own intent.
        final CharSequence[] items = {activity.getResources().getString(R.string.take_photo), activity.getResources().getString(R.string.choose_from_gallery)
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.photo_title));
        builder.setItems(items, (dialog, item) -> {

            if (items[item].equals(activity.getResources().getString(R.string.take_photo))) {

                cameraIntent(activity);
            } else if (items[item].equals(activity.getResources().getString(R.string.choose_from_gallery))) {

                galleryIntent(activity);
            }
        });
        builder.show();
    }

    /**
     * Reads five preference keys into a fresh model on every call, so it reflects whatever was
     * last written, such as the image URL after an upload saved it.
     */
    public void getUserData(Context context) {
        UserDataModel user = new UserDataModel();
        user.setUsername(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_NAME));
        user.setId(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID));
        user.setEmail(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.EMAIL));
        user.setUserImageUrl(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.PROFILE_IMAGE));
        user.setType(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_TYPE));
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread; postValue then delivers on the main thread.
        new Handler().post(() -> userDataModel.postValue(user));
    }

    private void galleryIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // SELECT_FILE marks a gallery result. The hosting activity routes it to
        // onSelectFromGalleryResult.
        activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_file)), ProfileActivity.SELECT_FILE);
    }

    private void cameraIntent(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // REQUEST_CAMERA marks a camera result. With no output extra, the result carries only a
        // small bitmap in the "data" extra.
        activity.startActivityForResult(intent, ProfileActivity.REQUEST_CAMERA);
    }

    /**
     * When the result has no extras nothing happens. A captured bitmap is written to the media
     * store to get a content URI, which is resolved to a file path and uploaded.
     */
    public void onCaptureImageResult(Intent data, Activity activity) {

        if (data.getExtras() != null) {
            thumbnail = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (thumbnail != null) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            }

            isImagePicked = true;

            Uri uri = Uri.parse("" + thumbnail);

            path = uri.toString();

            if (thumbnail == null) {
                Toaster.showShort(activity.getString(R.string.image_is_corrupted));
            } else {
                // The insert adds the bitmap to the shared image collection titled "Title" and
                // returns its content URI as a string, which the path lookup below can resolve.
                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), thumbnail, "Title", null);
                // A failed insert (no media store to write to) gives no URI and nothing to upload.
                if (path == null) {
                    Toaster.showShort(activity.getString(R.string.image_is_corrupted));
                    return;
                }

                String realPath = getRealPathFromURIPath(Uri.parse(path), activity);

                getImageFromMultipart(realPath, activity);
            }
        }
    }

    /**
     * A null intent, as on a cancelled pick, does nothing. An OutOfMemoryError while decoding
     * leaves bm null and ends in the corrupted-image toast, the same as an IOException from the
     * resolver.
     */
    public void onSelectFromGalleryResult(Intent data, Activity activity) {
        bm = null;
        if (data != null) {

            try {
                try {
                    bm = MediaStore.Images.Media.getBitmap(activity.getApplicationContext().getContentResolver(), data.getData());
                } catch (OutOfMemoryError ex) {
                    ex.printStackTrace();
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (bm == null) {

                    Toaster.showShort(activity.getString(R.string.image_is_corrupted));

                } else {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    isImagePicked = true;
                    Uri uri = Uri.parse("" + bm);

                    Uri pickedUri = data.getData();

                    path = uri.toString();

                    // The upload uses the picked URI's file, not the decoded bitmap; decoding only
                    // confirms that the content is a readable image.
                    String realPath = getRealPathFromURIPath(pickedUri, activity);

                    getImageFromMultipart(realPath, activity);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toaster.showShort(activity.getString(R.string.image_is_corrupted));
            }
        }
    }

    /**
     * The image is scaled to at most 640 by 480 and saved as JPEG at quality 75. If compression
     * throws, the original file is sent instead. In either case the form part is named "image" and
     * carries the original file's name.
     */
    public void getImageFromMultipart(String realPath, Context context) {


        File mainFile = new File(realPath);
        File actualImage = mainFile;

        try {
            actualImage = new Compressor(context)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(mainFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        RequestBody fileReqBody = RequestBody.create(MediaType.parse(context.getString(R.string.multipart)), actualImage);

        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", mainFile.getName(), fileReqBody);

        // User id and email come from preferences at upload time and go out as text parts beside
        // the static API token.
        RequestBody userId = RequestBody.create(MediaType.parse(context.getString(R.string.partbody)), SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID));

        RequestBody email = RequestBody.create(MediaType.parse(context.getString(R.string.partbody)), SharedPref.getSharedPref(context).read(Constants.PreferenceKey.EMAIL));

        RequestBody apiToken = RequestBody.create(MediaType.parse(context.getString(R.string.partbody)), Constants.ServerUrl.API_TOKEN);

        uploadImage(apiToken, userId, imagePart, email);
    }


    /**
     * The request runs on the io scheduler and its result is handled on the main thread. A
     * response with any status other than 200 is dropped without feedback, while a thrown error
     * shows its message in a long toast.
     */
    private void uploadImage(RequestBody apiToken, RequestBody id,
                             MultipartBody.Part body,
                             RequestBody email) {
        getCompositeDisposable().add(

                NetworkUtil.getUploadImageResponse(apiToken, id, body, email)
                        .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe((uploadImageResponse) -> {

                    if (uploadImageResponse != null && uploadImageResponse.statusCode == 200) {

                        profileLiveData.postValue(uploadImageResponse.profileImageModel);
                    }

                }, (e) -> {
                    Toaster.showLong(e.getMessage());

                }));
    }

    /**
     * On API 19 and above, a picked media store URI is looked up by _id for its DATA path. The _id
     * is the text after the last ':' of the first column of its row, e.g. "image:1234" gives "1234".
     */
    public String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        // This first query on the picked URI itself is used directly below API 19. From API 19 its
        // first column supplies the media id, and it is closed before the second query replaces
        // it.
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (Build.VERSION.SDK_INT >= 19 && cursor != null && cursor.moveToFirst()) {
            String wholeID = cursor.getString(0);
            wholeID = wholeID.substring(wholeID.lastIndexOf(":") + 1);
            cursor.close();
            // Other providers' (downloads, cloud pickers) ids are no media ids.
            boolean isMedia = MediaStore.AUTHORITY.equals(contentURI.getAuthority())
                    || "com.android.providers.media.documents".equals(contentURI.getAuthority());
            // For a media authority, the id is looked up in external images; for any other
            // authority the cursor becomes null, which leads to the copy.
            cursor = isMedia ? activity.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", new String[]{wholeID}, null) : null;
        }
        // When no cursor or no matching row is found, the picked content is copied to a file.
        if (cursor == null) {
            return copyToFile(contentURI, activity);
        } else {
            // A matching row gives the DATA column, which is the file path stored for that image.
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
                return data;

            }
            cursor.close();
            return copyToFile(contentURI, activity);
        }
    }

    /**
     * The picked content as a file of this app's cache, for an upload that needs a File. The raw
     * URI path is kept when the content cannot be read.
     */
    private String copyToFile(Uri contentURI, Activity activity) {
        // The copy always has the same name in the cache directory, so each pick overwrites the
        // previous one.
        File copy = new File(activity.getCacheDir(), "picked_image.jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(contentURI);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes actually read.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return contentURI.getPath();
        }
    }

}
