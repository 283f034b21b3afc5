/*
 * Gson-mapped model for a match's odds history: the outer object holds four lists read from the
 * JSON keys "asia", "bs", "cr" and "eu", and every element of all four lists is parsed as
 * OddsHistoryData. The nested EuDTO, CrDTO, BsDTO and OddsHistoryData classes share the same eight
 * JSON keys. EuDTO alone reads away, draw and home as int; the other three classes read them as
 * String. No type here checks or converts values: each getter hands back exactly what Gson or a
 * setter stored, and each setter overwrites it.
 */
package com.ft.garnenia.module_match.detail.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchOddsHistoryBean {

    /**
     * Null when the JSON has no "asia" key, and likewise for the other three lists, because Gson
     * leaves absent fields unset; an empty JSON array gives an empty list instead.
     */
    @SerializedName("asia")
    private List<OddsHistoryData> asia;
    @SerializedName("bs")
    private List<OddsHistoryData> bs;

    @SerializedName("cr")
    private List<OddsHistoryData> cr;

    @SerializedName("eu")
    private List<OddsHistoryData> eu;

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove elements
     * change this bean; it may be null.
     */
    public List<OddsHistoryData> getAsia() {
        return asia;
    }

    public List<OddsHistoryData> getBs() {
        return bs;
    }

    public List<OddsHistoryData> getCr() {
        return cr;
    }

    public List<OddsHistoryData> getEu() {
        return eu;
    }

    /**
     * Replaces the list reference; passing null makes the matching getter return null.
     */
    public void setAsia(List<OddsHistoryData> asia) {
        this.asia = asia;
    }

    public void setBs(List<OddsHistoryData> bs) {
        this.bs = bs;
    }

    public void setCr(List<OddsHistoryData> cr) {
        this.cr = cr;
    }

    public void setEu(List<OddsHistoryData> eu) {
        this.eu = eu;
    }

    /**
     * Same keys as OddsHistoryData, but away, draw and home are int, so under Gson they accept
     * only whole-number JSON values, and a missing key leaves 0.
     */
    public static class EuDTO {
        @SerializedName("away")
        private int away;
        @SerializedName("closed")
        private int closed;
        @SerializedName("draw")
        private int draw;
        @SerializedName("home")
        private int home;
        /**
         * match_offset stays a String in every nested class, unlike the int fields beside it.
         */
        @SerializedName("match_offset")
        private String matchOffset;
        @SerializedName("score")
        private String score;
        @SerializedName("state")
        private int state;
        /**
         * Held as int, so a JSON number above Integer.MAX_VALUE cannot be stored here; a missing
         * key leaves 0.
         */
        @SerializedName("updated_at")
        private int updatedAt;

        public int getAway() {
            return away;
        }

        public int getClosed() {
            return closed;
        }

        public int getDraw() {
            return draw;
        }

        public int getHome() {
            return home;
        }

        public String getMatchOffset() {
            return matchOffset;
        }

        public String getScore() {
            return score;
        }

        public int getState() {
            return state;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        public void setAway(int away) {
            this.away = away;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public void setDraw(int draw) {
            this.draw = draw;
        }

        public void setHome(int home) {
            this.home = home;
        }

        public void setMatchOffset(String matchOffset) {
            this.matchOffset = matchOffset;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdatedAt(int updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Field-for-field the same shape as BsDTO and OddsHistoryData: away, draw and home are kept as
     * the raw JSON strings, with no numeric parsing.
     */
    public static class CrDTO {
        @SerializedName("away")
        private String away;
        @SerializedName("closed")
        private int closed;
        @SerializedName("draw")
        private String draw;
        @SerializedName("home")
        private String home;
        @SerializedName("match_offset")
        private String matchOffset;
        @SerializedName("score")
        private String score;
        @SerializedName("state")
        private int state;
        @SerializedName("updated_at")
        private int updatedAt;

        public String getAway() {
            return away;
        }

        public int getClosed() {
            return closed;
        }

        public String getDraw() {
            return draw;
        }

        public String getHome() {
            return home;
        }

        public String getMatchOffset() {
            return matchOffset;
        }

        public String getScore() {
            return score;
        }

        public int getState() {
            return state;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setMatchOffset(String matchOffset) {
            this.matchOffset = matchOffset;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdatedAt(int updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Same layout as CrDTO.
     */
    public static class BsDTO {
        @SerializedName("away")
        private String away;
        @SerializedName("closed")
        private int closed;
        @SerializedName("draw")
        private String draw;
        @SerializedName("home")
        private String home;
        @SerializedName("match_offset")
        private String matchOffset;
        @SerializedName("score")
        private String score;
        @SerializedName("state")
        private int state;
        @SerializedName("updated_at")
        private int updatedAt;

        public String getAway() {
            return away;
        }

        public int getClosed() {
            return closed;
        }

        public String getDraw() {
            return draw;
        }

        public String getHome() {
            return home;
        }

        public String getMatchOffset() {
            return matchOffset;
        }

        public String getScore() {
            return score;
        }

        public int getState() {
            return state;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setMatchOffset(String matchOffset) {
            this.matchOffset = matchOffset;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdatedAt(int updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Element type for all four outer lists. away, draw and home stay as strings, so any numeric
     * use needs parsing by the caller, and a missing key leaves them null rather than 0.
     */
    public static class OddsHistoryData {
        @SerializedName("away")
        private String away;
        /**
         * closed, state and updatedAt are primitive ints, so a missing key leaves 0, which cannot
         * be told apart from an explicit 0 in the JSON.
         */
        @SerializedName("closed")
        private int closed;
        @SerializedName("draw")
        private String draw;
        @SerializedName("home")
        private String home;
        /**
         * Kept as text exactly as received; nothing here parses it.
         */
        @SerializedName("match_offset")
        private String matchOffset;
        @SerializedName("score")
        private String score;
        @SerializedName("state")
        private int state;
        @SerializedName("updated_at")
        private int updatedAt;

        /**
         * Plain accessors with no conversion or null checks; each string getter may return null
         * when its key was absent.
         */
        public String getAway() {
            return away;
        }

        public int getClosed() {
            return closed;
        }

        public String getDraw() {
            return draw;
        }

        public String getHome() {
            return home;
        }

        public String getMatchOffset() {
            return matchOffset;
        }

        public String getScore() {
            return score;
        }

        public int getState() {
            return state;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Setters only assign, with no check of format or range.
         */
        public void setAway(String away) {
            this.away = away;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setMatchOffset(String matchOffset) {
            this.matchOffset = matchOffset;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdatedAt(int updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
