// Stand-in for themed-toggle-button-group (nl.bryanderidder), written from the app's calls.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

/** One button of a [ThemedToggleButtonGroup]. */
class ThemedButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)

/** A row of [ThemedButton]s of which one is selected; a tap selects it and tells the listener. */
class ThemedToggleButtonGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: ((ThemedButton) -> Unit)? = null

    fun setOnSelectListener(listener: (ThemedButton) -> Unit) {
        this.listener = listener
    }

    fun selectButton(id: Int) {
        buttons().forEach { it.isSelected = it.id == id }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is ThemedButton) child.setOnClickListener {
            selectButton(child.id)
            listener?.invoke(child)
        }
    }

    private fun buttons() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<ThemedButton>()
}
