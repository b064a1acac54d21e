/*
 * A title-bar FrameLayout that inflates header_bar into itself. It shows or hides its title and
 * end views according to two boolean XML attributes. The startView, title and endView getters look
 * the children up by id on each call, so callers set text and listeners through them.
 */
package com.renralia.zsgy.jetpack.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.renralia.zsgy.R

/**
 * 自定义标题栏
 */
class HeaderBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(
        context,
        attrs,
        defStyleAttr
) {

    private var isShowEnd = true
    /**
     * This false is overwritten in init, where the attribute default is true, so the title shows
     * unless isShowTitle is set to false.
     */
    private var isShowTitle = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
        isShowEnd = typedArray.getBoolean(R.styleable.HeaderBar_isShowEnd, true)
        isShowTitle = typedArray.getBoolean(R.styleable.HeaderBar_isShowTitle, true)
        // initView has to run after both flags are read, since it sets visibility from them.
        initView()
        typedArray.recycle()
    }

    private fun initView() {
        inflate(context, R.layout.header_bar, this)
        findViewById<TextView>(R.id.HeaderTitle).visibility =
                if (isShowTitle) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.HeaderEnd).visibility =
                if (!isShowEnd) View.GONE else View.VISIBLE
    }


    /**
     * 功能描述: 获取左侧按钮
     */
    val startView: ImageView get() {
        return findViewById(R.id.HeaderStart)
    }

    /**
     * 功能描述: 获取标题
     */
    val title: TextView get() {
        return findViewById(R.id.HeaderTitle)
    }

    /**
     * 功能描述: 获取右侧按钮
     */
    val endView: TextView get() {
        return findViewById(R.id.HeaderEnd)
    }
}
