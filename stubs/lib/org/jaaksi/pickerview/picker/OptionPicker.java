// Stand-in for org.jaaksi.pickerview.picker.OptionPicker of the jaaksi pickerview library (not
// served); only the members this app calls are here.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Picks one option in each of hierarchy columns: the first column shows the data, each next column
 * the subs of the option selected before it.
 */
public class OptionPicker extends BasePicker {

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final OnOptionSelectListener mListener;
    private final PickerView[] mViews;
    private final int[] mSelected;
    private List<? extends OptionDataSet> mData = Collections.emptyList();

    private OptionPicker(Builder builder) {
        super(builder.context, builder.interceptor);
        mListener = builder.listener;
        mViews = new PickerView[builder.hierarchy];
        mSelected = new int[builder.hierarchy];
        for (int i = 0; i < builder.hierarchy; i++) {
            final int level = i;
            mViews[i] = createPickerView(i);
            mViews[i].setOnSelectedListener((pickerView, position) -> {
                mSelected[level] = position;
                // a new choice here starts the next columns from their first option
                for (int j = level + 1; j < mSelected.length; j++) {
                    mSelected[j] = 0;
                }
                refresh();
            });
        }
    }

    /**
     * Sets the options of the first column; every column starts on its first option.
     */
    public void setDataWithValues(List<? extends OptionDataSet> data) {
        mData = data;
        Arrays.fill(mSelected, 0);
        refresh();
    }

    private void refresh() {
        List<? extends OptionDataSet> options = mData;
        for (int i = 0; i < mViews.length; i++) {
            List<CharSequence> texts = new ArrayList<>();
            if (options != null) {
                for (OptionDataSet option : options) {
                    texts.add(option.getCharSequence());
                }
            }
            mViews[i].setItems(texts, mSelected[i]);
            mSelected[i] = mViews[i].getSelectedPosition();
            options = texts.isEmpty() ? null : options.get(mSelected[i]).getSubs();
        }
    }

    @Override
    protected void onConfirm() {
        OptionDataSet[] selectedOptions = new OptionDataSet[mSelected.length];
        List<? extends OptionDataSet> options = mData;
        for (int i = 0; i < mSelected.length && options != null && !options.isEmpty(); i++) {
            selectedOptions[i] = options.get(mSelected[i]);
            options = selectedOptions[i].getSubs();
        }
        mListener.onOptionSelect(this, mSelected.clone(), selectedOptions);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private Interceptor interceptor;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            return new OptionPicker(this);
        }
    }
}
