/*
 * Builds a filter panel inside a popup. Each FiltModel group becomes a bold title row followed by
 * its tabs, laid out in a GridLayout with a fixed column count, and tapping a tab toggles its
 * selection. The Builder must be configured, then build, then createPop, because build inflates
 * the panel into the static view field that createPop hands to the popup. Selected tabs are
 * tracked in two parallel lists, one of views and one of models. reSet clears both lists, and the
 * onSureClick listener receives the model list on confirm and again on every dismissal.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.GridLayout.LayoutParams;
import android.widget.GridLayout.Spec;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.FiltModel;
import com.renralia.zsgy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FiltPopuWindow extends PopupWindow {

    /**
     * Static, so it holds the panel from the latest build across all builders; createPop uses
     * whatever it holds at that moment.
     */
    private static RelativeLayout view;


    public FiltPopuWindow(Activity context, View view) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        initViews();
    }

    private void initViews() {
        this.setAnimationStyle(R.style.popwin_anim_style);
        // A non-null background together with setOutsideTouchable(true) lets touches outside
        // dismiss the popup, and setFocusable(true) lets it take key events such as back.
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33000000")));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }


    public static class Builder {

        private Activity context;
        private FiltPopuWindow mFiltPopuWindow;
        private int colorBg = Color.parseColor("#ffffff");//背景色

        private int titleTextSize = 14;//标题字体大小
        private int tabTextSize = 12;//标签字体大小


        private int titleTextColor = Color.parseColor("#333333");//标题字体颜色
        /**
         * A color resource id, not a color: addTabs loads it as a ColorStateList so the text color
         * can follow the selected state. titleTextColor, by contrast, holds the color value
         * itself.
         */
        private int tabTextColor = R.color.fit_item_textcolor;//标签字体颜色


        private int tabBgDrawable = R.drawable.item_lable_bg_shape;//标签背景


        private GridLayout rootGridLayout;
        /**
         * Index of the last grid row used; it starts at -1 so the first title lands on row 0.
         */
        private int row = -1;
        /**
         * Selected tab views and their models, kept in step: each toggle adds or removes one entry
         * in both lists.
         */
        private List<View> listTables = new ArrayList<>();
        private List<FiltModel.TableMode> listSelectTables = new ArrayList<>();
        private int columnCount;
        private List<FiltModel> listData;
        private LinearLayout contextll;

        private onSureClick mOnSureClick;

        public Builder(Activity context) {
            this.context = context;
        }


        public Builder setDataSource(List<FiltModel> listDate) {
            this.listData = listDate;
            return this;

        }

        /**
         * Must be set to a positive value before build, since getRowCount, addTabs and
         * getItemLayoutParams divide by it or take the remainder by it.
         */
        public Builder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;

        }


        /**
         * Takes a color resource id and resolves it immediately, unlike setTitleTextColor, which
         * takes the color itself.
         */
        public Builder setColorBg(int color) {
            this.colorBg = context.getResources().getColor(color);
            return this;

        }


        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setTabTextSize(int tabTextSize) {
            this.tabTextSize = tabTextSize;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setTabTextColor(int tabTextColor) {
            this.tabTextColor = tabTextColor;
            return this;
        }

        public Builder setTabBgDrawable(int drawable) {
            this.tabBgDrawable = drawable;
            return this;
        }

        public Builder setOnSureClick(int drawable) {
            this.tabBgDrawable = drawable;
            return this;
        }


        public Builder setOnSureClick(onSureClick onSureClick) {
            this.mOnSureClick = onSureClick;
            return this;
        }


        public Builder build() {
            int rowCount = getRowCount();
            newItemLayout(rowCount, columnCount);
            // Each group first takes a full row for its title, spanning all columns from column 0;
            // addTabs then places its tabs on the rows that follow.
            for (int i = 0; i < listData.size(); i++) {
                row++;
                TextView tv = new TextView(context);
                tv.setText(listData.get(i).getTypeName());
                tv.setTextColor(titleTextColor);
                tv.setTextSize(titleTextSize);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                Spec columnSpec = GridLayout.spec(0, columnCount);
                Spec rowSpec = GridLayout.spec(row);
                LayoutParams layoutParams = new LayoutParams(rowSpec, columnSpec);
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                layoutParams.height = LayoutParams.WRAP_CONTENT;
                layoutParams.leftMargin = ScreenUtils.dp2px(context, 8);
                layoutParams.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                layoutParams.bottomMargin = ScreenUtils.dp2px(context, 8);
                rootGridLayout.addView(tv, layoutParams);
                addTabs(listData.get(i), i);

            }
            return this;

        }

        /**
         * Deselects only the views and models in the selection lists, which hold exactly the
         * selected tabs, then empties both lists; the popup stays open.
         */
        public void reSet() {
            if (listTables.size() > 0) {
                for (int i = 0; i < listTables.size(); i++) {
                    listTables.get(i).setSelected(false);
                }
            }
            if (listSelectTables.size() > 0) {
                for (int i = 0; i < listSelectTables.size(); i++) {
                    listSelectTables.get(i).setSelect(false);
                }
            }

            listTables.clear();
            listSelectTables.clear();
        }


        private void newItemLayout(int rowCount, int columnCount) {
            // The panel is inflated without a parent and stored in the static field, and the grid
            // is built inside ll_content.
            view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.choose_pop, null, false);
            contextll = view.findViewById(R.id.ll_content);
            View bg = view.findViewById(R.id.bg);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reSet();
                }
            });

            bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup reference is read at click time, after createPop has assigned it.
                    mFiltPopuWindow.dismiss();
                }
            });


            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm hands the live selection list to the listener and closes the popup;
                    // with no listener set, the tap does nothing.
                    if (mOnSureClick != null) {
                        mOnSureClick.setOnSureClick(listSelectTables);
                        mFiltPopuWindow.dismiss();
                    }

                }
            });
            // Taps on the content area outside the grid close the popup.
            contextll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFiltPopuWindow != null) {
                        mFiltPopuWindow.dismiss();
                    }
                }
            });
            rootGridLayout = new GridLayout(context);
            LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            rootGridLayout.setOrientation(GridLayout.HORIZONTAL);
            rootGridLayout.setRowCount(rowCount);
            rootGridLayout.setColumnCount(columnCount);
            rootGridLayout.setBackgroundColor(colorBg);
            // Consuming every touch on the grid keeps taps on its blank areas from falling through
            // to the close handler on ll_content, while the tab views still get their own clicks
            // first.
            rootGridLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            int padding = ScreenUtils.dp2px(context, 8);
            rootLayoutParams.weight = 1;
            rootGridLayout.setPadding(padding, padding, padding, padding);
            contextll.addView(rootGridLayout, rootLayoutParams);


        }


        public interface onSureClick {
            void setOnSureClick(List<FiltModel.TableMode> listData);

            void setOndissmiss(List<FiltModel.TableMode> listData);
        }

        /**
         * 获取选中的标签
         *
         * @param listData
         */
        public List<FiltModel.TableMode> getSelection(List<FiltModel> listData) {
            // Reads the select flags on the models rather than the builder's lists, returning them
            // in group order and then tab order.
            List<FiltModel.TableMode> listSelect = new ArrayList<>();
            for (FiltModel filtModel : listData) {
                for (int i = 0; i < filtModel.getTabs().size(); i++) {
                    if (filtModel.getTabs().get(i).isSelect()) {
                        listSelect.add(filtModel.getTabs().get(i));
                    }
                }
            }
            return listSelect;
        }


        private void addTabs(FiltModel filtModel, int group) {
            final List<FiltModel.TableMode> tabs = filtModel.getTabs();
            for (int i = 0; i < tabs.size(); i++) {
                // A new row starts at every columnCount-th tab. With 3 columns, tabs 0 to 2 go on
                // one row and tabs 3 and 4 on the next, and the next group's title then takes the
                // row after that.
                if (i % columnCount == 0) {
                    row++;
                }
                final FiltModel.TableMode data = tabs.get(i);
                final TextView item = new TextView(context);
                item.setTextColor(context.getResources().getColorStateList(tabTextColor));
                item.setBackgroundDrawable(context.getResources().getDrawable(tabBgDrawable));
                item.setSingleLine(true);
                item.setGravity(Gravity.CENTER);
                item.setEllipsize(TruncateAt.END);
                int iPadding = ScreenUtils.dp2px(context, 8);
                int iPddingLeft = ScreenUtils.dp2px(context, 2);
                item.setPadding(iPddingLeft, iPadding, iPddingLeft, iPadding);
                item.setTextSize(tabTextSize);
                rootGridLayout.addView(item, getItemLayoutParams(i, row));
                item.setText(data.name);
                //判断默认选中
                if (data.isSelect()) {
                    // Tabs already marked selected in the data start selected and join both lists,
                    // so confirming without changes returns them.
                    item.setSelected(true);
                    listTables.add(item);
                    listSelectTables.add(data);
                } else {
                    item.setSelected(false);
                }
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view's selected state drives the toggle, and the model flag and both
                        // lists are updated to match it, so all three stay in step.
                        if (item.isSelected()) {
                            data.setSelect(false);
                            item.setSelected(false);
                            listTables.remove(item);
                            listSelectTables.remove(data);
                        } else {
                            data.setSelect(true);
                            item.setSelected(true);
                            listTables.add(item);
                            listSelectTables.add(data);
                        }
                    }
                });
            }
        }

        private LayoutParams getItemLayoutParams(int i, int row) {
            // Both specs carry weight 1 and the width is 0, so the grid splits its width evenly
            // between the columns instead of sizing cells by their text.
            Spec itemRowSpec = GridLayout.spec(row, 1f);
            Spec itemColumnSpec = GridLayout.spec(i % columnCount, 1f);
            LayoutParams l = new LayoutParams(itemRowSpec, itemColumnSpec);
            l.width = 0;
            l.height = LayoutParams.WRAP_CONTENT;
            l.bottomMargin = ScreenUtils.dp2px(context, 8);
            l.leftMargin = ScreenUtils.dp2px(context, 4);
            l.rightMargin = ScreenUtils.dp2px(context, 4);
            return l;
        }


        /**
         * Counts one title row per group plus the tab rows, rounded up: 5 tabs in 3 columns give 1
         * + 1 full row + 1 partial row = 3 rows. A group with no tabs takes only its title row.
         */
        private int getRowCount() {
            int mRowCount = 0;//总的行数
            int notLast = 0;//组内占满的行数
            for (FiltModel filtModel : listData) {
                mRowCount++;
                int mSingleRowNumCount = filtModel.getTabs().size();//一个模块的里面的标签
                notLast = mSingleRowNumCount / columnCount;//这个模块占满多少行
                boolean isNotLast = mSingleRowNumCount % columnCount > 0;//最后一排是否未占满一行
                if (isNotLast) {
                    mRowCount++;
                }
                mRowCount += notLast;//加上这个模块下标签占满的行数
            }

            return mRowCount;
        }


        public FiltPopuWindow createPop() {
            // With no data, the exception is thrown and caught only to show its message as a
            // toast, and null is returned, so callers must check the result.
            if (listData == null || listData.size() == 0) {
                try {
                    throw new Exception("没有筛选条件");
                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return null;
            }
            mFiltPopuWindow = new FiltPopuWindow(context, view);
            // Fires on every dismissal, including right after confirm, and passes the same
            // selection list again.
            mFiltPopuWindow.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mFiltPopuWindow != null && mOnSureClick != null) {
                        mOnSureClick.setOndissmiss(listSelectTables);
                    }
                }
            });
            return mFiltPopuWindow;
        }

    }


}
