package com.almero.rxutils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * A fragment without a view that starts intent for a result, hands (resultCode, data) to the
 * emitter and then removes itself. It is kept across a configuration change; one that the fragment
 * manager rebuilds after the process was restored has no emitter and only removes itself.
 */
class ForResultFragment(
    private val emitter: SingleEmitter<Pair<Int, Intent?>>? = null,
    private val intent: Intent? = null
) : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        retainInstance = true
        @Suppress("DEPRECATION")
        intent?.let { startActivityForResult(it, REQUEST_CODE) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            emitter?.onSuccess(resultCode to data)
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    companion object {
        private const val REQUEST_CODE = 1
    }
}
