/*
 * Builds a bottom tab bar from the ordered tab-to-page map a subclass supplies, and swaps the
 * matching page into the container when a tab is tapped or go is called. onCreate asks the
 * subclass for the starting index and the map, then splits the map into parallel lists so that
 * index i names the same tab bean, page and bar item everywhere. onBindView inflates one item per
 * entry, marks the starting tab and shows its page. A tap reaches onClick through the item's tag,
 * and setIndex repaints every item, highlights the chosen one and switches pages in one fragment
 * transaction.
 */
package com.renralia.zsgy.bottom;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseFrament;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseBottomFragment extends BaseFrament implements View.OnClickListener {
    private final ArrayList<BottomTabBean> TAB_BEANS = new ArrayList<>();
    private final ArrayList<LinearLayout> BOT_ITEMS = new ArrayList<>();
    private final ArrayList<BottomItemFragment> ITEM_FRAGMENTS = new ArrayList<>();
    /**
     * Insertion order is what ties tab position to page. The keys are BottomTabBean instances,
     * which define no equals, so two beans with equal values are still separate entries.
     */
    private final LinkedHashMap<BottomTabBean, BottomItemFragment> ITEMS = new LinkedHashMap<>();
    private int mCurrentFragment = 0;
    private int mIndexFrament = 0;
    LinearLayoutCompat mBottomBar = null;

    public abstract LinkedHashMap<BottomTabBean, BottomItemFragment> setItems(ItemBuilder builder);

    public abstract int setIndexFragment();

    @Override
    public Object setLayout() {
        return R.layout.fragment_bottom;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The starting index must lie in 0 to size-1, or the list lookups in onBindView and
        // showCurrentFragment throw.
        mCurrentFragment = mIndexFrament = setIndexFragment();
        final LinkedHashMap<BottomTabBean, BottomItemFragment> items = setItems(ItemBuilder.builder());
        ITEMS.putAll(items);
        for (Map.Entry<BottomTabBean, BottomItemFragment> item :
                ITEMS.entrySet()) {
            TAB_BEANS.add(item.getKey());
            ITEM_FRAGMENTS.add(item.getValue());
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        final int size = ITEMS.size();
        mBottomBar = view.findViewById(R.id.bottom_bar);
        for (int i = 0; i < size; i++) {
            // Inflating with the bar as root appends the new item, so child i is the item just
            // made only while the bar starts with no children of its own.
            LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_icon_title, mBottomBar);
            LinearLayout item = (LinearLayout) mBottomBar.getChildAt(i);
            item.setTag(i);
            item.setOnClickListener(this);
            ImageView itemIcon = (ImageView) item.getChildAt(0);
            AppCompatTextView itemTitle = (AppCompatTextView) item.getChildAt(1);
            BottomTabBean bean = TAB_BEANS.get(i);
            // The icon is set as a background so that an animation-list checked icon can be
            // fetched with getBackground and started.
            itemIcon.setBackgroundResource(bean.getIconUnchecked());
            itemTitle.setText(bean.getTitle());
            if (i == mIndexFrament) {
                itemIcon.setBackgroundResource(bean.getIconChecked());
                runAnim(itemIcon.getBackground());
                itemTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_text_checked));
            }
            BOT_ITEMS.add(item);
        }
        showCurrentFragment(mIndexFrament);

    }

    private int lastFragmentIndex = 0;
    private void showCurrentFragment(int fragmentIndex) {
        fm = getFragmentManager().beginTransaction();
        for (Fragment restored : getFragmentManager().getFragments()) {
            // Removes any fragment sitting in the container that is not one of this bar's pages,
            // so only these pages are hidden and shown there.
            if (restored.getId() == R.id.bottom_bar_fragment_container && !ITEM_FRAGMENTS.contains(restored)) {
                fm.remove(restored);
            }
        }
        // Example: with last index 0 and a tap on tab 2, page 0 is hidden, page 2 is added on its
        // first visit only, then shown, and lastFragmentIndex becomes 2. Hiding rather than
        // removing keeps each page's state.
        if (ITEM_FRAGMENTS.get(lastFragmentIndex).isAdded()) {
            fm.hide(ITEM_FRAGMENTS.get(lastFragmentIndex));
        }
        if (!ITEM_FRAGMENTS.get(fragmentIndex).isAdded()) {
            fm.add(R.id.bottom_bar_fragment_container, ITEM_FRAGMENTS.get(fragmentIndex));
        }
        fm.show(ITEM_FRAGMENTS.get(fragmentIndex)).commitAllowingStateLoss();
        lastFragmentIndex = fragmentIndex;
    }

    /**
     * Walks the bar's children, so it relies on them being exactly the inflated items in tab
     * order.
     */
    private void resetColor() {
        final int count = mBottomBar.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout item = (LinearLayout) mBottomBar.getChildAt(i);
            ImageView itemIcon = (ImageView) item.getChildAt(0);
            itemIcon.setBackgroundResource(TAB_BEANS.get(i).getIconUnchecked());
            AppCompatTextView itemTitle = (AppCompatTextView) item.getChildAt(1);
            itemTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_text_unchecked));
        }
    }
    private FragmentTransaction fm;
    @Override
    public void onClick(View v) {
        int tag = (int) v.getTag();
        setIndex((LinearLayout) v, tag);
    }

    /**
     * Every item is repainted first so that only the chosen tab ends up highlighted. Tapping the
     * already selected tab just shows the same page again.
     */
    private void setIndex(LinearLayout item, int fragment) {
        resetColor();
        final ImageView itemIcon = (ImageView) item.getChildAt(0);
        itemIcon.setBackgroundResource(TAB_BEANS.get(fragment).getIconChecked());
        runAnim(itemIcon.getBackground());
        final AppCompatTextView itemTitle = (AppCompatTextView) item.getChildAt(1);
        itemTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_text_checked));
        mCurrentFragment = fragment;
        showCurrentFragment(mCurrentFragment);
    }

    /**
     * 跳转到指定的Fragment
     *
     * @param index 指定Fragment的index
     */
    public void go(int index) {
        // Works only after onBindView has filled BOT_ITEMS, and index must be below the tab count.
        setIndex(BOT_ITEMS.get(index), index);
    }

    /**
     * 对Drawable进行强转并开始动画
     *
     * @param drawable
     */
    private void runAnim(Drawable drawable) {
        // Only an AnimationDrawable is started, and one that is already running is left alone. Any
        // other drawable stays a static icon.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) drawable;
            if (!mAnimationDrawable.isRunning()) {
                mAnimationDrawable.start();
            }
        }
    }
}
