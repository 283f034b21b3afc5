/*
 * Computes today's sunrise and sunset for a latitude and longitude as minutes after local
 * midnight. getSunTimes reads the current date and the default zone offset, then calls
 * computeSunTimesDefault, which fills a two-element array with rise and set in hours without that
 * offset. computeSunTimes takes a day number from julianDay, the sun's angles from
 * computeSunCoordinates and computeSunLongitude, and a midday from siderealTime. Results travel
 * between methods in one-element arrays used as output parameters.
 */
package com.jalrevik.lib_multilanguage.time;

import java.util.Calendar;
import java.util.TimeZone;

public class SunDate {
    /**
     * The degree helpers below use these same factors as literals.
     */
    public static final double DEG_TO_RAD = 0.017453292519943295;
    public static final double RAD_TO_DEG = 57.29577951308232;


    /*
     * 根据经纬度获取日升和日落时间
     * */
    public static int[] getSunTimes(double latitude, double longitude) {
        //时区
        int timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int variable = Calendar.YEAR;
        int year = calendar.get(variable);
        // Calendar months start at 0, while julianDay expects 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        double[] doubles = new double[2];
        // The returned status is not checked, so days without a rise or set still yield two times.
        computeSunTimesDefault(year, month, day, longitude, latitude, doubles);
        // Hours become whole minutes, truncated toward zero, plus the current zone offset in
        // minutes. Example: 22.5 hours with an offset of +480 gives 1350 + 480 = 1830.
        int minuteStart = (int) (doubles[0] * 60) + timeZone;
        int minuteEnd = (int) (doubles[1] * 60) + timeZone;
        // One day is added or removed at most once, so 1830 becomes 390, that is 06:30.
        if (minuteStart < 0) {
            minuteStart += 24 * 60;
        } else if (minuteStart > 24 * 60) {
            minuteStart -= 24 * 60;
        }
        if (minuteEnd < 0) {
            minuteEnd += 24 * 60;
        } else if (minuteEnd > 24 * 60) {
            minuteEnd -= 24 * 60;
        }
        return new int[]{minuteStart, minuteEnd};
    }


    public static double cosDeg(double deg) {
        return Math.cos(deg * 0.017453292519943295);
    }

    public static double sinDeg(double deg) {
        return Math.sin(deg * 0.017453292519943295);
    }


    /**
     * Uses integer arithmetic. (data_month + 9) / 12 is 0 for months 1 and 2 and 1 for months 3 to
     * 12, and yearPlus * 7 / 4 truncates, so the result is a whole day count.
     */
    public static long julianDay(int data_time, int data_month, int data_day) {
        int yearPlus = data_time + (data_month + 9) / 12;
        return 367L * data_time - yearPlus * 7 / 4 + 275 * data_month / 9 + data_day - 730530L;
    }


    /**
     * Grows linearly with days and is then wrapped to [0, 360).
     */
    public static double siderealTime(double days) {
        double sideSun = days * 0.985647352 + 818.9874;   //恒星时
        return wrapDegrees(sideSun);
    }

    public static final double INV_360 = 0.002777777777777778;

    /**
     * Maps an angle into [-180, 180). For 190, floor(0.528 + 0.5) is 1, giving -170; for 170,
     * floor(0.972) is 0, so it stays 170.
     */
    public static double wrapDegreesSigned(double hourAngle) {
        int unit = 360;
        return hourAngle - Math.floor(INV_360 * hourAngle + 0.5) * unit;
    }

    /**
     * Maps any angle into [0, 360) with floor, so negatives wrap upward. For -10, floor(-0.028) is
     * -1, giving 350.
     */
    public static double wrapDegrees(double siderealTime) {
        return siderealTime - Math.floor(INV_360 * siderealTime) * 360.0;
    }

    public static int computeSunTimesDefault(int year, int month, int day, double longitude, double latitude,
                                             double[] raiseAndSetTimes) {
        return computeSunTimes(year, month, day, longitude, latitude, -0.5833333333333334, 1, raiseAndSetTimes);
    }

