// Stand-in for CalendarView (com.haibin:calendarview, not served): one day of the calendar with its
// marks (scheme text, colour, scheme list). The callers use the shrunk accessors: X2 = setYear,
// W = setMonth, J = setDay, X = setScheme, Z = setSchemeColor, b0 = setSchemes, i = getDay,
// o = getScheme, q = getSchemes, s = getTimeInMillis. toString() is the day's key, yyyyMMdd.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.List;

public final class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public void X2(int year) {
        this.year = year;
    }

    public void W(int month) {
        this.month = month;
    }

    public void J(int day) {
        this.day = day;
    }

    public void X(String scheme) {
        this.scheme = scheme;
    }

    public void Z(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void b0(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int i() {
        return day;
    }

    public String o() {
        return scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public List<Scheme> q() {
        return schemes;
    }

    public long s() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date.getTimeInMillis();
    }

    /** Day of the week, 0 for Sunday to 6 for Saturday. */
    int getWeek() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    boolean sameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && sameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }

    /** One mark of a day: g = setScheme, h = setOther, b = getScheme, c = getOther. */
    public static final class Scheme implements Serializable {
        private String scheme;
        private String other;

        public void g(String scheme) {
            this.scheme = scheme;
        }

        public void h(String other) {
            this.other = other;
        }

        public String b() {
            return scheme;
        }

        public String c() {
            return other;
        }
    }
}
