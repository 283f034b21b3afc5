/*
 * Holds rich text as a plain string plus a list of PositionData ranges, each marking a span of
 * that string with a link kind. Callers fill text and positions through the setters or the public
 * fields and read them back. The class does no parsing or checking itself.
 */
package com.ft.garnenia.module_expert.view.expendtextview;

import java.util.List;

/**
 * 描述 富文本数据
 */
public class FormatData {
    public String text;

    public String getText() {
        return text;
    }

    public List<PositionData> getPositions() {
        return positions;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPositions(List<PositionData> positions) {
        this.positions = positions;
    }

    /**
     * Null until setPositions is called or the field is assigned; nothing here checks that the
     * ranges lie inside text.
     */
    public List<PositionData> positions;

    public static class PositionData {
        /**
         * start,end,共同决定位置
         */

        public int start;
        public int end;
        public String text;
        public String target;
        public String label;
        public LinkType type;

        /**
         * Fills text and type; target and label stay null.
         */
        public PositionData(int start, int end, String text, LinkType type) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.type = type;
        }

        /**
         * Fills target and label; text stays null, so getText returns null for ranges built this
         * way.
         */
        public PositionData(int start, int end, String target, String label, LinkType type) {
            this.start = start;
            this.end = end;
            this.target = target;
            this.label = label;
            this.type = type;
        }

        public int getEnd() {
            return end;
        }

        public String getTarget() {
            return target;
        }

        public String getLabel() {
            return label;
        }

        public int getStart() {
            return start;
        }

        public LinkType getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setType(LinkType type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
