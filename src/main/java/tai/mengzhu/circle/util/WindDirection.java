/*
 * Maps a wind bearing in degrees to an eight-point Chinese direction name: 330–30 is north, 60–120
 * east, 150–210 south and 240–300 west, and the open gaps between them give the diagonals.
 */
package tai.mengzhu.circle.util;

public final class WindDirection {
  public final String getWindDirection(double  windDegrees) {
    String windDirection = "";
    // Any negative bearing, or any above 360, gives 北风, while NaN fails every test and ends as
    // 西北风.
    if (windDegrees >= 330 || windDegrees <= 30) {
      windDirection = "北风";
    } else if (windDegrees > 30 && windDegrees < 60) {
      windDirection = "东北风";
    } else if (windDegrees >= 60 && windDegrees <= 120) {
      windDirection = "东风";
    } else if (windDegrees > 120 && windDegrees < 150) {
      windDirection = "东南风";
    } else if (windDegrees >= 150 && windDegrees <= 210) {
      windDirection = "南风";
    } else if (windDegrees > 210 && windDegrees < 240) {
      windDirection = "西南风";
    } else if (windDegrees >= 240 && windDegrees <= 300) {
      windDirection = "西风";
    } else {
      windDirection = "西北风";
    }
    return windDirection;
  }
}
