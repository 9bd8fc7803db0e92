/*
 * Wraps an activity launch as a Single; its outcome is left to ForResultFragment, which receives
 * the emitter.
 */
package com.almero.rxutils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Single

fun startActivityForResult(context: FragmentActivity, intent: Intent): Single<Pair<Int, Intent?>> {
    return Single.create<Pair<Int, Intent?>> { emitter ->
        val fragment = ForResultFragment(
            emitter,
            intent
        )
        // Each subscription commits a new headless fragment, and commit runs asynchronously.
        context.supportFragmentManager.beginTransaction()
            .apply {
                add(fragment, "FragmentForResult")
                commit()
            }
    }
}
