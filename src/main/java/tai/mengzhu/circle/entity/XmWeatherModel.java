/*
 * Holds the weather reply as Gson fills it from JSON by field name. Nothing here computes, and the
 * getters just return what was parsed. WeatherActivity reads the current part for the top of the
 * screen and hands the two forecast parts to WeatherUtils. Any part missing from the JSON stays
 * null.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * 小米天气接口 /wtr-v3/weather/all 的返回: current conditions, hourly forecast and daily forecast.
 */
public class XmWeatherModel {
    private CurrentModel current;
    private ForecastHourlyModel forecastHourly;
    private ForecastDaily forecastDaily;

    public CurrentModel getCurrent() {
        return current;
    }

    public ForecastHourlyModel getForecastHourly() {
        return forecastHourly;
    }

    public ForecastDaily getForecastDaily() {
        return forecastDaily;
    }

    /**
     * Current temperature (℃), weather code and wind; the values are strings.
     */
    public static class CurrentModel {
        private ValueModel temperature;
        /**
         * A numeric code stored as text, which WeatherActivity parses to an int.
         */
        private String weather;
        private WindModel wind;

        public ValueModel getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public WindModel getWind() {
            return wind;
        }
    }

    /**
     * Wind direction in degrees.
     */
    public static class WindModel {
        /**
         * Its value is parsed as a double before WindDirection names it.
         */
        private ValueModel direction;

        public ValueModel getDirection() {
            return direction;
        }
    }

    /**
     * A value, e.g. "12" (℃).
     */
    public static class ValueModel {
        private String value;

        public String getValue() {
            return value;
        }
    }

    /**
     * Hourly temperatures and weather codes, starting with the next hour.
     */
    public static class ForecastHourlyModel {
        private TemperatureModel temperature;
        private WeatherModel weather;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public WeatherModel getWeather() {
            return weather;
        }

        public static class TemperatureModel {
            /**
             * These temperatures and the weather codes below are passed together to
             * WeatherUtils.buildHourlyList.
             */
            private List<Integer> value;

            public List<Integer> getValue() {
                return value;
            }
        }

        public static class WeatherModel {
            private List<String> value;

            public List<String> getValue() {
                return value;
            }
        }
    }
}
