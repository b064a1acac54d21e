// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlinx.android.synthetic,
// a compiler plugin removed from Kotlin 1.8+), written from the app's callers: the views of
// layout fragment_open_code that OpenCodeFragment uses, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_open_code

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renralia.zsgy.R

/**
 * Looks the view up again on every access and throws while the fragment has no view, where the
 * plugin caches views and gives null.
 */
val Fragment.roomName: TextView
    get() = requireView().findViewById(R.id.roomName)

val Fragment.refreshCode: View
    get() = requireView().findViewById(R.id.refreshCode)

val Fragment.openCode: ImageView
    get() = requireView().findViewById(R.id.openCode)
