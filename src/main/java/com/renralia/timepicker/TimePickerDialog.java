/*
 * Picks a date, or a date and time, on wheels built entirely in code. onCreateView fixes the
 * allowed range and starting moment in initRange, then lays out a bar and three or five
 * WheelViews. Each wheel holds one field of mValues, and its list begins at mStarts. Choosing a
 * row updates that field and rebuilds every wheel below it through refreshWheels, because a
 * field's range depends on the fields above it (rangeStart/rangeEnd via atMin/atMax). The sure
 * button passes getCurrentMillSeconds, clamped to the range, to the Builder's listener.
 */
package com.renralia.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renralia.timepicker.data.Type;
import com.renralia.timepicker.listener.OnDateSetListener;
import com.renralia.zsgy.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择器：底部弹出，上方为取消/标题/确定，下方为年、月、日（及时、分）滚轮。
 * 可选范围由最小、最大时间限定，点确定后把选中的时间（毫秒）交给 {@link OnDateSetListener}。
 * 用 {@link Builder} 创建，再 show(FragmentManager, tag)。
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * These are indexes into mValues, mStarts and mWheels, ordered from the widest field down.
     * refreshWheels relies on this order when it rebuilds from one field to the end.
     */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;

    /**
     * Set only by Builder.build(). It isn't saved with the fragment's state, so when the system
     * recreates the dialog it is null until onCreate replaces it.
     */
    private Builder mConfig;

    /**
     * The picked fields: year, month (1 to 12), day, hour, minute.
     */
    private final int[] mValues = new int[5];
    /**
     * The first value each wheel's list starts at, so value = start + position.
     */
    private final int[] mStarts = new int[5];
    /**
     * With YEAR_MONTH_DAY only slots 0 to 2 get a wheel; HOUR and MINUTE stay null, and
     * refreshWheels skips drawing them.
     */
    private final WheelView[] mWheels = new WheelView[5];
    /**
     * Both ends of the range are set by initRange at view creation. getCurrentMillSeconds and the
     * range helpers need initRange to have run first.
     */
    private Calendar mMin;
    private Calendar mMax;

    public TimePickerDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mConfig == null) {
            // Recreated by the system without its builder (the listener cannot be saved).
            mConfig = new Builder();
            // No window is made for the recreated instance, and the default Builder means later
            // code that reads mConfig finds a non-null value.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // There is no title area, so the content starts with the cancel/title/sure bar. A tap
        // outside closes the sheet without calling the listener.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The window exists by onStart, so the full-width, bottom-aligned layout is applied
            // here; the white background comes from the root view instead.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // initRange must run before any wheel is built, because refreshWheels reads mMin, mMax and
        // the starting values that it sets.
        initRange();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(mConfig.mThemeColor);
        TextView cancel = createBarText(context, mConfig.mCancelString, mConfig.mNormalColor);
        TextView title = createBarText(context, mConfig.mTitleString, mConfig.mSelectorColor);
        title.setGravity(Gravity.CENTER);
        TextView sure = createBarText(context, mConfig.mSureString, mConfig.mSelectorColor);
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        // Width 0 with weight 1 makes the title take whatever width the two wrap-content buttons
        // leave.
        toolbar.addView(title, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        toolbar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(context, 8);
        wheels.setPadding(padding, padding, padding, padding);
        // Any type other than ALL shows only year, month and day; hour and minute keep the
        // starting moment's values.
        int wheelCount = mConfig.mType == Type.ALL ? 5 : 3;
        for (int i = 0; i < wheelCount; i++) {
            // Captured per wheel so that each listener updates its own field.
            final int field = i;
            WheelView wheel = new WheelView(context);
            wheel.setOffset(2);
            wheel.setTextColors(mConfig.mNormalColor, mConfig.mSelectorColor);
            wheel.setTextSize(mConfig.mTextSize);
            wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    // A row index becomes a value this way. For example, a month wheel that starts
                    // at 3 with row 2 chosen gives month 5.
                    mValues[field] = mStarts[field] + selectedIndex;
                    // The wheels below are rebuilt because their ranges may have changed. For
                    // MINUTE this passes 5, and the loop does nothing.
                    refreshWheels(field + 1);
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // First build of every wheel, top-down, which also clamps the starting values into their
        // ranges.
        refreshWheels(YEAR);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, sure just closes the picker.
                if (mConfig.mCallBack != null) {
                    mConfig.mCallBack.onDateSet(TimePickerDialog.this, getCurrentMillSeconds());
                }
                dismiss();
            }
        });
        return root;
    }

    /**
     * The moment the wheels show, kept within the range. With YEAR_MONTH_DAY the hour and minute
     * of the starting moment are kept.
     */
    public long getCurrentMillSeconds() {
        Calendar calendar = Calendar.getInstance();
        // clear() leaves milliseconds and any unset field at zero, so the moment is exact to the
        // minute.
        calendar.clear();
        // Calendar months are 0-based while mValues holds 1 to 12, hence the minus one.
        calendar.set(mValues[YEAR], mValues[MONTH] - 1, mValues[DAY], mValues[HOUR], mValues[MINUTE], 0);
        long millis = calendar.getTimeInMillis();
        // The wheels offer only whole minutes, so an end of the range with seconds can fall
        // between rows. With a minimum of 10:30:45, picking 10:30 gives 10:30:00, which is below
        // the minimum and is raised to 10:30:45.
        if (millis < mMin.getTimeInMillis()) {
            millis = mMin.getTimeInMillis();
        } else if (millis > mMax.getTimeInMillis()) {
            millis = mMax.getTimeInMillis();
        }
        return millis;
    }

    /**
     * Sets the range (by default 50 years either side of now) and the starting moment, which is
     * moved into the range.
     */
    private void initRange() {
        Calendar now = Calendar.getInstance();
        mMin = Calendar.getInstance();
        // Any non-zero minimum is used as given, including a negative one before 1970; only 0
        // means unset.
        if (mConfig.mMinMillseconds != 0) {
            mMin.setTimeInMillis(mConfig.mMinMillseconds);
        } else {
            mMin.clear();
            // For example, in 2024 the default minimum is 1974-01-01 00:00:00 and the default
            // maximum below is 2074-12-31 23:59:59.
            mMin.set(now.get(Calendar.YEAR) - 50, Calendar.JANUARY, 1, 0, 0, 0);
        }
        mMax = Calendar.getInstance();
        // Here only a positive value counts as set; zero or a negative value gives the default
        // maximum.
        if (mConfig.mMaxMillseconds > 0) {
            mMax.setTimeInMillis(mConfig.mMaxMillseconds);
        } else {
            mMax.clear();
            mMax.set(now.get(Calendar.YEAR) + 50, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        // An inverted range collapses to the single moment mMin, so every wheel shows one row.
        if (mMax.before(mMin)) {
            mMax.setTimeInMillis(mMin.getTimeInMillis());
        }
        long current = mConfig.mCurrentMillseconds != 0 ? mConfig.mCurrentMillseconds : System.currentTimeMillis();
        // The starting moment is clamped into [mMin, mMax] before it is split into fields, so the
        // wheels never open outside the range.
        current = Math.max(mMin.getTimeInMillis(), Math.min(current, mMax.getTimeInMillis()));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(current);
        mValues[YEAR] = start.get(Calendar.YEAR);
        // Stored as 1 to 12 to match the labels; fieldOf and getCurrentMillSeconds convert the
        // same way.
        mValues[MONTH] = start.get(Calendar.MONTH) + 1;
        mValues[DAY] = start.get(Calendar.DAY_OF_MONTH);
        mValues[HOUR] = start.get(Calendar.HOUR_OF_DAY);
        mValues[MINUTE] = start.get(Calendar.MINUTE);
    }

    /**
     * Rebuilds the wheels from field down, since the range of each depends on the ones above it.
     * A value that falls outside its new range is moved to the nearest end.
     */
    private void refreshWheels(int fromField) {
        // Going top-down matters, because each field's range is computed from the already clamped
        // values above it.
        for (int field = fromField; field < mWheels.length; field++) {
            int start = rangeStart(field);
            int end = rangeEnd(field);
            // For example, day 31 with the month changed to February 2023 gets a range of 1 to 28,
            // so the day becomes 28.
            mValues[field] = Math.max(start, Math.min(mValues[field], end));
            // The wheel listener turns a row index back into a value with this start.
            mStarts[field] = start;
            WheelView wheel = mWheels[field];
            // Hidden HOUR and MINUTE fields are still clamped above, but there is no wheel to
            // fill.
            if (wheel == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int value = start; value <= end; value++) {
                items.add(format(field, value));
            }
            wheel.setItems(items);
            // The row of the current value within the new list, counted from start.
            wheel.setSeletion(mValues[field] - start);
        }
    }

    /**
     * True when every field above field equals the minimum's, so this field's choices must begin
     * at the minimum's value. For YEAR the loop is empty. For example, with a minimum of
     * 2020-03-15 and year 2020 picked, months start at 3, and with March also picked, days start
     * at 15.
     */
    private boolean atMin(int field) {
        for (int i = 0; i < field; i++) {
            if (mValues[i] != minValue(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirror of atMin against mMax; it caps the top of the range in the same way.
     */
    private boolean atMax(int field) {
        for (int i = 0; i < field; i++) {
            if (mValues[i] != maxValue(i)) {
                return false;
            }
        }
        return true;
    }

    private int rangeStart(int field) {
        if (field == YEAR || atMin(field)) {
            return minValue(field);
        }
        // Otherwise the field's natural floor applies: 1 for month and day, 0 for hour and minute.
        return field == MONTH || field == DAY ? 1 : 0;
    }

    private int rangeEnd(int field) {
        if (field == YEAR || atMax(field)) {
            return maxValue(field);
        }
        switch (field) {
            case MONTH:
                return 12;
            case DAY:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(mValues[YEAR], mValues[MONTH] - 1, 1);
                // Gives the real length of the picked month, for example 29 for February 2024 and
                // 28 for February 2023. Setting day 1 keeps the date valid whatever the month.
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    private int minValue(int field) {
        return fieldOf(mMin, field);
    }

    private int maxValue(int field) {
        return fieldOf(mMax, field);
    }

    /**
     * Reads a Calendar in the same units as mValues, with MONTH shifted from 0-based to 1 to 12.
     */
    private static int fieldOf(Calendar calendar, int field) {
        switch (field) {
            case YEAR:
                return calendar.get(Calendar.YEAR);
            case MONTH:
                return calendar.get(Calendar.MONTH) + 1;
            case DAY:
                return calendar.get(Calendar.DAY_OF_MONTH);
            case HOUR:
                return calendar.get(Calendar.HOUR_OF_DAY);
            default:
                return calendar.get(Calendar.MINUTE);
        }
    }

    /**
     * For example 2024 with "年" gives "2024年", and 3 with "月" gives "03月".
     */
    private String format(int field, int value) {
        String unit;
        switch (field) {
            case YEAR:
                unit = mConfig.mYear;
                break;
            case MONTH:
                unit = mConfig.mMonth;
                break;
            case DAY:
                unit = mConfig.mDay;
                break;
            case HOUR:
                unit = mConfig.mHour;
                break;
            default:
                unit = mConfig.mMinute;
                break;
        }
        // Years stay as they are, and the other fields are zero-padded to two digits. Locale.US
        // keeps the digits ASCII whatever the device language.
        String number = field == YEAR ? String.valueOf(value) : String.format(Locale.US, "%02d", value);
        // The Builder's default unit is an empty string, so by default only the number shows.
        return unit == null ? number : number + unit;
    }

    private TextView createBarText(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        tv.setPadding(padding, 0, padding, 0);
        return tv;
    }

    /**
     * Converts dp to pixels for the current screen and drops the fraction; for example, 48dp at
     * density 1.5 gives 72px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Collects the picker's settings; build() makes the dialog.
     */
    public static class Builder {
        private OnDateSetListener mCallBack;
        private String mCancelString = "取消";
        private String mSureString = "确定";
        private String mTitleString = "";
        /**
         * Unit texts appended after each wheel value; an empty string means a bare number.
         */
        private String mYear = "";
        private String mMonth = "";
        private String mDay = "";
        private String mHour = "";
        private String mMinute = "";
        /**
         * 0 means unset in all three; initRange decides what unset becomes for each.
         */
        private long mMinMillseconds;
        private long mMaxMillseconds;
        private long mCurrentMillseconds;
        private int mThemeColor = Color.WHITE;
        private Type mType = Type.ALL;
        private int mNormalColor = Color.parseColor("#999999");
        private int mSelectorColor = Color.parseColor("#333333");
        private int mTextSize = 16;

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            mCancelString = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            mSureString = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mTitleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            mYear = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mMonth = month;
            return this;
        }

        public Builder setDayText(String day) {
            mDay = day;
            return this;
        }

        public Builder setHourText(String hour) {
            mHour = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            mMinute = minute;
            return this;
        }

        /**
         * The wheels always stop at both ends of the range; only false (not cyclic) is supported,
         * so the value is not kept.
         */
        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        /**
         * Earliest pickable moment; 0 or unset means 50 years back.
         */
        public Builder setMinMillseconds(long millseconds) {
            mMinMillseconds = millseconds;
            return this;
        }

        /**
         * Latest pickable moment; 0 or unset means 50 years ahead.
         */
        public Builder setMaxMillseconds(long millseconds) {
            mMaxMillseconds = millseconds;
            return this;
        }

        /**
         * The moment selected when the picker opens, moved into the range if outside it.
         */
        public Builder setCurrentMillseconds(long millseconds) {
            mCurrentMillseconds = millseconds;
            return this;
        }

        /**
         * Background colour of the cancel/title/sure bar.
         */
        public Builder setThemeColor(int color) {
            mThemeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            // null falls back to ALL, so mType is never null when onCreateView compares it.
            mType = type == null ? Type.ALL : type;
            return this;
        }

        /**
         * Colour of unselected rows and of the cancel text.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            mNormalColor = color;
            return this;
        }

        /**
         * Colour of the selected row, the title and the sure text.
         */
        public Builder setWheelItemTextSelectorColor(int color) {
            mSelectorColor = color;
            return this;
        }

        /**
         * Wheel text size in sp.
         */
        public Builder setWheelItemTextSize(int size) {
            mTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            // The dialog keeps this Builder itself, not a copy, so changes made to it before the
            // view is created still take effect.
            dialog.mConfig = this;
            return dialog;
        }
    }
}
