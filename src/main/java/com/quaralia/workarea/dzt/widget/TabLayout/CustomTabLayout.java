/*
 * Draws a horizontal tab strip: titles from a TabLayoutConfig become inflated tab views in a
 * LinearLayout, and an indicator bar is painted on this FrameLayout's own canvas in onDraw.
 * Tapping a tab updates currentTab, animates the bar from lastTab's position to the new one
 * through the ValueAnimator and IndicatorEvaluator, then rebuilds every tab view so the selected
 * styling moves. Tabs are either equal width (screen width divided by the tab count, titles
 * centred) or fixed or wrap-content width with titles inset, and the bar's centre is computed
 * differently for each mode. setTabData must run first; until then tabCount is 0 and nothing is
 * drawn.
 */
package com.quaralia.workarea.dzt.widget.TabLayout;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.workarea.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;

import unnamed.OnTabSelectListener;
import unnamed.TabLayoutConfig;
import unnamed.SmsSender;
import unnamed.FloatCompare;
import unnamed.DateConverter;

public class CustomTabLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener
{
    public LinearLayout tabContainer;

    /**
     * Holds the title view of the last tab bound. In equal-width mode its left and width are used
     * as the title offset for every tab, so all tabs are assumed to share that layout.
     */
    public TextView titleView;


    public View tabView;

    /**
     * Style 0 bolds the selected title; any other value leaves all titles at normal weight.
     */
    public int tabStyle;

    public int currentTab;

    /**
     * Previous selection, recorded in setCurrentTab so the indicator animation starts from it.
     */
    public int lastTab;

    public int tabCount;

    public ArrayList<String> titleList = new ArrayList<>();

    public int indicatorColor;

    public float indicatorHeight, indicatorWidth;

    public GradientDrawable indicatorDrawable;

    public Rect indicatorRect = new Rect();

    public ValueAnimator animator;