    /*
     * 计算日出日落时间
     * */
    public static int computeSunTimes(int year, int month, int day, double longitude, double latitude, double sunPosDeg, int rising,
                                      double[] raiseAndSetTimes) {
        int result;
        // Day number shifted by half a day and by longitude / 360.
        double daysSince = ((julianDay(year, month, day) + 0.5) - (longitude / 360.0));
        double timeYLon = wrapDegrees(siderealTime(daysSince) + 180.0 + longitude);
        double[] sunPosition = new double[1];
        double[] declination = new double[1];
        double[] distance = new double[1];
        computeSunCoordinates(daysSince, sunPosition, declination, distance);
        // The signed wrap keeps the difference within 180 degrees before dividing by 15 turns
        // degrees into hours, so middayTime stays within 12 hours of 12.0.
        double hourAngle = wrapDegreesSigned(timeYLon - sunPosition[0]) / 15.0;
        double computeTimeDelta = 12.0;
        double middayTime = 12.0 - hourAngle;
        double sunRadial = 0.2666 / distance[0];
        // With rising nonzero the target angle is lowered further by sunRadial, which shrinks as
        // distance grows.
        double offsetToApply = rising != 0 ? sunPosDeg - sunRadial : sunPosDeg;
        double viewAngle = (sinDeg(offsetToApply) - (sinDeg(latitude) * sinDeg(declination[0]))) / (cosDeg(latitude) * cosDeg(declination[0]));

        //不能获取时间的标志
        if (viewAngle >= 1.0) {
            result = -1;
            computeTimeDelta = 0.0;
        } else if (viewAngle <= -1.0) {
            result = 1;
        } else {
            computeTimeDelta = acosDeg(viewAngle) / 15.0;
            result = 0;
        }
        // Rise and set are symmetric about middayTime. At viewAngle 1 or more the delta is 0 and
        // result is -1. At -1 or less the delta stays 12 and result is 1. Otherwise the delta is
        // the arccosine in hours and result is 0.
        raiseAndSetTimes[0] = middayTime - computeTimeDelta;
        raiseAndSetTimes[1] = middayTime + computeTimeDelta;
        return result;
    }

    public static void computeSunCoordinates(double days, double[] sunPosition, double[] declination,
                                             double[] distance) {
        double[] sunLongitude = new double[1];
        computeSunLongitude(days, sunLongitude, distance);
        //xTemp = distance * cos(sunLongitude)
        double xTemp = distance[0] * cosDeg(sunLongitude[0]);
        //yTemp = distance * sin(sunLongitude)
        double yTemp = distance[0] * sinDeg(sunLongitude[0]);
        // The tilt angle drifts slowly with days and splits yTemp into yTemp2 and zTemp, from
        // which both angles below are taken.
        double eclipticObliquity = 23.4393 - (3.563E-7 * days);
        double yTemp2 = yTemp * cosDeg(eclipticObliquity);
        double zTemp = yTemp * sinDeg(eclipticObliquity);
        //赤经
        sunPosition[0] = atan2Deg(yTemp2, xTemp);
        //赤纬
        declination[0] = atan2Deg(zTemp, Math.sqrt((xTemp * xTemp) + (yTemp2 * yTemp2)));
    }

    public static void computeSunLongitude(double days, double[] sunLongitude, double[] distance) {
        double sideSun = 282.9404;
        // Wrapped to [0, 360) on the next line; eccentricity likewise decreases linearly with
        // days.
        double orbitFun = 356.047 + ((0.9856002585 * days));
        double wrapOrbit = wrapDegrees(orbitFun);
        double eccentricity = 0.016709 - (1.151E-9 * days);
        // Adjusts the wrapped angle by a term in eccentricity, scaled from radians to degrees.
        double eccentricAnomaly = (57.29577951308232 * eccentricity * sinDeg(wrapOrbit) *
                ((cosDeg(wrapOrbit) * eccentricity) + 1.0)) + wrapOrbit;
        double xTemp = cosDeg(eccentricAnomaly) - eccentricity;
        double yTemp = Math.sqrt(1.0 - (eccentricity * eccentricity)) * sinDeg(eccentricAnomaly);
        // Length of the (xTemp, yTemp) vector; it feeds sunRadial and the coordinates in
        // computeSunCoordinates.
        distance[0] = Math.sqrt((xTemp * xTemp) + (yTemp * yTemp));
        sunLongitude[0] = atan2Deg(yTemp, xTemp) + (4.70935E-5 * days + sideSun);
        // Subtracts 360 once for values at or above 360; the sine and cosine helpers that consume
        // it accept any angle.
        if (sunLongitude[0] >= 360.0) {
            sunLongitude[0] = sunLongitude[0] - 360.0;
        }
    }


    public static double atan2Deg(double y, double x) {
        return Math.atan2(y, x) * 57.29577951308232;
    }


    public static double acosDeg(double x) {
        return Math.acos(x) * 57.29577951308232;
    }

    public static double tanDeg(double deg) {
        return Math.tan(deg * 0.017453292519943295);
    }
}
