/*
 * Opens an email app with a prefilled feedback message. The recipient comes from remote config,
 * with a string resource as the fallback, and the body adds app, OS and device details after the
 * user's text.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

import app.remoteconfig.RemoteConfigHelper

import com.quabebex.phonecloneapp.phonetransfer.R

object FeedbackUtil {
    fun openMail(context: Context, selectTag: String, inputContent: String) {
        //设置邮件地址
        var uri: Uri = Uri.parse("mailto:" +
                RemoteConfigHelper.getInstance().getConfigString("connect_number",context.getString(R.string.mine_tv_contack_number)));
        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
        val intent: Intent = Intent(Intent.ACTION_SENDTO,uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The body starts with the selected tag and the user's text, then adds OS version, API
        // level, device, model and brand so a report can be traced to a device.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            selectTag + "\n\nContent:" + inputContent + "\n\n\n" +
                    "FileTransferApp version:1.6.2;" +
                    "\nAndroid Version:" + Build.VERSION.RELEASE.toString() + ";" +
                    "API Level:" + Build.VERSION.SDK_INT.toString() + ";" +
                    "\nDevice:" + Build.DEVICE + ";" +
                    "\nModel:" + Build.MODEL + ";" +
                    "\nBrand:" + Build.BRAND
        );
        val select = Intent.createChooser(intent, context.getString(R.string.please_select_an_email));
        // Checks the inner intent, not the chooser, so the toast appears when no app can handle
        // mailto.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(select);
        }else{
            Toast.makeText(context, context.getString(R.string.no_email_software), Toast.LENGTH_SHORT).show();
        }
    }
}
