// Stand-in for org.jaaksi.pickerview.picker.TimePicker of the jaaksi pickerview library (not
// served); only the members this app calls are here (year, month and day columns).
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks a date. The type is a sum of TYPE_YEAR, TYPE_MONTH and TYPE_DAY and says which columns are
 * shown; each column's tag is its type. The choices stay inside the range given to the builder.
 */
public class TimePicker extends BasePicker {

    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /**
     * The text of one row: num is the year, month (1-12) or day shown at position in its column.
     */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, int num);
    }

    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, int num) {
            switch (type) {
                case TYPE_YEAR:
                    return num + "年";
                case TYPE_MONTH:
                    return num + "月";
                default:
                    return num + "日";
            }
        }
    }

    private final OnTimeSelectListener mListener;
    private final Formatter mFormatter;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final List<Integer> mYears = new ArrayList<>();
    private final List<Integer> mMonths = new ArrayList<>();
    private final List<Integer> mDays = new ArrayList<>();
    private PickerView mYearView;
    private PickerView mMonthView;
    private PickerView mDayView;
    private int mYear;
    private int mMonth; // 1-12
    private int mDay;

    private TimePicker(Builder builder) {
        super(builder.context, builder.interceptor);
        mListener = builder.listener;
        mFormatter = builder.formatter;
        mStart.setTimeInMillis(builder.startDate);
        mEnd.setTimeInMillis(builder.endDate);
        if ((builder.type & TYPE_YEAR) != 0) {
            mYearView = column(TYPE_YEAR);
        }
        if ((builder.type & TYPE_MONTH) != 0) {
            mMonthView = column(TYPE_MONTH);
        }
        if ((builder.type & TYPE_DAY) != 0) {
            mDayView = column(TYPE_DAY);
        }
        setSelectedDate(builder.selectedDate);
    }

    private PickerView column(final int type) {
        PickerView view = createPickerView(type);
        view.setOnSelectedListener((pickerView, position) -> {
            if (type == TYPE_YEAR) {
                mYear = mYears.get(position);
            } else if (type == TYPE_MONTH) {
                mMonth = mMonths.get(position);
            } else {
                mDay = mDays.get(position);
            }
            refresh();
        });
        return view;
    }

    /**
     * Selects the date of millis, moved into the range if it lies outside it.
     */
    public void setSelectedDate(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.max(mStart.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), millis)));
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        refresh();
    }

    /**
     * Rebuilds the columns after a change: the months depend on the year, the days on both.
     */
    private void refresh() {
        int startYear = mStart.get(Calendar.YEAR);
        int endYear = mEnd.get(Calendar.YEAR);
        mYear = Math.max(startYear, Math.min(endYear, mYear));
        int minMonth = mYear == startYear ? mStart.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = mYear == endYear ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mMonth = Math.max(minMonth, Math.min(maxMonth, mMonth));
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear, mMonth - 1, 1);
        boolean firstMonth = mYear == startYear && mMonth == minMonth;
        boolean lastMonth = mYear == endYear && mMonth == maxMonth;
        int minDay = firstMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = lastMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay = Math.max(minDay, Math.min(maxDay, mDay));
        fill(mYearView, TYPE_YEAR, mYears, startYear, endYear, mYear);
        fill(mMonthView, TYPE_MONTH, mMonths, minMonth, maxMonth, mMonth);
        fill(mDayView, TYPE_DAY, mDays, minDay, maxDay, mDay);
    }

    private void fill(PickerView view, int type, List<Integer> values, int from, int to, int selected) {
        values.clear();
        if (view == null) {
            return;
        }
        List<CharSequence> texts = new ArrayList<>();
        for (int num = from; num <= to; num++) {
            texts.add(mFormatter.format(this, type, values.size(), num));
            values.add(num);
        }
        view.setItems(texts, selected - from);
    }

    @Override
    protected void onConfirm() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, mDay);
        mListener.onTimeSelect(this, c.getTime());
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startDate;
        private long endDate;
        private long selectedDate = System.currentTimeMillis();
        private Interceptor interceptor;
        private Formatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(1970, Calendar.JANUARY, 1);
            startDate = c.getTimeInMillis();
            c.set(2100, Calendar.DECEMBER, 31);
            endDate = c.getTimeInMillis();
        }

        public Builder setRangDate(long startDate, long endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setSelectedDate(long selectedDate) {
            this.selectedDate = selectedDate;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
