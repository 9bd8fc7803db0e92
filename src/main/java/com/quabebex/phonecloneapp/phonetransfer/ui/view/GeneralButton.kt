/*
 * Draws a custom button entirely in onDraw: a rounded clip, then a background drawable or a solid
 * color, then a moving highlight drawable, then one line of text. Construction runs in a set
 * order: initAttributes fills the fields from XML, initPaint copies them into the two Paints, and
 * initAnimations builds a looping scale AnimatorSet and a looping highlight ValueAnimator without
 * starting them. The animators start in onAttachedToWindow and are cancelled in
 * onDetachedFromWindow, and setters that rebuild an animator restart it only while attached. The
 * highlight animator writes lightBrushingOffset, which drawLightBrushing turns into an x position
 * on every frame. In the layout editor both animations are switched off and font resources are not
 * loaded.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.res.ResourcesCompat

import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.util.getDp
import com.quabebex.phonecloneapp.phonetransfer.util.getSp

/**
 * 通用按钮View
 * 
 * 功能特性：
 * 1. 支持背景图片和背景色
 * 2. 支持圆角
 * 3. 支持呼吸放大动画效果
 * 4. 支持自定义动画时长和缩放比例
 * 5. 支持光刷效果（从左到右移动）
 * 6. 支持自定义光刷图片和动画时长
 * 7. 支持设置按钮文字和样式
 * 8. 支持自定义字体文件（字重）
 * 9. 完全支持布局编辑器预览
 */
class GeneralButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 动画相关
    private var scaleAnimator: AnimatorSet? = null
    /**
     * Stays null when the highlight is off or has no image at build time;
     * initLightBrushingAnimation replaces it.
     */
    private var lightBrushingAnimator: ValueAnimator? = null
    /**
     * Progress written by the highlight animator's update listener and read by drawLightBrushing:
     * 0 puts the highlight just past the left edge, 1 just past the right edge.
     */
    private var lightBrushingOffset: Float = 0f
    
    // 绘制相关
    private val backgroundRect = RectF()
    /**
     * An empty string makes drawButtonText return without drawing anything.
     */
    private var buttonText: String = ""
    private var textColor: Int = DEFAULT_TEXT_COLOR
    /**
     * Held in px; setTextSize takes sp and converts.
     */
    private var textSize: Float = getSp(DEFAULT_TEXT_SIZE_SP)
    private var textAlign: Paint.Align = Paint.Align.CENTER
    private var textBold: Boolean = false
    /**
     * Added to the computed centered baseline, so positive values move the text down because
     * canvas y grows downward.
     */
    private var textVerticalOffset: Float = 0f // 已转换为px，0表示居中
    /**
     * Kept in step with the text fields by initPaint and the setters; its textAlign decides which
     * side of the x coordinate the text extends from.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    // 动画配置
    private var enableScaleAnimation: Boolean = true
    /**
     * The duration, scale and interpolator are baked into the AnimatorSet when it is built, so
     * changing one needs initScaleAnimation to rebuild it, which the setters do.
     */
    private var scaleAnimationDuration: Long = DEFAULT_SCALE_ANIMATION_DURATION
    private var scaleAnimationScale: Float = DEFAULT_SCALE_ANIMATION_SCALE
    private var scaleAnimationInterpolator: Interpolator = LinearInterpolator()
    
    // 光刷配置
    private var enableLightBrushing: Boolean = true
    /**
     * Shapes the 0..1 progress of the highlight, not its width or speed in px.
     */
    private var lightBrushingInterpolator: Interpolator = LinearInterpolator()
    
    /**
     * Reused on every frame so the position can be set without allocating a new rect.
     */
    private val lightBrushingRect = RectF()
    /**
     * Rebuilt in each onDraw from backgroundRect and cornerRadius and used as the clip.
     */
    private val roundedPath = Path()

    // 背景相关
    private var buttonBackground: Drawable? = null
    /**
     * Held in px; setCornerRadius takes dp.
     */
    private var cornerRadius: Float = getDp(DEFAULT_CORNER_RADIUS_DP)
    /**
     * Because 0 means unset, a fully transparent color of 0 also draws no background.
     */
    private var buttonBackgroundColor: Int = 0 // 背景色，0表示未设置
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 光刷相关
    private var lightBrushingImage: Drawable? = null
    private var lightBrushingDuration: Long = DEFAULT_LIGHT_BRUSHING_DURATION
    /**
     * Held in px; setLightBrushingWidth takes dp.
     */
    private var lightBrushingWidth: Float = getDp(DEFAULT_LIGHT_BRUSHING_WIDTH_DP) // 已转换为px
    
    /**
     * Null leaves the paint's default typeface.
     */
    private var textFont: Typeface? = null

    init {
        // Must run first: initPaint and initAnimations read the fields it fills.
        initAttributes(attrs)
        initPaint()
        initAnimations()
        invalidate()
    }

    /**
     * 绘制按钮背景
     */
    private fun drawButtonBackground(canvas: Canvas) {
        // 优先使用背景图片
        buttonBackground?.let { drawable ->
            val rect = Rect()
            // roundOut takes the smallest integer rect that contains the float rect; since
            // backgroundRect comes from the integer width and height, the bounds equal the view
            // size.
            backgroundRect.roundOut(rect)
            // The drawable fills the whole view, and the corners are rounded only by the clip set
            // in onDraw.
            drawable.bounds = rect
            drawable.draw(canvas)
        } ?: run {
            // 如果没有背景图片，使用背景色
            if (buttonBackgroundColor != 0) {
                backgroundPaint.color = buttonBackgroundColor
                // Fills the full rect; the rounded corners come from the clip path.
                canvas.drawRect(backgroundRect, backgroundPaint)
            }
            // 如果既没有背景图片也没有背景色，不绘制背景
        }
    }

    /**
     * 绘制按钮文字
     */
    private fun drawButtonText(canvas: Canvas) {
        // Nothing to measure or draw for empty text.
        if (buttonText.isEmpty()) return

        // 计算文字基线位置
        val centerY = height / 2f
        // 计算文字的基线偏移：centerY - (descent + ascent) / 2 可以让文字垂直居中
        val baselineY = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
        
        // 根据对齐方式计算文字绘制的X坐标
        val (drawX, finalY) = when (textAlign) {
            // The paint is left-aligned, so the text starts at the margin; at density 3 the margin
            // is 48 px.
            Paint.Align.LEFT -> {
                // 左对齐：从左边距开始绘制
                val margin = 16f * resources.displayMetrics.density // 左边距16dp
                Pair(margin, baselineY + textVerticalOffset)
            }
            Paint.Align.RIGHT -> {
                // 右对齐：从右边距结束绘制
                val margin = 16f * resources.displayMetrics.density // 右边距16dp
                // The paint is right-aligned, so the text ends at this x: width 300 at density 3
                // gives 300 - 48 = 252.
                Pair(width - margin, baselineY + textVerticalOffset)
            }
            else -> {
                // 居中对齐：在水平中心绘制
                Pair(width / 2f, baselineY + textVerticalOffset)
            }
        }

        // 绘制文字
        canvas.drawText(buttonText, drawX, finalY, textPaint)
    }

    /**
     * 绘制光刷效果
     */
    private fun drawLightBrushing(canvas: Canvas) {
        // No highlight when it is switched off, which is also the case in the editor, or when no
        // image is set.
        if (!enableLightBrushing || lightBrushingImage == null) return

        // 计算光刷位置（从左到右移动）
        val lightWidth = lightBrushingWidth
        // The highlight always spans the full view height; only its width is configurable.
        val lightHeight = height.toFloat()

        // 光刷从左侧开始，移动到右侧完全消失
        // 起始位置：完全在左侧外部 (-lightWidth)
        // 结束位置：完全在右侧外部 (width + lightWidth)
        val totalDistance = width + lightWidth // 总移动距离
        val startX = -lightWidth
        // With width 300 and lightWidth 60, totalDistance is 360: offset 0 gives x -60 (fully left
        // of the view), 0.5 gives 120, and 1 gives 300 (fully right of it).
        val currentX = startX + (totalDistance * lightBrushingOffset)

        // 设置光刷位置和大小
        lightBrushingRect.set(
            currentX,
            0f,
            currentX + lightWidth,
            lightHeight
        )

        // 绘制光刷图片
        lightBrushingImage?.let { drawable ->
            val rect = Rect()
            // Float position rounded out to integer bounds for the drawable.
            lightBrushingRect.roundOut(rect)
            drawable.bounds = rect
            drawable.draw(canvas)
        }
    }

    /**
     * 获取插值器
     */
    private fun getInterpolator(type: InterpolatorType): Interpolator {
        // Returns a new interpolator instance on each call.
        return when (type) {
            InterpolatorType.LINEAR -> LinearInterpolator()
            InterpolatorType.ACCELERATE -> AccelerateInterpolator()
            InterpolatorType.DECELERATE -> DecelerateInterpolator()
            InterpolatorType.ACCELERATE_DECELERATE -> AccelerateDecelerateInterpolator()
            InterpolatorType.BOUNCE -> BounceInterpolator()
        }
    }

    /**
     * 初始化动画
     */
    private fun initAnimations() {
        // Builds the animators only; onAttachedToWindow or the setters start them.
        initScaleAnimation()
        initLightBrushingAnimation()
    }

    /**
     * 初始化自定义属性
     */
    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Released in the finally block whether or not reading succeeds.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GeneralButton)
            // An exception part way through stops the reading, and every field after that point
            // keeps its previous value.
            try {
                // 读取按钮背景（优先使用背景图）
                buttonBackground = typedArray.getDrawable(R.styleable.GeneralButton_button_background)
                
                // 读取圆角
                cornerRadius = typedArray.getDimension(R.styleable.GeneralButton_button_corner_radius, getDp(DEFAULT_CORNER_RADIUS_DP))
                
                // 读取背景颜色（仅在没有背景图时使用）
                if (buttonBackground == null) {
                    // Reached when button_background produced no drawable; a color of 0 is
                    // replaced by the default color, so a button with no background attribute
                    // still gets a solid color.
                    val color = typedArray.getColor(R.styleable.GeneralButton_button_background, 0)
                    buttonBackgroundColor = if (color == 0) {
                        // 没有设置背景色，使用默认背景色
                        Color.parseColor("#008c8c")
                    } else {
                        color
                    }
                } else {
                    // Clearing the color makes drawButtonBackground use the drawable.
                    buttonBackgroundColor = 0
                }
                
                // 在预览模式下如果没有background的话，默认展示基础色
                if (isPreviewMode) {
                    // 如果既没有background顶层属性，也没有设置颜色，则使用默认背景色
                    if (buttonBackground == null && buttonBackgroundColor == 0) {
                        // In the editor, makes sure something is visible when neither a drawable
                        // nor a color is set.
                        buttonBackgroundColor = Color.parseColor("#008c8c")
                    }
                    // This placeholder survives only if button_text is absent, because the next
                    // read replaces it otherwise.
                    if (buttonText.isEmpty()) {
                        buttonText = "预览按钮"
                    }
                }

                // 按钮文字
                buttonText = typedArray.getString(R.styleable.GeneralButton_button_text) ?: buttonText

                // 文字颜色
                textColor = typedArray.getColor(R.styleable.GeneralButton_button_text_color, DEFAULT_TEXT_COLOR)

                // 文字大小（读取为px）
                textSize = typedArray.getDimension(R.styleable.GeneralButton_button_text_size, getSp(DEFAULT_TEXT_SIZE_SP))
                
                // 文字加粗
                textBold = typedArray.getBoolean(R.styleable.GeneralButton_button_text_bold, false)
                
                // 文字对齐
                val align = typedArray.getInteger(R.styleable.GeneralButton_button_text_align, TextAlignType.CENTER.value)
                // Maps the XML integer to a Paint.Align; any value not listed falls back to
                // center.
                textAlign = when (align) {
                    TextAlignType.LEFT.value -> Paint.Align.LEFT
                    TextAlignType.RIGHT.value -> Paint.Align.RIGHT
                    TextAlignType.CENTER.value -> Paint.Align.CENTER
                    else -> Paint.Align.CENTER // 默认居中
                }
                
                // 文字上下位置偏移
                textVerticalOffset = typedArray.getDimension(R.styleable.GeneralButton_button_text_vertical_offset, 0f)
                
                // 读取自定义字体（预览模式下不加载，避免问题）
                val fontResId = typedArray.getResourceId(R.styleable.GeneralButton_button_text_font, 0)
                // Font resources are loaded only outside the editor, and a failed load leaves the
                // default typeface.
                if (fontResId != 0 && !isPreviewMode) {
                    // 尝试加载字体，如果失败则使用默认字体
                    try {
                        // Resources.getFont exists from API 26; older devices go through
                        // ResourcesCompat.
                        textFont = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.resources.getFont(fontResId)
                        } else {
                            ResourcesCompat.getFont(context, fontResId)
                        }
                    } catch (e: Exception) {
                        // 字体加载失败，使用默认字体（null）
                        textFont = null
                    }
                } else if (fontResId != 0 && isPreviewMode) {
                    // 预览模式下，如果有字体但不加载，使用默认字体
                    textFont = null
                }

                // 按钮宽度，支持小数
                val buttonWidth = typedArray.getDimension(R.styleable.GeneralButton_button_width, 0f)
                // 按钮高度，支持小数
                val buttonHeight = typedArray.getDimension(R.styleable.GeneralButton_button_height, 0f)
                
                // 如果设置了宽高且已有布局参数，则写入布局参数
                if (buttonWidth > 0 && layoutParams != null) {
                    // These sizes take effect only if layout params already exist at this point;
                    // otherwise they are dropped.
                    layoutParams.width = buttonWidth.toInt()
                }
                if (buttonHeight > 0 && layoutParams != null) {
                    // Height follows the same rule as width: only positive values are applied,
                    // truncated to whole px.
                    layoutParams.height = buttonHeight.toInt()
                }

                // 呼吸动画属性（预览模式下不加载）
                enableScaleAnimation = if (isPreviewMode) false else 
                    typedArray.getBoolean(R.styleable.GeneralButton_enable_scale_animation, true)
                // Read as an int in milliseconds, then widened to Long for the animator.
                scaleAnimationDuration = typedArray.getInteger(R.styleable.GeneralButton_scale_animation_duration, DEFAULT_SCALE_ANIMATION_DURATION.toInt()).toLong()
                // Peak scale factor of the breathing animation; 1.04 means 4 percent larger at the
                // peak.
                scaleAnimationScale = typedArray.getFloat(R.styleable.GeneralButton_scale_animation_scale, DEFAULT_SCALE_ANIMATION_SCALE)
                
                // 读取插值器
                val interpolatorValue = typedArray.getInteger(R.styleable.GeneralButton_scale_animation_interpolator, InterpolatorType.LINEAR.value)
                // An integer that matches no InterpolatorType falls back to LINEAR.
                scaleAnimationInterpolator = getInterpolator(
                    InterpolatorType.values().find { it.value == interpolatorValue } ?: InterpolatorType.LINEAR
                )

                // 光刷动画属性（预览模式下不加载）
                enableLightBrushing = if (isPreviewMode) false else 
                    typedArray.getBoolean(R.styleable.GeneralButton_enable_light_brushing, true)
                // Without an image no highlight animator is built, even if the highlight is
                // enabled.
                lightBrushingImage = typedArray.getDrawable(R.styleable.GeneralButton_light_brushing_image)
                lightBrushingDuration = typedArray.getInteger(R.styleable.GeneralButton_light_brushing_duration, DEFAULT_LIGHT_BRUSHING_DURATION.toInt()).toLong()
                // Read in px, with a default of 60 dp converted to px.
                lightBrushingWidth = typedArray.getDimension(R.styleable.GeneralButton_light_brushing_width, getDp(DEFAULT_LIGHT_BRUSHING_WIDTH_DP))
                
                // 读取插值器
                val lightInterpolatorValue = typedArray.getInteger(R.styleable.GeneralButton_light_brushing_interpolator, InterpolatorType.LINEAR.value)
                // Same fallback rule as the scale interpolator: unknown values become LINEAR.
                lightBrushingInterpolator = getInterpolator(
                    InterpolatorType.values().find { it.value == lightInterpolatorValue } ?: InterpolatorType.LINEAR
                )

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * 初始化光刷动画（从左到右，支持自定义时长）
     */
    private fun initLightBrushingAnimation() {
        // Cancelling first stops an old animator from still writing lightBrushingOffset alongside
        // a new one.
        lightBrushingAnimator?.cancel()
        if (enableLightBrushing && lightBrushingImage != null) {
            // 从0到1表示从左到右的移动进度（包含移动到右侧外部）
            // offset = 0 时：光刷在左侧外部（完全不可见）
            // offset = 1 时：光刷在右侧外部（完全不可见）
            // 这样光刷从外部开始，进入到进行，最后退出到外部
            lightBrushingAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = lightBrushingDuration
                interpolator = lightBrushingInterpolator
                // Each cycle jumps back to offset 0, which is off screen on the left, so the
                // restart is not visible.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    // The stored value is already interpolated, because the animator applies
                    // lightBrushingInterpolator before reporting it.
                    lightBrushingOffset = value
                    // Each frame redraws the view so drawLightBrushing picks up the new offset.
                    invalidate()
                }
            }
        }
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        // Copies the fields read by initAttributes, so it must run after them.
        textPaint.apply {
            color = textColor
            textSize = this@GeneralButton.textSize
            isFakeBoldText = textBold
            textAlign = this@GeneralButton.textAlign
            // 设置字体（如果有自定义字体文件）
            typeface = textFont
        }
        
        // 初始化背景画笔
        backgroundPaint.apply {
            // A 0 color here is harmless because drawButtonBackground skips drawing when
            // buttonBackgroundColor is 0.
            color = buttonBackgroundColor
            style = Paint.Style.FILL
        }
    }

    /**
     * 初始化呼吸放大动画（无限循环）
     */
    private fun initScaleAnimation() {
        // When disabled, no set is built; setEnableScaleAnimation(true) builds it later.
        if (!enableScaleAnimation) return
        // Cancels any previous set before it is replaced so two sets do not drive scaleX at once.
        scaleAnimator?.cancel()

        // 创建X轴缩放动画（无限循环）
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, scaleAnimationScale, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            // Infinite repeat on the children keeps the set running until it is cancelled.
            repeatMode = ValueAnimator.RESTART
        }

        // 创建Y轴缩放动画（无限循环）
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, scaleAnimationScale, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

        // 组合动画
        scaleAnimator = AnimatorSet().apply {
            // The duration and interpolator set on the AnimatorSet apply to both children, so X
            // and Y stay in lockstep.
            playTogether(scaleX, scaleY)
            duration = scaleAnimationDuration
            interpolator = scaleAnimationInterpolator
        }
    }

    /**
     * 是否处于预览模式（布局编辑器）
     */
    private val isPreviewMode: Boolean
        get() = isInEditMode

    /**
     * 启动动画
     */
    private fun startAnimations() {
        // In the editor the animators are never started.
        if (isPreviewMode) return
        
        // Any exception while starting is swallowed, so the button is still drawn, just without
        // motion.
        try {
            // 启动呼吸动画（无限循环）
            if (enableScaleAnimation) {
                scaleAnimator?.start()
            }
            
            // 启动光刷动画（无限循环）
            if (enableLightBrushing) {
                lightBrushingAnimator?.start()
            }
        } catch (e: Exception) {
            // 捕获异常，避免崩溃
            // 如果动画启动失败，至少视图还能显示
        }
    }

    /**
     * 停止动画
     */
    private fun stopAnimations() {
        // Cancel leaves the animators in place, so a later attach can start them again.
        scaleAnimator?.cancel()
        lightBrushingAnimator?.cancel()
    }

    /**
     * 设置按钮背景
     */
    fun setButtonBackground(drawable: Drawable?) {
        // Setting a drawable clears the color, so the drawable is what gets drawn.
        buttonBackground = drawable
        // 设置背景图时，清除背景色
        buttonBackgroundColor = 0
        invalidate()
    }

    /**
     * 设置按钮背景颜色
     */
    fun setButtonBackgroundColor(color: Int) {
        // The two background kinds exclude each other: setting a color clears the drawable.
        buttonBackgroundColor = color
        // 设置背景色时，清除背景图
        buttonBackground = null
        backgroundPaint.color = color
        invalidate()
    }

    /**
     * 设置圆角（单位dp）
     */
    fun setCornerRadius(radius: Float) {
        // Converts the dp argument to px before storing it.
        cornerRadius = getDp(radius)
        invalidate()
    }

    /**
     * 设置按钮文字
     */
    fun setButtonText(text: String) {
        buttonText = text
        invalidate()
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(color: Int) {
        // Updates both the field and the paint, because drawing reads the paint.
        textColor = color
        textPaint.color = color
        invalidate()
    }

    /**
     * 设置文字大小（单位sp）
     */
    fun setTextSize(size: Float) {
        // Converts sp to px, then copies the result to the paint.
        textSize = getSp(size)
        textPaint.textSize = textSize
        invalidate()
    }

    /**
     * 设置文字加粗
     */
    fun setTextBold(bold: Boolean) {
        textBold = bold
        // Fake bold thickens the strokes of the current typeface instead of switching to a bold
        // font.
        textPaint.isFakeBoldText = bold
        invalidate()
    }

    /**
     * 设置文字对齐方式
     */
    fun setTextAlign(align: Paint.Align) {
        // Both are needed: drawButtonText picks x from the field, and the paint anchors the text
        // at that x.
        textAlign = align
        textPaint.textAlign = align
        invalidate()
    }

    /**
     * 设置文字上下位置偏移
     */
    fun setTextVerticalOffset(offset: Float) {
        // Takes px; setTextVerticalOffsetDp is the dp variant.
        textVerticalOffset = offset
        invalidate()
    }

    /**
     * 设置文字上下位置偏移（单位dp）
     */
    fun setTextVerticalOffsetDp(offsetDp: Float) {
        // Converts dp to px: 4 dp at density 2.75 gives 11 px.
        textVerticalOffset = offsetDp * resources.displayMetrics.density
        invalidate()
    }

    /**
     * 设置自定义字体文件
     */
    fun setTextFont(typeface: Typeface?) {
        textFont = typeface
        // Updates the paint as well, because drawing reads the paint and not textFont.
        textPaint.typeface = typeface
        invalidate()
    }

    /**
     * 从assets加载字体并设置
     */
    fun setTextFontFromAssets(fontPath: String) {
        // No asset font is loaded in the editor.
        if (isPreviewMode) return
        try {
            // A missing or unreadable asset throws and ends in the catch, which resets to the
            // default typeface.
            val typeface = Typeface.createFromAsset(context.assets, fontPath)
            setTextFont(typeface)
        } catch (e: Exception) {
            setTextFont(null)
        }
    }

    /**
     * 从资源文件加载字体并设置
     */
    fun setTextFontFromResource(fontResId: Int) {
        // Same editor rule and API split as the XML font path.
        if (isPreviewMode) return
        try {
            val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.resources.getFont(fontResId)
            } else {
                ResourcesCompat.getFont(context, fontResId)
            }
            setTextFont(typeface)
        } catch (e: Exception) {
            setTextFont(null)
        }
    }

    /**
     * 获取当前字体
     */
    fun getCurrentTextFont(): Typeface? = textFont

    /**
     * 设置呼吸动画开关
     */
    fun setEnableScaleAnimation(enable: Boolean) {
        // Turning it on rebuilds the set and starts it only when the view is attached; otherwise
        // onAttachedToWindow starts it.
        enableScaleAnimation = enable
        if (enable) {
            initScaleAnimation()
            if (isAttachedToWindow) {
                scaleAnimator?.start()
            }
        } else {
            // Turning it off cancels the set but keeps it, so the view keeps whatever scale it had
            // when cancelled.
            scaleAnimator?.cancel()
        }
    }

    /**
     * 设置呼吸动画时长
     */
    fun setScaleAnimationDuration(duration: Long) {
        // A rebuild is needed because the duration is fixed inside the AnimatorSet.
        scaleAnimationDuration = duration
        if (enableScaleAnimation) {
            initScaleAnimation()
            if (isAttachedToWindow) {
                scaleAnimator?.start()
            }
        }
    }

    /**
     * 设置呼吸动画缩放比例
     */
    fun setScaleAnimationScale(scale: Float) {
        // Also needs a rebuild: the peak value is written into the ObjectAnimators at build time.
        scaleAnimationScale = scale
        if (enableScaleAnimation) {
            initScaleAnimation()
            if (isAttachedToWindow) {
                scaleAnimator?.start()
            }
        }
    }

    /**
     * 设置呼吸动画插值器
     */
    fun setScaleAnimationInterpolator(interpolator: Interpolator) {
        // Takes effect only through the rebuilt set, because the old set keeps its own
        // interpolator.
        scaleAnimationInterpolator = interpolator
        if (enableScaleAnimation) {
            initScaleAnimation()
            if (isAttachedToWindow) {
                scaleAnimator?.start()
            }
        }
    }

    /**
     * 设置光刷效果开关
     */
    fun setEnableLightBrushing(enable: Boolean) {
        // The flag is also checked by drawLightBrushing, so turning it off hides the highlight
        // immediately after the redraw.
        enableLightBrushing = enable
        if (enable) {
            initLightBrushingAnimation()
            if (isAttachedToWindow) {
                lightBrushingAnimator?.start()
            }
        } else {
            lightBrushingAnimator?.cancel()
        }
        invalidate()
    }

    /**
     * 设置光刷图片
     */
    fun setLightBrushingImage(drawable: Drawable?) {
        // With a null image the rebuild cancels the running animator and builds none.
        lightBrushingImage = drawable
        if (enableLightBrushing) {
            initLightBrushingAnimation()
            if (isAttachedToWindow) {
                lightBrushingAnimator?.start()
            }
        }
        invalidate()
    }

    /**
     * 设置光刷动画时长
     */
    fun setLightBrushingDuration(duration: Long) {
        // A rebuild is needed because the duration is fixed in the ValueAnimator.
        lightBrushingDuration = duration
        if (enableLightBrushing) {
            initLightBrushingAnimation()
            if (isAttachedToWindow) {
                lightBrushingAnimator?.start()
            }
        }
    }

    /**
     * 设置光刷宽度
     * @param width 宽度（单位dp）
     */
    fun setLightBrushingWidth(width: Float) {
        // Only a redraw is needed: the width is read on every draw, and the animator tracks
        // progress rather than px.
        lightBrushingWidth = getDp(width)
        if (enableLightBrushing) {
            invalidate()
        }
    }

    /**
     * 设置光刷插值器
     */
    fun setLightBrushingInterpolator(interpolator: Interpolator) {
        // Rebuilt so the new interpolator shapes the 0..1 progress.
        lightBrushingInterpolator = interpolator
        if (enableLightBrushing) {
            initLightBrushingAnimation()
            if (isAttachedToWindow) {
                lightBrushingAnimator?.start()
            }
        }
    }

    /**
     * Attaching is the point where both looping animations start.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
    }

    /**
     * Stops the infinite animators when detached so they no longer call invalidate on this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimations()
    }

    /**
     * onDraw creates a PaintFlagsDrawFilter, and the draw helpers create Rects, on every frame.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 设置绘制区域（使用float精度，避免像素舍入导致的底部对不齐）
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())

        // 启用抗锯齿绘制
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Saving before the clip lets restoreToCount remove the clip, so the parent's canvas is
        // left unchanged.
        val saveCount = canvas.save()
        try {
            // The rounded clip applies to everything drawn after it, so the background, the
            // highlight and the text all get rounded corners.
            roundedPath.reset()
            roundedPath.addRoundRect(backgroundRect, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(roundedPath)

            // 绘制按钮背景（优先使用背景图，没有则使用背景色）
            drawButtonBackground(canvas)

            // 2. 绘制光刷效果（带裁剪）
            drawLightBrushing(canvas)

            // 3. 绘制按钮文字
            drawButtonText(canvas)
        } finally {
            // 恢复画布状态
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * backgroundRect is recomputed in onDraw, so a redraw is all that is needed after a resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当视图尺寸变化时，重新计算绘制区域
        invalidate()
    }

    // Getter方法
    fun isScaleAnimationEnabled(): Boolean = enableScaleAnimation
    fun getCurrentScaleAnimationDuration(): Long = scaleAnimationDuration
    fun getCurrentScaleAnimationScale(): Float = scaleAnimationScale
    fun isLightBrushingEnabled(): Boolean = enableLightBrushing
    fun getCurrentLightBrushingDuration(): Long = lightBrushingDuration
    /**
     * Returned in px even though the setter takes dp.
     */
    fun getCurrentLightBrushingWidth(): Float = lightBrushingWidth
    fun getCurrentButtonText(): String = buttonText
    fun getCurrentTextColor(): Int = textColor
    /**
     * Returned in px even though the setter takes sp.
     */
    fun getCurrentTextSize(): Float = textSize
    fun isTextBold(): Boolean = textBold
    fun getCurrentTextAlign(): Paint.Align = textAlign
    fun getCurrentTextVerticalOffset(): Float = textVerticalOffset
    /**
     * Converts the stored px back to dp: 11 px at density 2.75 gives 4 dp.
     */
    fun getCurrentTextVerticalOffsetDp(): Float = textVerticalOffset / resources.displayMetrics.density
    /**
     * Returned in px even though setCornerRadius takes dp.
     */
    fun getCurrentCornerRadius(): Float = cornerRadius

    /**
     * The dp and sp defaults here are converted to px with getDp and getSp where they are used.
     */
    companion object {
        // 默认值常量
        private const val DEFAULT_CORNER_RADIUS_DP = 8f
        private const val DEFAULT_SCALE_ANIMATION_DURATION = 2000L
        private const val DEFAULT_SCALE_ANIMATION_SCALE = 1.04f
        private const val DEFAULT_LIGHT_BRUSHING_DURATION = 2000L
        private const val DEFAULT_LIGHT_BRUSHING_WIDTH_DP = 60f
        private const val DEFAULT_TEXT_COLOR = Color.WHITE
        private const val DEFAULT_TEXT_SIZE_SP = 16f
    }

    /**
     * 插值器类型枚举
     */
    enum class InterpolatorType(val value: Int) {
        /**
         * The value is the integer the XML interpolator attributes use to pick an entry.
         */
        LINEAR(0),
        ACCELERATE(1),
        DECELERATE(2),
        ACCELERATE_DECELERATE(3),
        BOUNCE(4)
    }
    
    /**
     * 文字对齐类型枚举（用于XML属性）
     */
    enum class TextAlignType(val value: Int) {
        /**
         * The value is the integer the button_text_align attribute uses.
         */
        LEFT(0),
        CENTER(1),
        RIGHT(2)
    }
    
    /**
     * 设置文字对齐方式（使用枚举）
     */
    fun setTextAlign(alignType: TextAlignType) {
        // Maps the XML-style enum to a Paint.Align, then sets both the field and the paint through
        // the other overload.
        val align = when (alignType) {
            TextAlignType.LEFT -> Paint.Align.LEFT
            TextAlignType.RIGHT -> Paint.Align.RIGHT
            TextAlignType.CENTER -> Paint.Align.CENTER
        }
        setTextAlign(align)
    }
}
