/*
 * Looks up the typed city's code in CityDatabase, asks the weather API for it through Retrofit and
 * fills the screen from the reply. BaseActivity binds the annotated views before initViews runs,
 * so initViews can set up both lists and the API, then make the first request with whatever the
 * city box holds. Each later request comes from the 查询 button through query. A good reply replaces
 * what is shown; a failed one keeps the last display and shows a toast.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.DailyWeatherAdapter;
import tai.mengzhu.circle.adapter.HourlyWeatherAdapter;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.util.CityDatabase;
import tai.mengzhu.circle.util.WeatherUtils;
import tai.mengzhu.circle.util.WindDirection;

/**
 * Weather of a typed city (北京 by default): current conditions, the next 5 hours and 5 days.
 */
public class WeatherActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_wind)
    TextView tv_wind;
    @BindView(R.id.rv_hour)
    RecyclerView rv_hour;
    @BindView(R.id.rv_day)
    RecyclerView rv_day;

    /**
     * Both adapters start empty and get a new list on every successful reply.
     */
    private HourlyWeatherAdapter hourlyAdapter;
    private DailyWeatherAdapter dailyAdapter;
    private WeatherApi api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("天气");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Five columns hold the hourly forecast in one row.
        rv_hour.setLayoutManager(new GridLayoutManager(context, 5));
        hourlyAdapter = new HourlyWeatherAdapter(null);
        rv_hour.setAdapter(hourlyAdapter);
        rv_day.setLayoutManager(new LinearLayoutManager(context));
        dailyAdapter = new DailyWeatherAdapter(null);
        rv_day.setAdapter(dailyAdapter);
        // Callbacks come back on the main thread, which they touch.
        api = new Retrofit.Builder().baseUrl(App.getWeatherUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(this::runOnUiThread)
                .build().create(WeatherApi.class);
        query(null);
    }

    /**
     * The View argument is unused, so initViews can pass null. An unknown city stops here with a
     * toast and no request.
     */
    void query(View view) {
        String city = et_city.getText().toString().trim();
        String code = CityDatabase.getCityCode(city);
        if (code == null) {
            Toast.makeText(context, "未找到该城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the city code, with its weathercn: prefix, changes between calls; every other
        // argument is fixed.
        api.getWeather("0", "0", "weathercn:" + code, "15", "weather20151024", "zUFJoAR2ZVrDy1vF3D07", "false", "zh_cn")
                .enqueue(new Callback<XmWeatherModel>() {
                    @Override
                    public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                        // A non-2xx status or an empty body is handled like a network failure,
                        // with the same toast.
                        if (!response.isSuccessful() || response.body() == null) {
                            onFailure(call, null);
                            return;
                        }
                        show(response.body());
                    }

                    @Override
                    public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                        Toast.makeText(context, "获取天气失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reads the reply without null checks, so the current, hourly and daily parts must all be
     * present. The weather code and wind direction arrive as strings and are parsed here before
     * WeatherUtils and WindDirection turn them into text.
     */
    private void show(XmWeatherModel model) {
        XmWeatherModel.CurrentModel current = model.getCurrent();
        // A value of "12" shows as 12°C.
        tv_temp.setText(current.getTemperature().getValue() + "°C");
        tv_weather.setText(WeatherUtils.weatherText(Integer.parseInt(current.getWeather())));
        tv_wind.setText(new WindDirection().getWindDirection(Double.parseDouble(current.getWind().getDirection().getValue())));
        hourlyAdapter.setList(WeatherUtils.buildHourlyList(model.getForecastHourly().getTemperature(), model.getForecastHourly().getWeather()));
        dailyAdapter.setList(WeatherUtils.buildDailyList(model.getForecastDaily()));
    }
}
