/*
 * Turns bracketed emoji codes in text into inline image spans. parseEmojiChecks finds each "[...]"
 * token and its offsets, findEmojiBean maps a token to an entry in the emoji list read from a JSON
 * asset, and the two build methods attach 16dp drawables over those offsets. The emoji list is
 * parsed once, lazily, and then shared by every lookup. The asset helpers return null on an
 * IOException instead of throwing.
 */
package com.ft.garnenia.lib_base.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import com.ft.garnenia.lib_base.bean.EmojiBean
import com.ft.garnenia.lib_base.bean.EmojiCheckBean
import com.ft.garnenia.lib_base.ext.CenterAlignImageSpan
import com.ft.garnenia.lib_base.ext.dpToPx
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.therouter.getApplicationContext
import java.io.IOException
import java.io.InputStream
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object EmojiManager {

    /**
     * Returns the object itself, so callers can write EmojiManager.instance.
     */
    val instance get() = this

    /**
     * The JSON asset is read only on the first getEmojiList call; later calls reuse that result,
     * including an empty list.
     */
    private val emojiList: Lazy<List<EmojiBean>> =  lazy {
      this.initEmojiList()
    }

    /**
     * Entries with a gif use the animated drawable from GifEmoticonHelper, and the others use the
     * static asset image; both are centered on the line.
     */
    fun applyEmojiSpans(
        context: Context,
        text: String,
        checks: List<EmojiCheckBean>,
        spanBuilder: SpannableStringBuilder? = null
    ): SpannableStringBuilder {
        // When a builder is passed in, text is ignored and the check offsets must fall within that
        // builder.
        val builder = spanBuilder ?: SpannableStringBuilder(text)
        checks.forEach { check ->
            val bean = findEmojiBean(check.content) ?: return@forEach
            if (bean.gif.isNullOrEmpty()) {
                val drawable = loadAssetDrawable(context, bean.url) ?: return@forEach
                val sizePx = dpToPx(16)
                drawable.setBounds(0, 0, sizePx, sizePx)
                builder.setSpan(
                    CenterAlignImageSpan(drawable),
                    check.start,
                    check.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                val drawable = GifEmoticonHelper.getInstance().getGifDrawable(context, bean.gif)
                val sizePx = dpToPx(16)
                drawable.setBounds(0, 0, sizePx, sizePx)
                builder.setSpan(
                    CenterAlignImageSpan(drawable),
                    check.start,
                    check.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
        return builder
    }

    @JvmStatic
    fun buildEmojiText(
        context: Context,
        text: String,
        checks: List<EmojiCheckBean>
    ): SpannableStringBuilder {
        // Always uses the static image, even for entries that have a gif, and applies a default
        // ImageSpan instead of the centered span.
        val builder = SpannableStringBuilder(text)
        checks.forEach { check ->
            val bean = findEmojiBean(check.content) ?: return@forEach
            val drawable = loadAssetDrawable(context, bean.url) ?: return@forEach
            val sizePx = dpToPx(16)
            drawable.setBounds(0, 0, sizePx, sizePx)
            builder.setSpan(
                ImageSpan(drawable),
                check.start,
                check.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    @JvmStatic
    fun parseEmojiChecks(input: String): MutableList<EmojiCheckBean> {
        val list = mutableListOf<EmojiCheckBean>()
        // Matches a "[" and "]" pair with no bracket inside, so "hi[smile]" yields start 2, end 9
        // and content "[smile]", with the end offset exclusive.
        val pattern = Pattern.compile("\\[[^\\[\\]]*\\]")
        val matcher = pattern.matcher(input)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val content = input.substring(start, end)
            list.add(EmojiCheckBean(start, end, content))
        }
        return list
    }

    /**
     * Returns the first entry, in list order, whose name or reg contains the token; this is a
     * substring match, so entry order decides ties.
     */
    fun findEmojiBean(name: String): EmojiBean? {
        this.getEmojiList().forEach {
            if (it.name.contains(name)) {
                return it
            }
            if (it.reg.contains(name)) {
                return it
            }
        }
        return null
    }

    fun loadAssetDrawable(context: Context, filePath: String): Drawable? {
        return try {
            val inputStream: InputStream = context.assets.open(filePath)
            val drawable = Drawable.createFromStream(inputStream, null)
            inputStream.close()
            drawable
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun getEmojiList(): List<EmojiBean> {
        return emojiList.value
    }

    fun initEmojiList(): List<EmojiBean> {
        // Without an application context the result is an empty list, and the lazy holder keeps it
        // for the rest of the process.
        val context = getApplicationContext() ?: return mutableListOf()
        val emojiJson = readAssetText(context, "emoji/emjio-list.json")
        val emojiListType = object : TypeToken<List<EmojiBean>>() {}.type
        return Gson().fromJson(emojiJson, emojiListType)
    }

    fun loadAssetBitmap(context: Context, fileName: String): Bitmap? {
        return try {
            val inputStream: InputStream = context.assets.open(fileName)
            // use closes the stream after decoding; decodeStream may return null for unreadable
            // data.
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun readAssetText(context: Context, fileName: String): String? {
        return try {
            val inputStream: InputStream = context.assets.open(fileName)
            // Reads the asset as UTF-8; an IOException is printed, and null is returned.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
