// Stands in for the AndroidPicker library's DatePicker dialog (com.github.gzuliyujiang
// wheelpicker, not served by any registry here), under the shortened name the app calls.
package e.e.a.b;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import e.e.a.b.i.h_2;

/**
 * A dialog holding a DateWheelLayout with 取消 and 确定 buttons; 确定 hands the date on the wheels
 * at that moment to the listener, then the dialog closes.
 */
public class b extends AlertDialog {
    private final DateWheelLayout wheelLayout;
    private h_2 listener;

    public b(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        setView(wheelLayout);
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (OnClickListener) null);
    }

    /**
     * Shows the dialog, then gives its buttons listeners that act at once on a click.
     */
    @Override
    public void show() {
        super.show();
        getButton(BUTTON_NEGATIVE).setOnClickListener(v -> dismiss());
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) {
                listener.a(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                        wheelLayout.getSelectedDay());
            }
            dismiss();
        });
    }

    /**
     * The wheels, for setting the mode, labels and range before show().
     */
    public DateWheelLayout B() {
        return wheelLayout;
    }

    public void C(h_2 listener) {
        this.listener = listener;
    }
}
