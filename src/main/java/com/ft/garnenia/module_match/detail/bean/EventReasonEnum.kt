/*
 * Translates numeric event reason codes into localized text. Each constant pairs a code with a
 * Chinese label and a key for MLang. getValue scans the constants in declaration order and
 * resolves the first match's key through MLang. Its output therefore follows the current language,
 * not the stored label.
 */
package com.ft.garnenia.module_match.detail.bean

import com.jalrevik.lib_multilanguage.provider.MLang

enum class EventReasonEnum(var code: Int, var value: String, var langKey: String) {
    reason1(1, "犯规", "foul_service"),
    reason2(2, "个人犯规", "Personal_foul"),
    reason3(3, "侵犯对手/受伤换人", "Invasion_of_opponents"),
    reason4(4, "战术犯规/战术换人", "Tactical_foul"),
    reason5(5, "进攻犯规", "Offensive_fouls"),
    reason6(6, "无球犯规", "Offball_fouls"),
    reason7(7, "持续犯规", "Continuous_fouls"),
    reason8(8, "持续侵犯", "Continuous_encroachment"),
    reason9(9, "暴力行为", "Violent_conduct"),
    reason10(10, "危险动作", "Dangerous_play"),
    reason11(11, "手球犯规", "Handball_foul"),
    reason12(12, "严重犯规", "Foul_hard_foul"),
    reason13(13, "故意犯规（防守球员为最后一名防守人时）", "Intentional_foul"),
    reason14(14, "阻挡进球机会", "Denied_scoring_opportunity"),
    reason15(15, "拖延时间", "Waste_of_time"),
    reason16(16, "视频回看裁定", "Video_review_decision"),
    reason17(17, "判罚取消", "Call_overturned"),
    reason18(18, "争论", "Dispute"),
    reason19(19, "对判罚表达异议", "Disagreement_with_decision"),
    reason20(20, "犯规和攻击言语", "Foul_and_abusive_language"),
    reason21(21, "过度庆祝", "Excessive_celebration"),
    reason22(22, "没有回退到要求的距离", "Failure_to_retreat"),
    reason23(23, "打架", "Fighting"),
    reason24(24, "辅助判罚", "Secondary_disciplinary_action"),
    reason25(25, "替补席", "Bench_misconduct"),
    reason26(26, "赛后行为", "Postmatch_conduct"),
    reason27(27, "其他原因", "Other_reasons"),
    reason28(28, "未被允许进入场地", "Unauthorized_entry_to_field"),
    reason29(29, "进入比赛场地", "Entering_field_of_play"),
    reason30(30, "离开比赛赛场", "Leaving_field_of_play"),
    reason31(31, "非体育道德行为", "Unsporting_behavior"),
    reason32(32, "非主观意愿的恶意犯规", "Reckless_foul"),
    reason33(33, "假摔", "Simulation"),
    reason34(34, "干预var复审", "Interfering_with_VAR_review"),
    reason35(35, "进入裁判评审区", "Entering_referee_review_area"),
    reason36(36, "吐口水（向球员或裁判）", "Spitting_at_player_or_official"),
    reason37(37, "病毒", "Virus"),
    reason0(0, "", "");

    companion object {
        /**
         * Each call does a linear search over all constants. An unknown code, or a match whose
         * langKey is blank, returns an empty string. Example: getValue(15) finds reason15 and
         * returns MLang's string for "Waste_of_time".
         */
        fun getValue(code: Int): String {
            values().forEach {
                if (it.code == code)
                    // The blank check means MLang is never asked to look up a blank key.
                    return if (it.langKey.isBlank()) {
                        ""
                    } else {
                        MLang.getString(it.langKey)
                    }
            }
            return ""
        }
    }
}