    /**
     * Tension 1.5 makes the bar overshoot its target briefly before settling.
     */
    public OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.5f);

    /**
     * After setTabData, the bar position is taken from layout only on the first draw; later
     * positions come from the animator.
     */
    public boolean firstDraw = true;

    public int indicatorGravity;

    public float indicatorRadius;

    public float textSizeNormal;

    public float textSizeSelected;

    public int textColorSelected;

    public int textColorNormal;

    public long animDuration;

    public float tabWidth;

    public boolean useOvershoot;

    public Context context;

    public boolean equalWidth;

    public boolean initialized;

    /**
     * One flag per tab: "0" hides that tab's badge and any other value shows it. The array is
     * ignored unless its length equals tabCount.
     */
    public String[] redCircleFlags;

    public OnTabSelectListener tabSelectListener;

    public CustomTabLayout(Context context)
    {
        this(context, null, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        indicatorDrawable = new GradientDrawable();
        // A ViewGroup skips onDraw by default; this flag is needed for the indicator to be painted
        // at all.
        setWillNotDraw(false);
        // Clipping is turned off so the drawn bar and child views such as badges are not cut at
        // the padding or at child bounds.
        setClipChildren(false);
        setClipToPadding(false);
        this.context = context;
        tabContainer = new LinearLayout(context);
        addView(tabContainer);

        // startRect and endRect are field initializers, which run before this constructor body, so
        // they are already non-null here.
        animator = ValueAnimator.ofObject(new IndicatorEvaluator(), startRect, endRect);
        animator.addUpdateListener(this);
    }

    public void rebuildTabs()
    {
        // Every tab view is discarded and inflated again, which happens on each data change, badge
        // change and selection.
        tabContainer.removeAllViews();
        tabCount = titleList.size();

        for (int i = 0; i < tabCount; i++)
        {
            tabView = View.inflate(context, R.layout.layout_tab_left, null);
            //不同的tab指定不同的标志
            tabView.setTag(i);
            bindTab(i, tabView);
        }
    }

    public int dpToPx(float dpVal)
    {
        // Adds 0.5 before truncating to round: 24 dp at density 2.75 is 66.0, plus 0.5 gives 66.5,
        // which truncates to 66 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 测量文本宽度
     *
     * @param text     文本
     * @param textSize 文本大小
     * @param fakeBold 是否加粗
     * @return 文本宽度
     */
    public float measureTextWidth(String text, float textSize, boolean fakeBold)
    {
        TextPaint paint = new TextPaint();
        if (fakeBold)
        {
            paint.setFakeBoldText(true);
        }
        //获取字符串在手机屏幕中所占的像素宽度
        paint.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(text);
    }

    public final void bindTab(final int position, View tabView)
    {
        titleView = (TextView) tabView.findViewById(R.id.tv_tab_title);
        //红点
        final QMUIRoundButton roundButton = (QMUIRoundButton) tabView.findViewById(R.id.rb_tv);
        titleView.setText(titleList.get(position));
        if (tabStyle == 0)
        {
            //判断是不是选中tab，如果是则加粗
            if (position == getCurrentTab())
            {
                //粗体
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            else
            {
                //正常
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        else
        {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (position == getCurrentTab())
        {
            titleView.setTextSize(textSizeSelected);
            titleView.setTextColor(textColorSelected);
        }
        else
        {
            titleView.setTextColor(textColorNormal);
            titleView.setTextSize(textSizeNormal);
        }
        //如果红点flag不为空，且红点flag的数量与tab数量一致
        if (redCircleFlags != null && redCircleFlags.length == tabCount)
        {
            //如果红点flag为0，则红点消失；不为0则显示出来
            if ("0".equals(redCircleFlags[position]))
            {
                // INVISIBLE keeps the badge's space, so title positions do not shift as badges
                // toggle.
                roundButton.setVisibility(View.INVISIBLE);
            }
            else
            {
                roundButton.setVisibility(View.VISIBLE);
            }
        }
        tabView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Re-tapping the current tab does nothing; for a new tab, the listener is called
                // only after setCurrentTab has rebuilt the tabs.
                int tab = (int) view.getTag();
                if (getCurrentTabOf(CustomTabLayout.this) != tab)
                {
                    setCurrentTab(tab);
                    if (getTabSelectListenerOf(CustomTabLayout.this) != null)
                    {
                        getTabSelectListenerOf(CustomTabLayout.this).onTabSelect(tab);
                    }
                }
            }
        });
        // tabWidth of -2 equals LayoutParams.WRAP_CONTENT, so a negative configured width lets
        // each tab size to its content.
        LinearLayout.LayoutParams tabMargin = new LinearLayout.LayoutParams((int) tabWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        if (equalWidth)
        {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            params.leftMargin = 0;
            params.gravity = Gravity.CENTER;
            titleView.setLayoutParams(params);
        }
        else
        {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            // The 24 passed here corresponds to the dpToPx(24) that getTabLeftOffset adds before
            // the selected title's centre.
            params.leftMargin = DateConverter.dip2px(context, 24);
            params.gravity = Gravity.CENTER_VERTICAL;
            titleView.setLayoutParams(params);
        }
        // Inserted at its own index, so tabs appear in title order.
        tabContainer.addView(tabView, position, tabMargin);
    }

    public int getCurrentTab()
    {
        return currentTab;
    }

    public static int getCurrentTabOf(CustomTabLayout customTabLayout)
    {
        return customTabLayout.currentTab;
    }

    public static OnTabSelectListener getTabSelectListenerOf(CustomTabLayout customTabLayout)
    {
        return customTabLayout.tabSelectListener;
    }

    public void setCurrentTab(int currentTab)
    {
        // lastTab must be saved before currentTab changes, or the animation would start and end at
        // the same tab.
        lastTab = this.currentTab;
        this.currentTab = currentTab;
        // The animation runs before rebuildTabs, so in equal-width mode it reads titleView from
        // the previous build.
        animateIndicator();

        rebuildTabs();
    }

    /**
     * 重绘角标
     */
    public void setIsShowRedCricle(String[] flags)
    {
        // Badges are applied only while rebuilding tabs, so new flags need a full rebuild.
        this.redCircleFlags = flags;
        rebuildTabs();
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener)
    {
        this.tabSelectListener = listener;
    }


    public int getTabCount()
    {
        return tabCount;
    }

    public ArrayList<String> getmTitleList()
    {
        return titleList;
    }

    public void setmTitleList(ArrayList<String> mTitleList)
    {
        this.titleList = mTitleList;
    }

    /**
     * Any exception, such as null titles, is swallowed, which leaves whatever fields were set
     * before it.
     */
    public void setTabData(TabLayoutConfig tabData)
    {
        try
        {
            this.titleList = tabData.getTitles();
            applyTabData(tabData);
            postInvalidate();
            rebuildTabs();
        }
        catch (Exception e)
        {
        }
    }

    public final void applyTabData(TabLayoutConfig tabData)
    {
        applyIndicatorStyle(tabData);
        initialized = true;
        useOvershoot = true;
        indicatorGravity = Gravity.BOTTOM;
        // A size of 0 means unset and falls back to 16 sp; the normal and selected sizes always
        // come from the same value.
        textSizeNormal = tabData.getTabTextSize() == 0 ? 16 : tabData.getTabTextSize();
        textSizeSelected = tabData.getTabTextSize() == 0 ? 16 : tabData.getTabTextSize();
        textColorSelected = tabData.getTextColorSelected() == 0 ? Color.parseColor("#333333") : tabData.getTextColorSelected();
        textColorNormal = tabData.getTextColorNormal() == 0 ? Color.parseColor("#333333") : tabData.getTextColorNormal();
        tabStyle = tabData.getTabStyle();

        animDuration = 500;

        // A width of 0 divides the screen evenly: 1080 px with 4 titles gives 270 px per tab. A
        // positive width is in dp, and a negative one becomes wrap-content.
        if (tabData.getTabWidth() == 0)
        {
            tabWidth = (float) SmsSender.getScreenWidth(context) / tabData.getTitles().size();
            equalWidth = true;
        }
        else
        {
            if (tabData.getTabWidth() > 0)
            {
                tabWidth = dpToPx(tabData.getTabWidth());
            }
            else
            {
                tabWidth = -2;
            }
            equalWidth = false;
        }
    }

    public void applyIndicatorStyle(TabLayoutConfig tabData)
    {
        if (tabData.getIndicator() == null)
        {
            this.indicatorColor = Color.parseColor("#2E6BE5");
            this.indicatorHeight = dpToPx(2);
            // Width -1 means the bar follows the selected title's text width through
            // resolveIndicatorWidth.
            this.indicatorWidth = -1;
            this.indicatorRadius = dpToPx(1);
            return;
        }

        this.indicatorColor = tabData.getIndicator().getColor() == 0 ? Color.parseColor("#2E6BE5") : tabData.getIndicator().getColor();
        // An indicator object with height 0 falls back to 3 dp, while no indicator object at all
        // gives 2 dp.
        this.indicatorHeight = dpToPx(tabData.getIndicator().getHeight() == 0 ? 3 : tabData.getIndicator().getHeight());
        this.indicatorWidth = tabData.getIndicator().getWidth() == 0 ? -1 : dpToPx(tabData.getIndicator().getWidth());
        this.indicatorRadius = tabData.getIndicator().getRadius() == 0 ? dpToPx(1) : dpToPx(tabData.getIndicator().getRadius());
        tabData.getIndicator().refresh();
    }

    public IndicatorRect endRect = new IndicatorRect();

    public IndicatorRect startRect = new IndicatorRect();

    public final void animateIndicator()
    {
        float endWidth = resolveIndicatorWidth(currentTab);
        float startWidth = resolveIndicatorWidth(lastTab);
        if (equalWidth)
        {
            // In equal-width mode the centre is the tab's left edge plus the title's centre: with
            // width 1080, 4 tabs and tab 2, that is 540 + title left + half the title width, and
            // the bar spans its width around that point.
            endRect.left = (float) getWidth() * currentTab / getTabCount() + titleView.getLeft() + titleView.getWidth() / 2 - endWidth / 2;
            endRect.right = (float) getWidth() * currentTab / getTabCount() + titleView.getLeft() + titleView.getWidth() / 2 + endWidth / 2;
            startRect.left = (float) getWidth() * lastTab / getTabCount() + titleView.getLeft() + titleView.getWidth() / 2 - startWidth / 2;
            startRect.right = (float) getWidth() * lastTab / getTabCount() + titleView.getLeft() + titleView.getWidth() / 2 + startWidth / 2;
        }
        else
        {
            endRect.left = getTabLeftOffset(currentTab) - endWidth / 2;
            endRect.right = getTabLeftOffset(currentTab) + endWidth / 2;
            startRect.left = getTabLeftOffset(lastTab) - startWidth / 2;
            startRect.right = getTabLeftOffset(lastTab) + startWidth / 2;
        }

        // If the start and end positions coincide, only a redraw is requested and the animator is
        // not started.
        if (FloatCompare.nearlyEqual(startRect.left, endRect.left) && FloatCompare.nearlyEqual(startRect.right,
                                                                                               endRect.right))
        {
            invalidate();
        }
        else
        {
            animator.setObjectValues(startRect, endRect);
            if (useOvershoot)
            {
                animator.setInterpolator(overshootInterpolator);
            }
            // A negative duration falls back to 500 ms with overshoot or 250 ms without;
            // applyTabData sets it to 500.
            if (animDuration < 0)
            {
                animDuration = useOvershoot ? 500 : 250;
            }
            animator.setDuration(animDuration);
            animator.start();
        }
    }

    private float resolveIndicatorWidth(int position)
    {
        // A configured width wins; otherwise the bar is as wide as the tab's title measured bold
        // at the selected size.
        if (indicatorWidth > 0)
        {
            return indicatorWidth;
        }
        return measureTextWidth(titleList.get(position), textSizeSelected, true);
    }

    public final float getTabLeftOffset(int position)
    {
        float width = 0;
        // Sums the space of the earlier tabs, then adds the target's inset and half its title.
        // With density 3 and titles 100 and 80 px wide, tab 1 gives (87 + 100) + (72 + 40) = 299
        // px.
        for (int i = 0; i < position + 1; i++)
        {
            if (i == position)
            {
                width = width + dpToPx(24) + measureTextWidth(titleList.get(i), textSizeSelected, true) / 2;
            }
            else
            {
                width = width + dpToPx(29) + measureTextWidth(titleList.get(i), textSizeSelected, true);
            }
        }
        return width;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The evaluator returns a fresh rect each frame; its coordinates are truncated to whole
        // pixels for drawing.
        IndicatorRect rect = (IndicatorRect) animation.getAnimatedValue();
        indicatorRect.left = (int) rect.left;
        indicatorRect.right = (int) rect.right;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // With no tabs, or in the layout editor, nothing is drawn, so the bar only appears after
        // setTabData.
        if (isInEditMode() || tabCount <= 0)
        {
            return;
        }

        int paddingLeft = getPaddingLeft();
        int height = getHeight();

        // Once initialized, the layout-based position is used only on the first draw, leaving the
        // animator in control afterwards; before setTabData it is recomputed on every draw.
        if (initialized)
        {
            if (firstDraw)
            {
                firstDraw = false;
                updateIndicatorRect();
            }
        }
        else
        {
            updateIndicatorRect();
        }

        if (indicatorHeight > 0)
        {
            indicatorDrawable.setColor(indicatorColor);
            if (indicatorGravity == Gravity.BOTTOM)
            {
                // A bottom bar occupies the last indicatorHeight pixels of the view, shifted right
                // by the left padding.
                indicatorDrawable.setBounds(indicatorRect.left + paddingLeft, height - (int) indicatorHeight, indicatorRect.right + paddingLeft, height);
            }
            else
            {
                indicatorDrawable.setBounds(indicatorRect.left + paddingLeft, 0, indicatorRect.right + paddingLeft, (int) indicatorHeight);
            }
            indicatorDrawable.setCornerRadius(indicatorRadius);
            indicatorDrawable.draw(canvas);
        }
    }

    public final void updateIndicatorRect()
    {
        // Uses the same centre formula as animateIndicator for the current tab, so the resting
        // position matches where the animation ends.
        float center = equalWidth ? (float) getWidth() * currentTab / getTabCount() + titleView.getLeft() + titleView.getWidth() / 2 : getTabLeftOffset(currentTab);
        float currLeft = center - resolveIndicatorWidth(currentTab) / 2;
        float currRight = center + resolveIndicatorWidth(currentTab) / 2;
        indicatorRect.left = (int) currLeft;
        indicatorRect.right = (int) currRight;
    }

    /**
     * Interpolates both edges linearly; with the overshoot interpolator the fraction can exceed 1,
     * carrying the bar past its target. At fraction 0.5, a left edge moving from 0 to 200 sits at
     * 100.
     */
    public static class IndicatorEvaluator implements TypeEvaluator<IndicatorRect>
    {
        @Override
        public IndicatorRect evaluate(float fraction, IndicatorRect startValue, IndicatorRect endValue)
        {
            float left = startValue.left + (endValue.left - startValue.left) * fraction;
            float right = startValue.right + fraction * (endValue.right - startValue.right);
            IndicatorRect indicatorRect = new IndicatorRect();
            indicatorRect.left = left;
            indicatorRect.right = right;
            return indicatorRect;
        }
    }

    /**
     * Float edges of the bar, used only for animation values; no top or bottom is kept because the
     * height is fixed by indicatorHeight.
     */
    public static class IndicatorRect
    {
        public float left;

        public float right;
    }
}
