/*
 * Launches camera, gallery and crop activities through startActivityForResult and turns their
 * (resultCode, Intent) pairs into Rx results. The gallery and crop calls map anything other than
 * RESULT_OK with a Uri to an empty Maybe, so cancelling completes the Maybe without an error.
 * Cropping builds a Bundle of string keys for UCropActivity and asks for a JPEG at a file Uri. The
 * File-returning crop overload wraps the Uri-returning one and deletes its cache file when the
 * result Uri is Uri.EMPTY. Camera capture passes a FileProvider Uri and hands back the raw pair.
 */
package com.almero.rxutils

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import android.util.SizeF
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.yalantis.ucrop.UCropActivity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.File

fun captureFromCamera(context: FragmentActivity, file: File, authority: String): Single<Pair<Int, Intent?>> {
    return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .apply {
            // The camera app writes the image into file; the pair is returned unchecked, so
            // callers must test the result code themselves.
            putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority, file))
        }
        .let { startActivityForResult(context, it) }
}

fun chooseImageFromGallery(context: FragmentActivity, mimeTypes: Array<String> = arrayOf("image/jpeg", "image/png")): Maybe<Uri> {
    return Intent(Intent.ACTION_PICK)
        .apply {
            // The type narrows the picker to images, while EXTRA_MIME_TYPES limits it to the given
            // list, which by default is JPEG and PNG.
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }.let { chooseImageFromGallery(context, it) }
}

fun cropImage(context: FragmentActivity, sourceUri: Uri, cropRatio: SizeF? = null, cropMaxSize: Size? = null) : Maybe<File> {
    // The timestamped name in cacheDir keeps successive crops from sharing one file.
    val resultFile = File(context.cacheDir, "crop_image_catch_${System.currentTimeMillis()}.jpg")
    return cropImage(context, sourceUri, resultFile, cropRatio, cropMaxSize)
        .flatMap { resultUri ->
            if (resultUri == Uri.EMPTY) {
                if (resultFile.exists()) {
                    resultFile.delete()
                }
                Maybe.empty()
            } else {
                // A file-scheme result is opened at its own path, which may differ from
                // resultFile.
                if (resultUri.scheme == ContentResolver.SCHEME_FILE) {
                    Maybe.just(File(resultUri.path ?: ""))
                } else {
                    // For other schemes, fall back to the file UCropActivity was asked to write.
                    Maybe.just(resultFile)
                }
            }
        }
}

fun cropImage(context: FragmentActivity, sourceUri: Uri, destinationFile: File, cropRatio: SizeF? = null, cropMaxSize: Size? = null) : Maybe<Uri> {
    // The output is always a file Uri, so the wrapper's SCHEME_FILE branch applies when the crop
    // hands back this same Uri.
    val destinationUri = Uri.fromFile(destinationFile)
    return Intent()
        .apply {
            val originBundle = Bundle()
            originBundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri)
            originBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)
            // The output is forced to JPEG, matching the .jpg name used by the File-returning
            // overload.
            originBundle.apply {
                putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name)
            }
            // Without a ratio, no aspect keys are set and the choice is left to UCropActivity.
            if (cropRatio != null) {
                originBundle.putFloat("com.yalantis.ucrop.AspectRatioX", cropRatio.width)
                originBundle.putFloat("com.yalantis.ucrop.AspectRatioY", cropRatio.height)
            }
            if (cropMaxSize != null) {
                // Result size is never allowed below 10 pixels per side.
                val maxSizeX = if (cropMaxSize.width < 10) 10 else cropMaxSize.width
                // For example, Size(4, 800) becomes 10 by 800.
                val maxSizeY = if (cropMaxSize.height < 10) 10 else cropMaxSize.height
                originBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxSizeX)
                originBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY)
            }
            // The explicit class targets UCropActivity directly, so the app manifest must declare
            // it.
            setClass(context, UCropActivity::class.java)
            putExtras(originBundle)
        }.let { startActivityForResult(context, it) }
        .flatMapMaybe { (resultCode, data) ->
            val resultUri = data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            // A missing Intent or OutputUri extra is treated like a cancellation and yields empty.
            if (resultCode == Activity.RESULT_OK && resultUri != null) {
                Maybe.just(resultUri)
            } else {
                Maybe.empty()
            }
        }
}

/**
 * Shared by the mime-type overload; any caller-built Intent works if the chosen item comes back in
 * Intent.data.
 */
fun chooseImageFromGallery(context: FragmentActivity, intent: Intent): Maybe<Uri> {
    return startActivityForResult(context, intent)
        .flatMapMaybe { (resultCode, data) ->
            val uri = data?.data
            // A cancel, or OK with no data Uri, completes empty rather than raising an error.
            if (resultCode == Activity.RESULT_OK && uri != null) {
                Maybe.just(uri)
            } else {
                Maybe.empty()
            }
        }
}
