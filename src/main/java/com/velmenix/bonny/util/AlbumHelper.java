package com.velmenix.bonny.util;

import android.app.Activity;

import com.velmenix.bonny.R;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;

public class AlbumHelper {
    /** 打开相机 **/
    public static void openCamera(final Activity activity, int requestCamera) {
        Album.camera(activity).start(requestCamera);
    }

    /** 裁剪图片 **/
    public static void startCrop(final Activity activity, ArrayList<String> imagePaths, final int requestCrop) {
        // Crop controller with rotation and scale controls and their titles shown.
        Controller.Builder builder = Controller.newBuilder()
                .enable(false)
                .rotation(true)
                .rotationTitle(true)
                .scale(true)
                .scaleTitle(true);

        // Crops to a 1:1 square of at most 500x500 pixels, written into FileUtil.IMAGE_DIR at
        // quality 90.
        Durban.with(activity)
                .title(activity.getString(R.string.image_crop_text)) // Set toolbar title.
                .toolBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // Set toolbar color.
                .statusBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // Set status bar color.
                .navigationBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // Set navigation bar color.
                .inputImagePaths(imagePaths) // Source image paths.
                .outputDirectory(FileUtil.IMAGE_DIR) // Output image directory.
                .maxWidthHeight(500, 500)
                .aspectRatio(1, 1) // Set aspect ratio.
                .compressFormat(0)
                .compressQuality(90)
                .gesture(3)
                .controller(builder.build())
                .requestCode(requestCrop)
                .start();
    }

    /**
     * Single-image picker in three columns with a camera entry; the result returns under
     * requestCode.
     */
    public static void openAlbum(final Activity activity, int requestCode) {
        Album.albumRadio(activity)
                .toolBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // Toolbar color.
                .statusBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // StatusBar color.
                .navigationBarColor(ResourceUtils.getColor(R.color.base_theme_color))
                .title(activity.getString(R.string.photo_text)) // Title.
                .columnCount(3) // Column of album.
                .camera(true) // Whether to display the camera function.
                .start(requestCode);
    }

    /**
     * Multi-image picker limited to six images; checkedImagePaths are shown as already selected.
     */
    public static void pickImages(final Activity activity, ArrayList<String> checkedImagePaths, int requestCode) {
        Album.album(activity)
                .toolBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // Toolbar color.
                .statusBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // StatusBar color.
                .navigationBarColor(ResourceUtils.getColor(R.color.base_theme_color)) // NavigationBar color.
                .title(activity.getString(R.string.photo_text)) // Album title.
                .selectCount(6) // Most select the number of pictures.
                .columnCount(3) // Column of album.
                .camera(true) // Whether to display the camera function.
                .checkedList(checkedImagePaths) // Image path list.
                .start(requestCode);
    }
}
