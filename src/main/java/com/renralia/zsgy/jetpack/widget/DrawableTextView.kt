/*
 * A text view whose left, top, right and bottom drawables, and one shared size for them, are set
 * from XML. The constructor loops over the DrawableRadioButton attributes present in attrs and
 * stores each drawable and dimension. It then gives every non-null drawable the same bounds and
 * installs them all at once. Nothing updates the drawables after construction.
 */
package com.renralia.zsgy.jetpack.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.renralia.zsgy.R

/**
 * 动态设置TextView的drawableLeft/Top/Right/Bottom及其宽高
 */
class DrawableTextView : AppCompatTextView {
    
    private var drawBottom: Drawable? = null
    private var drawTop: Drawable? = null
    private var drawLeft: Drawable? = null
    private var drawRight: Drawable? = null
    
    /**
     * In pixels; 0 when unset, which makes any drawable given here invisible because its bounds
     * are empty.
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
        // Only attributes written in the layout are counted, so the when below sees just those.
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
        
        // Bounds are needed because setCompoundDrawables does not apply intrinsic sizes. For
        // example, drawableWidth 32 and drawableHeight 16 stretch every icon to 32x16.
        drawLeft?.setBounds(0, 0, drawableWidth, drawableHeight)
        drawRight?.setBounds(0, 0, drawableWidth, drawableHeight)
        drawTop?.setBounds(0, 0, drawableWidth, drawableHeight)
        drawBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        
        //动态设置drawableLeft，drawableTop，drawableRight和drawableBottom等图片属性
        setCompoundDrawables(drawLeft, drawTop, drawRight, drawBottom)
        // Called last because the array may not be read once it is recycled.
        typedArray.recycle()
    }
}
