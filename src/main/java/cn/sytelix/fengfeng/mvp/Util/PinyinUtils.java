/*
 * Builds a search key from a name. Each character above code 128 becomes the first letter of its
 * first pinyin reading, other characters pass through, and then non-word characters are stripped.
 */
package cn.sytelix.fengfeng.mvp.Util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，用于列表的首字母搜索
 */
public class PinyinUtils {

    //每个汉字取拼音首字母（小写），其他字符原样保留，如 "长安区" → "caq"
    public static String getFirstSpell(String chinese) {
        StringBuilder spell = new StringBuilder();
        if (chinese == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char c : chinese.toCharArray()) {
            String[] pinyin = null;
            // ASCII characters skip the lookup; characters with no reading come back null and are
            // appended as they are.
            if (c > 128) {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    pinyin = null;
                }
            }
            if (pinyin != null && pinyin.length > 0) {
                // A character with several readings uses the first one returned.
                spell.append(pinyin[0].charAt(0));
            } else {
                spell.append(c);
            }
        }
        // \W removes everything except ASCII letters, digits and underscore, so "A-1号" becomes
        // "A1h", and punctuation, spaces and unconverted characters vanish.
        return spell.toString().replaceAll("\\W", "").trim();
    }
}
