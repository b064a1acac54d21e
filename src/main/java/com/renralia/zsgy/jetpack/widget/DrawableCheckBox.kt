/*
 * A check box whose compound drawables and their size come from XML attributes. The constructor
 * reads the DrawableRadioButton styleable and picks up the four side drawables plus one shared
 * width and height. It sizes each drawable to that box and installs them with
 * setCompoundDrawables. These settings apply only during construction; the fields are not read
 * again afterwards.
 */
package com.renralia.zsgy.jetpack.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.renralia.zsgy.R

/**
 * 动态设置CheckBox的drawableLeft/Top/Right/Bottom及其宽高
 */
class DrawableCheckBox : AppCompatCheckBox {
    
    private var drawBottom: Drawable? = null
    private var drawTop: Drawable? = null
    private var drawLeft: Drawable? = null
    private var drawRight: Drawable? = null
    
    /**
     * Shared by all four drawables. Both stay 0 when the attribute is absent, which gives a
     * zero-size bounds box.
     */
    private var drawableWidth = 0
    private var drawableHeight = 0
    
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DrawableRadioButton)
        // indexCount and getIndex walk only the attributes actually present, so absent ones keep
        // the defaults above.
        val n = typedArray.indexCount
        
        for (i in 0 until n) {
            val attr = typedArray.getIndex(i)
            
            when (attr) {
                R.styleable.DrawableRadioButton_drawableBottom ->
                    drawBottom = typedArray.getDrawable(attr)
                
                R.styleable.DrawableRadioButton_drawableTop ->
                    drawTop = typedArray.getDrawable(attr)
                
                R.styleable.DrawableRadioButton_drawableLeft ->
                    drawLeft = typedArray.getDrawable(attr)
                
                R.styleable.DrawableRadioButton_drawableRight ->
                    drawRight = typedArray.getDrawable(attr)
                
                R.styleable.DrawableRadioButton_drawableWidth ->
                    drawableWidth = typedArray.getDimensionPixelSize(attr, 0)
                
                R.styleable.DrawableRadioButton_drawableHeight ->
                    drawableHeight = typedArray.getDimensionPixelSize(attr, 0)
                
                else -> {
                }
            }
        }
        
        // setCompoundDrawables uses these bounds as given, so a width and height of 24px draw a
        // 24x24 icon whatever the image's own size.
        drawLeft?.setBounds(0, 0, drawableWidth, drawableHeight)
        drawRight?.setBounds(0, 0, drawableWidth, drawableHeight)
        drawTop?.setBounds(0, 0, drawableWidth, drawableHeight)
        drawBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        setCompoundDrawables(drawLeft, drawTop, drawRight, drawBottom)
        // Recycling returns the array to the pool, so it must come after the last read from
        // typedArray.
        typedArray.recycle()
    }
}
