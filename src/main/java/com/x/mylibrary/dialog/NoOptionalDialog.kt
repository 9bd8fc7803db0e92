package com.x.mylibrary.dialog

import android.app.Activity
import android.app.AlertDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/**
 * A hint with a single OK button: gives Optional.of(true) once OK is pressed, and an empty
 * Optional when the dialog goes away otherwise.
 */
fun showNoOptionalDialog(activity: Activity, title: String, msg: String): Single<Optional<Boolean>> =
    Single.create<Optional<Boolean>> { emitter ->
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> emitter.onSuccess(Optional.of(true)) }
            .setOnDismissListener { emitter.onSuccess(Optional.empty()) }
            .show()
        emitter.setCancellable { dialog.dismiss() }
    }.subscribeOn(AndroidSchedulers.mainThread())
