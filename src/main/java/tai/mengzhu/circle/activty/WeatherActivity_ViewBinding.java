/*
 * Fills WeatherActivity's seven annotated view fields from the given view and wires the view with
 * id bt_query to call query. unbind clears the same seven fields.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds the weather screen's views and its 查询 button.
 */
public class WeatherActivity_ViewBinding implements Unbinder {
    private WeatherActivity target;

    public WeatherActivity_ViewBinding(final WeatherActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing or has another type, naming the field in the
        // message, so a layout change shows up at bind time.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
        target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
        target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
        target.tv_wind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tv_wind'", TextView.class);
        target.rv_hour = Utils.findRequiredViewAsType(source, R.id.rv_hour, "field 'rv_hour'", RecyclerView.class);
        target.rv_day = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rv_day'", RecyclerView.class);
        // The debouncing listener drops a second tap that arrives before the main thread has moved
        // on from the first. A quick double tap therefore sends one request, not two.
        Utils.findRequiredView(source, R.id.bt_query, "method 'query'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.query(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.topBar = null;
        target.et_city = null;
        target.tv_temp = null;
        target.tv_weather = null;
        target.tv_wind = null;
        target.rv_hour = null;
        target.rv_day = null;
        target = null;
    }
}
