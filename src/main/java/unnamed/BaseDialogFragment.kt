package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment showing the layout layoutResId across the screen, dialogHeight pixels high
 * (the content's height while 0). Subclasses set both in applyDialogSettings and fill the view in
 * initView.
 */
abstract class BaseDialogFragment : DialogFragment() {
    var layoutResId = 0
    var dialogHeight = 0f

    abstract fun applyDialogSettings()

    abstract fun initView(view: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDialogSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            if (dialogHeight > 0) dialogHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
