/*
 * Holds the color-type strings as mutable properties, along with alias properties and accessor
 * functions that return those same strings.
 */
package com.ft.garnenia.com_skin.provider

object KBColor {

    //背景
    var background = "background"

    //品牌主色
    var primary = "primary"

    //品牌副色
    var primary2 = "primary2"

    //警告
    var warn = "warn"

    //成功
    var success = "success"

    //失败
    var danger = "danger"

    //标题
    var title = "title"

    //正文
    var content = "content"

    //下标
    var subtitle = "subtitle"

    //辅助提示
    var tip = "tip"

    //反转品牌色
    var reversal = "reversal"

    //分割线
    var underline = "underline"

    //边框
    var border = "border"

    //卡片背景
    var cardBg = "card_bg"

    //VIP - 深色部分
    var vipDark = "vip_dark"

    //VIP - 浅色部分
    var vipLight = "vip_light"

    //投影
    var shadow = "shadow"

    //渐变色1
    var gradient1 = "gradient1"

    //渐变色2
    var gradient2 = "gradient2"

    //渐变色3
    var gradient3 = "gradient3"

    //金黄色
    var goldenYellow= "golden_yellow"

    //黄色
    var yellow= "yellow"

    var scheme= "scheme"

    var pay= "pay"

    var brown = "brown"

    var assistant1 = "assistant1"

    //强调色
    var accent = "accent"

    //主文字
    var primaryText = "primary_text"

    //方案标签
    var planTag = "plan_tag"

    //主题色
    var theme = "theme"

    //固定白色，不随皮肤变化
    var FixedFFFFFF = "fixed_ffffff"

    /**
     * WARN and CARDBG copy their values once, when the object is initialized, so a later
     * assignment to warn or cardBg does not change them.
     */
    var WARN = warn

    var CARDBG = cardBg

    /**
     * These functions read the property each time they are called, so they return any value it has
     * been reassigned to, unlike WARN and CARDBG.
     */
    fun primary() = primary

    fun subtitle() = subtitle

    fun border() = border

    fun cardBg() = cardBg

    /**
     * cardBg() and cardBackground() both return cardBg, which is "card_bg" unless it has been
     * reassigned.
     */
    fun cardBackground() = cardBg

    fun titleText() = title

    fun divider() = underline

    fun requireTitle() = title

    fun requireTip() = tip

    fun requirePrimary() = primary

    fun requireBackground() = background

    fun requireAccent() = accent

    fun requireGold() = goldenYellow

    fun requireYellow() = yellow

    fun requireGradient1() = gradient1

    @JvmName("titleKey")
    fun getTitle() = title

    @JvmName("primaryKey")
    fun getPrimary() = primary

    @JvmName("tipKey")
    fun getTip() = tip

    @JvmName("reversalKey")
    fun getReversal() = reversal

    @JvmName("backgroundKey")
    fun getBackground() = background

    @JvmName("subtitleKey")
    fun getSubtitle() = subtitle

    @JvmName("gradient3Key")
    fun getGradient3() = gradient3

}
