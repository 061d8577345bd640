package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * 逐日天气预报 as the weather API sends it: per day a high (from) and low (to) temperature, and
 * today's weather code as weather.status.
 */
public class ForecastDaily {
    /**
     * Gson fills these fields by JSON key name, so renaming one stops it being read.
     */
    private TemperatureModel temperature;
    private WeatherModel weather;

    public TemperatureModel getTemperature() {
        return temperature;
    }

    public WeatherModel getWeather() {
        return weather;
    }

    public static class TemperatureModel {
        private List<ValueModel> value;

        public List<ValueModel> getValue() {
            return value;
        }
    }

    public static class WeatherModel {
        /**
         * An absent status stays 0, as Gson leaves primitives at their default.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * A from/to pair: the high and low temperature of a day.
     */
    public static class ValueModel {
        /**
         * Both temperatures are kept as the text the API sends.
         */
        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }
    }
}
