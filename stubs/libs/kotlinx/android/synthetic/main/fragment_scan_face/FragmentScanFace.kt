// Stand-in for the Kotlin Android Extensions synthetic view accessors (kotlinx.android.synthetic,
// a compiler plugin removed from Kotlin 1.8+), written from the app's callers: the views of
// layout fragment_scan_face that ScanFaceFragment uses, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_scan_face

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renralia.zsgy.R

/**
 * Looks the view up again on every access and throws while the fragment has no view, where the
 * plugin caches views and gives null.
 */
val Fragment.deal: View
    get() = requireView().findViewById(R.id.deal)

// ScanFaceFragment calls it ownerSure; the layout's id (see FragmentScanFaceBinding) is owner_sure.
val Fragment.ownerSure: TextView
    get() = requireView().findViewById(R.id.owner_sure)

val Fragment.identifyFace: View
    get() = requireView().findViewById(R.id.identifyFace)

val Fragment.agreementCheck: CompoundButton
    get() = requireView().findViewById(R.id.agreementCheck)
