// Stand-in for Android-PickerView (not served): up to three linked wheels (options1..3 in the
// custom layout); the second and third list the children of the option chosen before them.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel3 = wheel("options3");
        wheel1.setOnItemSelectedListener(index -> {
            // In this stub a change on the first wheel resets the second and third wheels to their
            // first item, whereas the library keeps their earlier indexes (cut to the new list
            // lengths) unless isRestoreItem is set.
            wheel2.setItems(texts(child(options2, index)), 0);
            wheel3.setItems(texts(child(child(options3, index), 0)), 0);
        });
        wheel2.setOnItemSelectedListener(index ->
                wheel3.setItems(texts(child(child(options3, wheel1.getCurrentItem()), index)), 0));
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheel1.setItems(texts(options1Items), 0);
        wheel2.setItems(texts(child(options2Items, 0)), 0);
        wheel3.setItems(texts(child(child(options3Items, 0), 0)), 0);
    }

    /** Hands the chosen indexes to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // This stub always passes null as the clicked view, where the library passes the view
            // that was clicked.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), null);
        }
    }

    private static <E> E child(List<? extends E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }
}
