/*
 * Text view for one company entry: it shows the company name, reflects the selected state and
 * forwards clicks, so a list model can bind all three through setters.
 */
package kqiu.android.ui.basketball.index.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class CompanyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setCompany(company: String) {
        text = company
    }

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun setListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
